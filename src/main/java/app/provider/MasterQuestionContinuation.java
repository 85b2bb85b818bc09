/*
 * Keeps the progress of a suspended LoginProvider.masterQuestion call. The constructor ties it to
 * the caller's completion, and invokeSuspend re-enters masterQuestion with one null and this
 * object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "LoginProvider.kt", l = {101}, m = "masterQuestion", c = "com.zenrador.fismobile.repository.provider.LoginProvider")
public final class MasterQuestionContinuation extends ContinuationImpl {
    public Object result;
    // After a resume bit 31 is set and the low bits keep the state, e.g. label 1 becomes
    // -2147483647.
    public int label;
    public final LoginProvider provider;

    public MasterQuestionContinuation(LoginProvider provider, Continuation<? super MasterQuestionContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.masterQuestion(null, this);
    }
}
