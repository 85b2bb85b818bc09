/*
 * Tracks a suspended LoginProvider.innopartner call for Kotlin coroutines. invokeSuspend, run on
 * resume, stores the value, marks the label and calls innopartner again with three nulls and this
 * object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "LoginProvider.kt", l = {107}, m = "innopartner", c = "com.zenrador.fismobile.repository.provider.LoginProvider")
public final class InnopartnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginProvider provider;

    public InnopartnerContinuation(LoginProvider provider, Continuation<? super InnopartnerContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // innopartner's return value, a suspension marker or the final result, goes straight back
        // to ContinuationImpl, which passes a final result to the completion.
        return provider.innopartner(null, null, null, this);
    }
}
