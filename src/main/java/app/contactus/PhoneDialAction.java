/*
 * Turns a phone number handed to this one-argument callback into a dialer launch from the
 * contact-us fragment. It first ensures the number carries a "tel:" scheme. It then logs a
 * phone-call analytics event through the hosting activity's permission view model, and finally
 * starts an ACTION_DIAL activity, which opens the dialer with the number filled in without placing
 * the call.
 */
package app.contactus;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.fragment.contactus.ContactUsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import analytics.AnalyticsEvents;
import analytics.AnalyticsPayload;
import app.extensions.AppExtensionsKt;

public final class PhoneDialAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final ContactUsFragment fragment;
    public PhoneDialAction(ContactUsFragment contactUsFragment) {
        super(1);
        this.fragment = contactUsFragment;
    }

    @Override
    public final Unit invoke(String obj) {
        String number = (String) obj;
        Intrinsics.checkNotNullParameter(number, "it");
        // The prefix check is case-sensitive, so "123" becomes "tel:123" while "tel:123" is left
        // as is.
        String uri = StringsKt.startsWith(number, "tel:", false)
                ? number : "tel:".concat(number);
        Intent intent = new Intent("android.intent.action.DIAL");
        Fragment contactUsFragment = this.fragment;
        // The analytics payload gets the raw argument, not the prefixed URI, and is logged before
        // startActivity, so the event is recorded even if the launch throws.
        AppExtensionsKt.requireBaseActivity(contactUsFragment).getPermissionViewModel().logEvent(AnalyticsEvents.PHONE_CALL,
                new AnalyticsPayload(number, null, 2));
        intent.setData(Uri.parse(uri));
        contactUsFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
