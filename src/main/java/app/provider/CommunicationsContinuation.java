/*
 * Saves the progress of a suspended CommunicationsProvider.getCommunications call. On resume,
 * invokeSuspend stores the incoming value, sets the label's high bit and re-enters
 * getCommunications with this object as its continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CommunicationsProvider.kt", l = {18}, m = "getCommunications", c = "com.zenrador.fismobile.repository.provider.CommunicationsProvider")
public final class CommunicationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunicationsProvider provider;

    public CommunicationsContinuation(CommunicationsProvider provider, Continuation<? super CommunicationsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // The four nulls and two false values go in unchanged on every resume. The result, a
        // suspension marker or the final value, goes back to ContinuationImpl.
        return provider.getCommunications(null, null, null, null, false, false, this);
    }
}
