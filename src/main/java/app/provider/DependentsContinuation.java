/*
 * Stores the progress of a suspended DependentsProvider.dependents call. When the awaited work
 * completes, invokeSuspend saves the value, sets bit 31 of the label and calls dependents again
 * with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "DependentsProvider.kt", l = {41}, m = "dependents", c = "com.zenrador.fismobile.repository.provider.DependentsProvider")
public final class DependentsContinuation extends ContinuationImpl {
    public Object result;
    // After OR-ing in Integer.MIN_VALUE the label is negative, e.g. 1 becomes -2147483647, while
    // its low bits keep the state.
    public int label;
    public final DependentsProvider provider;

    public DependentsContinuation(DependentsProvider provider, Continuation<? super DependentsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.dependents(null, null, null, null, this);
    }
}
