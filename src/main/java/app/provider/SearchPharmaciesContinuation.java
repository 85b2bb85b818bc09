package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for the provider's searchPharmacies suspend call. DebugMetadata names that method
 * for stack traces, so update it if the method is renamed.
 */
@DebugMetadata(f = "PharmacyProvider.kt", l = {13}, m = "searchPharmacies", c = "com.zenrador.fismobile.repository.provider.PharmacyProvider")
public final class SearchPharmaciesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PharmacyRepository provider;

    public SearchPharmaciesContinuation(PharmacyRepository provider, Continuation<? super SearchPharmaciesContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // The int argument is 0 and the rest are null. The resumed call must read its state from
        // this object.
        return provider.searchPharmacies(null, 0, null, this);
    }
}
