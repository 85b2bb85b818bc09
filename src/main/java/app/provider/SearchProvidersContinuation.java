/*
 * Holds the state of a suspended QuanoTixProvider.searchProviders call. On resume, invokeSuspend
 * stores the value, flags the label and calls searchProviders again, passing this object as its
 * continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "QuanoTixProvider.kt", l = {57}, m = "searchProviders", c = "com.zenrador.fismobile.repository.provider.QuanoTixProvider")
public final class SearchProvidersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QuanoTixProvider provider;

    public SearchProvidersContinuation(QuanoTixProvider provider, Continuation<? super SearchProvidersContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // Nulls and two zero ints go in on every resume. The suspension marker or final value that
        // comes back is returned to ContinuationImpl unchanged.
        return provider.searchProviders(null, null, null, null, 0, null, 0, this);
    }
}
