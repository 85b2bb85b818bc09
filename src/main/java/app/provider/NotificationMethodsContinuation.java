/*
 * Keeps a suspended NotificationsProvider.fetchNotificationMethods call resumable. invokeSuspend
 * records the delivered value, flags the label and re-enters fetchNotificationMethods with five
 * nulls, false and this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "NotificationsProvider.kt", l = {20}, m = "getNotificationMethods", c = "com.zenrador.fismobile.repository.provider.NotificationsProvider")
public final class NotificationMethodsContinuation extends ContinuationImpl {
    // This class never writes the flag or the text, and invokeSuspend leaves them alone, so values
    // the owning call stores here survive each resume.
    public boolean savedFlag;
    public String savedText;
    public Object result;
    public int label;
    public final NotificationsProvider provider;

    public NotificationMethodsContinuation(NotificationsProvider provider, Continuation<? super NotificationMethodsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.fetchNotificationMethods(null, null, null, null, null, false, this);
    }
}
