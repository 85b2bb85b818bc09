/*
 * Holds the state of a suspended NotificationsProvider.fetchMobilePhones call. On resume,
 * invokeSuspend saves the incoming value, sets the label's high bit and calls fetchMobilePhones
 * again with this object as its continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "NotificationsProvider.kt", l = {58}, m = "getMobilePhoneNumbers", c = "com.zenrador.fismobile.repository.provider.NotificationsProvider")
public final class MobilePhoneNumbersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationsProvider provider;

    public MobilePhoneNumbersContinuation(NotificationsProvider provider, Continuation<? super MobilePhoneNumbersContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // Four null arguments go in on every resume. The returned suspension marker or final value
        // is handed back to ContinuationImpl unchanged.
        return provider.fetchMobilePhones(null, null, null, null, this);
    }
}
