/*
 * Marks one running action of the shared ActionGroup as finished and fires the end callback only
 * when the count reaches zero.
 */
package app.extensions;

import com.zenrador.fismobile.fragment.profile.HideSpinnerFunction;

public final class OnLastDecrementAction extends rf.k_2 implements qf.a_2 {
    public final ActionGroup this$0;
    public final qf.a_2<gf.a0_2> $onZero;

    public OnLastDecrementAction(ActionGroup group, HideSpinnerFunction hideSpinnerFunction) {
        super(0);
        this.this$0 = group;
        this.$onZero = hideSpinnerFunction;
    }

    // Runs the callback only when the last running action of the group finishes.
    @Override
    public final Object invoke() {
        // decrementAndGet returns the new value, so going from 1 to 0 fires once. With two actions
        // running, the first to end leaves 1 and stays silent; the counter is the one
        // OnFirstIncrementAction raises.
        if (this.this$0.runningCount.decrementAndGet() == 0) {
            qf.a_2<gf.a0_2> onZero = this.$onZero;
            if (onZero != null) {
                onZero.invoke();
            }
        }
        return gf.a0_2.a;
    }
}
