/*
 * Saves the progress of a suspended TransactionsProvider.futureRecurringPayments call. The
 * constructor links it to the caller's completion, and each resume runs invokeSuspend, which
 * re-enters futureRecurringPayments with this object as its continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import providers.TransactionsProvider;

@DebugMetadata(f = "TransactionsProvider.kt", l = {83}, m = "futureRecurringPayments", c = "com.zenrador.fismobile.repository.provider.TransactionsProvider")
public final class FutureRecurringPaymentsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransactionsProvider provider;

    public FutureRecurringPaymentsContinuation(TransactionsProvider provider, Continuation<? super FutureRecurringPaymentsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // The four null arguments are the same on every resume. The call's result, a further
        // suspension or the final value, returns to ContinuationImpl as is.
        return provider.futureRecurringPayments(null, null, null, null, this);
    }
}
