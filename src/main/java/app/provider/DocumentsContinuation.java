/*
 * Tracks a suspended FormsRepository.documents call for Kotlin coroutines. The constructor ties it
 * to the caller's completion, and invokeSuspend re-enters documents with two nulls and this
 * object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "FormsDocumentsProvider.kt", l = {8}, m = "documents", c = "com.zenrador.fismobile.repository.provider.FormsDocumentsProvider")
public final class DocumentsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FormsRepository provider;

    public DocumentsContinuation(FormsRepository provider, Continuation<? super DocumentsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // Whatever documents returns, either a suspension marker or the finished value, is passed
        // back to ContinuationImpl unchanged.
        return provider.documents(null, null, this);
    }
}
