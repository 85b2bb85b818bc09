/*
 * Counts one more running action in the shared ActionGroup and fires the start callback only on
 * the step up from zero.
 */
package app.extensions;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnFirstIncrementAction implements Function0<Unit> {
    public final ActionGroup this$0;
    public final Function0<Unit> $onZero;

    public OnFirstIncrementAction(ActionGroup group, Function0<Unit> showSpinnerFunction) {
        this.this$0 = group;
        this.$onZero = showSpinnerFunction;
    }

    // Runs the callback only when the first action of the group starts.
    @Override
    public final Unit invoke() {
        // getAndIncrement returns the old value atomically. With the count at 0, this call makes
        // it 1 and fires; a second start that overlaps it sees 1 and stays silent.
        if (this.this$0.runningCount.getAndIncrement() == 0) {
            Function0<Unit> onZero = this.$onZero;
            if (onZero != null) {
                onZero.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
