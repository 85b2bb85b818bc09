/*
 * Tracks a suspended AccountsApi.repaymentHistory call. The constructor links it to the caller's
 * completion, and each resume runs invokeSuspend, which calls repaymentHistory again with this
 * object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "RepaymentProvider.kt", l = {84}, m = "repaymentHistory", c = "com.zenrador.fismobile.repository.provider.RepaymentProvider")
public final class RepaymentHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountsApi provider;

    public RepaymentHistoryContinuation(AccountsApi provider, Continuation<? super RepaymentHistoryContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // Returns repaymentHistory's result as is, so another suspension or the finished value
        // goes directly to ContinuationImpl.
        return provider.repaymentHistory(null, null, null, null, this);
    }
}
