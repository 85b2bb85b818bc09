package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.signin.LoginViewModel;

/**
 * Views and variable of the sign-in layout (fragment_sign_in), shared by its default binding
 * (SignInBinding) and its sw600dp binding. The subclasses fill the fields from the inflated layout
 * and write the model into the views. tabletContainer is a view of the sw600dp layout only; the
 * default layout passes null for it.
 */
public abstract class SignInBindingBase extends ViewDataBinding {

    public final LayoutAppInfoDetailsBinding appInfoDetailsBinding;
    public final ImageView appInfoProgress;
    public final TextView forgotPasswordView;
    public final TextView forgotUsernameView;
    public final Button handleSignIn;
    public final EditText userIdEditText;
    public final SwitchCompat rememberMeCheckbox;
    public final View tabletContainer;
    public final FrameLayout deviceInfoContainer;
    public final View signInContainer;
    public final TextView signInErrorView;
    public final LayoutSignInFooterBinding signInFooterBinding;
    public final EditText passwordEditText;
    public final Button signUpButton;
    protected LoginViewModel model;

    /** Eight observed fields: the model's six observables and the two includes. */
    protected SignInBindingBase(Object bindingComponent, View root,
            LayoutAppInfoDetailsBinding appInfoDetailsBinding, ImageView appInfoProgress,
            TextView forgotPasswordView, TextView forgotUsernameView, Button handleSignIn,
            EditText userIdEditText, SwitchCompat rememberMeCheckbox, View tabletContainer,
            FrameLayout deviceInfoContainer, View signInContainer, TextView signInErrorView,
            LayoutSignInFooterBinding signInFooterBinding, EditText passwordEditText,
            Button signUpButton) {
        super(bindingComponent, root, 8);
        this.appInfoDetailsBinding = appInfoDetailsBinding;
        this.appInfoProgress = appInfoProgress;
        this.forgotPasswordView = forgotPasswordView;
        this.forgotUsernameView = forgotUsernameView;
        this.handleSignIn = handleSignIn;
        this.userIdEditText = userIdEditText;
        this.rememberMeCheckbox = rememberMeCheckbox;
        this.tabletContainer = tabletContainer;
        this.deviceInfoContainer = deviceInfoContainer;
        this.signInContainer = signInContainer;
        this.signInErrorView = signInErrorView;
        this.signInFooterBinding = signInFooterBinding;
        this.passwordEditText = passwordEditText;
        this.signUpButton = signUpButton;
    }

    public LoginViewModel getModel() {
        return model;
    }

    public abstract void setModel(LoginViewModel model);
}
