/*
 * Marks one running action of the shared ActionGroup as finished and fires the end callback only
 * when the count reaches zero.
 */
package app.extensions;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnLastDecrementAction implements Function0<Unit> {
    public final ActionGroup this$0;
    public final Function0<Unit> $onZero;

    public OnLastDecrementAction(ActionGroup group, Function0<Unit> hideSpinnerFunction) {
        this.this$0 = group;
        this.$onZero = hideSpinnerFunction;
    }

    // Runs the callback only when the last running action of the group finishes.
    @Override
    public final Unit invoke() {
        // decrementAndGet returns the new value, so going from 1 to 0 fires once. With two actions
        // running, the first to end leaves 1 and stays silent; the counter is the one
        // OnFirstIncrementAction raises.
        if (this.this$0.runningCount.decrementAndGet() == 0) {
            Function0<Unit> onZero = this.$onZero;
            if (onZero != null) {
                onZero.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
