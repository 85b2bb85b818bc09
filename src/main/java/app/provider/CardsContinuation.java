/*
 * Carries a suspended CardsProvider.cards call between suspension and resume. invokeSuspend
 * records the value it was resumed with, flags the label and calls cards again, passing itself as
 * the continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CardsProvider.kt", l = {19}, m = "cards", c = "com.zenrador.fismobile.repository.provider.CardsProvider")
public final class CardsContinuation extends ContinuationImpl {
    public Object result;
    // Bit 31 is set on resume and the low bits keep the state number, so label 1 becomes
    // -2147483647.
    public int label;
    public final CardsProvider provider;

    public CardsContinuation(CardsProvider provider, Continuation<? super CardsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.cards(null, null, null, null, this);
    }
}
