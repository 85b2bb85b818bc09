/*
 * Saves the progress of a suspended BalanceRepository.getVendorConditions call. When resumed,
 * invokeSuspend records the value, sets the label's high bit and hands this object back to
 * getVendorConditions with one null argument.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "ConditionsProvider.kt", l = {24}, m = "getVendorConditions", c = "com.zenrador.fismobile.repository.provider.ConditionsProvider")
public final class VendorConditionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BalanceRepository provider;

    public VendorConditionsContinuation(BalanceRepository provider, Continuation<? super VendorConditionsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // getVendorConditions' return value, a further suspension or the final result, is passed
        // back unchanged to ContinuationImpl, which hands a final result to the completion.
        return provider.getVendorConditions(null, this);
    }
}
