/*
 * Tracks a suspended MfaFaProvider.smsAuth call. The constructor links it to the caller's
 * completion, and once the awaited work resumes it, invokeSuspend re-enters smsAuth with two nulls
 * and this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "MfaAuthProvider.kt", l = {72}, m = "smsAuth", c = "com.zenrador.fismobile.repository.provider.MfaAuthProvider")
public final class SmsAuthContinuation extends ContinuationImpl {
    public Object result;
    // After a resume the label is negative, e.g. 1 becomes -2147483647, with the state kept in the
    // low 31 bits.
    public int label;
    public final MfaFaProvider provider;

    public SmsAuthContinuation(MfaFaProvider provider, Continuation<? super SmsAuthContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.smsAuth(null, null, this);
    }
}
