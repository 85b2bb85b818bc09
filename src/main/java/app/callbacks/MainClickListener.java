/*
 * Click handler for ActivityMain whose kind, fixed at construction, selects the action. Kind 0
 * toggles the drawer, 1 goes back once the network check passes, 2 opens or returns to the profile
 * screen, and any other value opens the language picker dialog. Every branch acts through the
 * activity passed in, so one class serves several buttons.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.zenrador.fismobile.activity.ActivityMain;
import com.flex.fismobile.R;

import java.util.ArrayList;

import app.bundles.BundleBuilder;
import app.dialog.LanguagesListDialog;
import app.features.FeatureFlagsKt;
import app.profile.ProfileViewModel;
import app.extensions.AppExtensionsKt;
import app.extensions.AuthenticationProvider;
import app.extensions.LocalizedStrings;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityMain activity;

    public MainClickListener(ActivityMain main, int kind) {
        this.kind = kind;
        this.activity = main;
    }

    @Override
    public final void onClick(View view) {
        ActivityMain main = this.activity;
        switch (this.kind) {
            case 0:
                int i = ActivityMain.COMPANION_ID;
                Intrinsics.checkNotNullParameter(main, "this$0");
                main.toggleDrawer();
                return;
            case 1:
                int i2 = ActivityMain.COMPANION_ID;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // When ensureNetwork returns false the click is ignored entirely.
                if (AppExtensionsKt.ensureNetwork(main)) {
                    // The change password screen has its own target, settings_fragment. Every
                    // other screen navigates up.
                    if (main.isCurrentDestination(R.id.settings_change_password_fragment)) {
                        main.getNavController().popBackStack(R.id.settings_fragment, false);
                        return;
                    } else {
                        main.getNavController().navigateUp();
                        return;
                    }
                }
                return;
            case 2:
                int i3 = ActivityMain.COMPANION_ID;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // When profile is already showing, the stack is popped back to it and any screens
                // above it are dropped. Otherwise the profile graph opens with HomeNavOptions, so
                // the stack is cut back to home first.
                if (main.isCurrentDestination(R.id.profile2_fragment)) {
                    main.getNavController().popBackStack(R.id.profile2_fragment, false);
                    return;
                } else {
                    main.navigateTo(R.id.profile2_graph, null, true, HomeNavOptions.INSTANCE);
                    return;
                }
            default:
                int i4 = ActivityMain.COMPANION_ID;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // On the challenge or change-password screens a temporary token may be held. If it
                // is present, it becomes the access token before the dialog opens; a null one
                // leaves the current token untouched.
                if (main.isCurrentDestination(R.id.settings_challenge_fragment) || main.isCurrentDestination(R.id.settings_change_password_fragment)) {
                    String tempaccessToken = ((AuthenticationProvider) main.getAuthenticationProvider()).getTempaccessToken();
                    if (tempaccessToken != null) {
                        ((AuthenticationProvider) main.getAuthenticationProvider()).setAccessToken(tempaccessToken);
                    }
                }
                Window window = main.getWindow();
                Handler mainHandler = AppExtensionsKt.mainHandler;
                if (window != null) {
                    // -1 is the ARGB value 0xFFFFFFFF, an opaque white status bar. With decor
                    // fitting turned off, content draws behind the system bars.
                    window.setStatusBarColor(-1);
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                }
                int i5 = LanguagesListDialog.DEFAULT_INT;
                Pair[] pairArr = new Pair[1];
                String localizedText = LocalizedStrings.getLanguageString("choose_language");
                // The dialog's entries are built from the activity's supported languages, and the
                // language-supported flag is stored as the dialog's enabledFlag.
                ArrayList languageList = FeatureFlagsKt.buildLanguageList(main, main.getSupportedLanguages());
                ProfileViewModel profileViewModel = main.getProfileViewModel();
                boolean z = main.getLanguageSupported();
                Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
                // The fields are assigned directly after construction, while the title travels in
                // the arguments bundle under the key title.
                LanguagesListDialog languagesListDialog = new LanguagesListDialog();
                languagesListDialog.values = languageList;
                languagesListDialog.baseActivity = main;
                languagesListDialog.profileViewModel = profileViewModel;
                languagesListDialog.enabledFlag = z;
                pairArr[0] = new Pair("title", localizedText);
                languagesListDialog.setArguments(BundleBuilder.bundleOf(pairArr));
                main.showDialog(languagesListDialog, true);
                return;
        }
    }
}
