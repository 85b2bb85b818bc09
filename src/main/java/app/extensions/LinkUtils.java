/*
 * Offers two ways to open a link from an Android screen: start a VIEW intent on a URI directly, or
 * ask the user first in a two-button dialog and, on Yes, open Google Maps directions to a given
 * address. The confirm path shows the dialog through the activity and defers all navigation to the
 * button callback.
 */
package app.extensions;

import android.content.Intent;
import android.net.Uri;

import app.callbacks.BaseActivity;
import app.dialog.AlertDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkUtils {
    /**
     * Starts a VIEW intent for the parsed link on the owner; any exception thrown while starting
     * it is caught and the call returns without effect.
     */
    public static final void openLink(androidx.fragment.app.FragmentActivity owner, String link) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(link, "link");
        try {
            owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } catch (Exception ignored) {
        }
    }

    /**
     * A null or blank address returns before any dialog is built,
     * so nothing is shown.
     */
    public static final void confirmOpenLink(BaseActivity<?> baseActivity, String address) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        if (address == null || kotlin.text.StringsKt.isBlank(address)) {
            return;
        }
        // Opens Google Maps directions to the address when the user picks "Yes" (button index 1).
        final class OpenMapsCallback extends Lambda implements Function1 {
            OpenMapsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                int which = ((Number) o).intValue();
                if (which == 1) {
                    if (address != null && !kotlin.text.StringsKt.isBlank(address)) {
                        // appendQueryParameter encodes the address and sets it as both q and
                        // destination, so "10 Main St" gives
                        // ...?api=1&q=10%20Main%20St&destination=10%20Main%20St.
                        Uri uri = Uri.parse("https://maps.google.com/maps/dir/?api=1").buildUpon()
                                .appendQueryParameter("q", address).appendQueryParameter("destination", address).build();
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        baseActivity.startActivity(intent);
                    }
                }
                // Every button index returns Unit.INSTANCE; only index 1 starts an activity.
                return Unit.INSTANCE;
            }
        }
        // Buttons are passed as No then Yes, which puts Yes at index 1, the value the callback
        // checks. The message is the localized template with label_first_dynamic_string replaced
        // by the address.
        AlertDialogFragment newInstance = AlertDialogFragment.Factory.newInstance(AppExtensionsKt.replaceText(LocalizedStrings.getLanguageString("open_application_with_link"), baseActivity.getString(com.flex.fismobile.R.string.label_first_dynamic_string), address), null, new String[]{LocalizedStrings.getLanguageString("No"), LocalizedStrings.getLanguageString("Yes")}, true, true, AlertDialogFragment.Orientation.HORIZONTAL, new OpenMapsCallback());
        baseActivity.showFragmentDialog(newInstance, true);
    }
}
