/*
 * Keeps a suspended ParticipantHsaProvider.getDataPartners call resumable. invokeSuspend records
 * the value delivered on resume, flags the label and hands this object back to getDataPartners.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "ParticipantHsaProvider.kt", l = {22}, m = "getDataPartners", c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider")
public final class DataPartnersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ParticipantHsaProvider provider;

    public DataPartnersContinuation(ParticipantHsaProvider provider, Continuation<? super DataPartnersContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // Returns getDataPartners' own result, so a further suspension or the finished value flows
        // straight to ContinuationImpl.
        return provider.getDataPartners(null, null, null, null, this);
    }
}
