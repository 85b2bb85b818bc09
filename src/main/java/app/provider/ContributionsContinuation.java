/*
 * Holds the state of a suspended ContributionsProvider.contributions call. The constructor links
 * it to the caller's completion, and each resume goes through invokeSuspend, which calls
 * contributions again with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "ContributionsProvider.kt", l = {43}, m = "contributions", c = "com.zenrador.fismobile.repository.provider.ContributionsProvider")
public final class ContributionsContinuation extends ContinuationImpl {
    public Object result;
    // Resuming ORs in Integer.MIN_VALUE, so a label of 2 becomes -2147483646 while the low 31 bits
    // still read 2.
    public int label;
    public final ContributionsProvider provider;

    public ContributionsContinuation(ContributionsProvider provider, Continuation<? super ContributionsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.contributions(null, null, null, null, 0L, this);
    }
}
