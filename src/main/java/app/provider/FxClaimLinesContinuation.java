/*
 * Holds the state of a suspended TransactionsProvider.fxClaimLines call. When resumed,
 * invokeSuspend records the delivered value, flags the label and hands this object back to
 * fxClaimLines with five null arguments.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import providers.TransactionsProvider;

@DebugMetadata(f = "TransactionsProvider.kt", l = {36}, m = "fxClaimLines", c = "com.zenrador.fismobile.repository.provider.TransactionsProvider")
public final class FxClaimLinesContinuation extends ContinuationImpl {
    public Object result;
    // Setting Integer.MIN_VALUE on resume makes label 1 read as -2147483647 without losing the
    // state in the low 31 bits.
    public int label;
    public final TransactionsProvider provider;

    public FxClaimLinesContinuation(TransactionsProvider provider, Continuation<? super FxClaimLinesContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.fxClaimLines(null, null, null, null, null, this);
    }
}
