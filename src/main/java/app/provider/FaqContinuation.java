/*
 * Keeps a suspended FaqRepository.getFaq call resumable. invokeSuspend saves the value it
 * receives, sets the label's high bit and calls getFaq again with three nulls and this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "FaqProvider.kt", l = {8}, m = "faq", c = "com.zenrador.fismobile.repository.provider.FaqProvider")
public final class FaqContinuation extends ContinuationImpl {
    public Object result;
    // Bit 31 is set on each resume while the low bits keep the state number, so 1 reads as
    // -2147483647.
    public int label;
    public final FaqRepository provider;

    public FaqContinuation(FaqRepository provider, Continuation<? super FaqContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.getFaq(null, null, null, this);
    }
}
