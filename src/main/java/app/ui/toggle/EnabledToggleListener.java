/*
 * Routes a checked-state change to one of three fragments chosen by kind. Kinds 0 and 1 enable the
 * fragment's submit button only while the box is checked. Any other kind moves focus within a
 * sign-up form and asks it to refresh its next button.
 */
package app.ui.toggle;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment;
import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import app.databinding.FragmentContributionPreviewBinding;
import app.databinding.FragmentFenlaRioBinding;
import app.databinding.SignUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EnabledToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    /**
     * Its runtime type must match kind, or the cast throws ClassCastException:
     * ContributionPreviewFragment for 0, FenlaRioFragment for 1 and SignUpFragment otherwise.
     */
    public final Fragment target;

    /**
     * Unlike ToggleListener, this constructor takes the fragment before kind.
     */
    public EnabledToggleListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        View view;
        switch (this.kind) {
            case 0:
                ContributionPreviewFragment previewFragment = (ContributionPreviewFragment) this.target;
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                FragmentContributionPreviewBinding previewBinding = previewFragment.binding;
                // When the binding is null nothing changes, so a callback arriving without a
                // binding never touches a button.
                view = previewBinding != null ? previewBinding.submitButton : null;
                if (view != null) {
                    view.setEnabled(isChecked);
                    break;
                }
                break;
            case 1:
                FenlaRioFragment fenlaRioFragment = (FenlaRioFragment) this.target;
                Intrinsics.checkNotNullParameter(fenlaRioFragment, "this$0");
                FragmentFenlaRioBinding fenlaRioBinding = fenlaRioFragment.binding;
                view = fenlaRioBinding != null ? fenlaRioBinding.submitButton : null;
                if (view != null) {
                    view.setEnabled(isChecked);
                    break;
                }
                break;
            default:
                // This branch ignores isChecked. It requests focus on focusTarget when bound, then
                // calls updateNextButton even if the binding is null.
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                SignUpBinding signUpBinding = signUpFragment.binding;
                View focusView = signUpBinding != null ? signUpBinding.focusTarget : null;
                if (focusView != null) {
                    focusView.requestFocus();
                }
                signUpFragment.updateNextButton();
                break;
        }
    }
}
