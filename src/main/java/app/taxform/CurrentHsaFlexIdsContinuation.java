/*
 * Keeps the suspended state of a call into StatementDeliveryViewModel.fetchHsaFlexAccountIds: the
 * value delivered on resumption, and a label recording how far that call had progressed. When
 * resumed, invokeSuspend stores the value, flags the label and calls fetchHsaFlexAccountIds again.
 * It passes this object as the continuation and null as the user info, so the call can
 * continue from the saved state.
 */
package app.taxform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.opportunity.StatementDeliveryViewModel", f = "StatementDeliveryViewModel.kt", l = 33, m = "loadAccountsIds")
public final class CurrentHsaFlexIdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatementDeliveryViewModel viewModel;

    public CurrentHsaFlexIdsContinuation(StatementDeliveryViewModel viewModel, Continuation<? super CurrentHsaFlexIdsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchHsaFlexAccountIds(null, this);
    }
}
