package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signup.coroutines.SignUpFormState;
import com.flex.fismobile.R;

/**
 * The first sign-up screen (fragment_sign_up) as the sign-up fragment and its listeners read it:
 * user id, password, employee number and card inputs, the card checkbox, the next button, the
 * login link, the info button, the password visibility toggle and a focus target. Its listeners
 * name the password input passwordInput and the next button submitButton; those are the same views
 * as signUpPasswordInput and signUpNextButton.
 */
public abstract class SignUpBinding extends ViewDataBinding {

    public final View focusTarget;
    public final EditText signUpUserIdInput;
    public final EditText signUpPasswordInput;
    public final ImageView passwordToggle;
    public final EditText signUpNumberInput;
    public final CheckBox signUpCardCheckbox;
    public final ImageView signUpInfoButton;
    public final EditText signUpCardInput;
    public final Button signUpNextButton;
    public final TextView signUpLoginLink;
    /** The same view as signUpPasswordInput, under the name other callers use. */
    public final EditText passwordInput;
    /** The same view as signUpNextButton, under the name other callers use. */
    public final Button submitButton;
    protected SignUpFormState VM;
    protected OnCheckedChangeListener listener;

    protected SignUpBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            View focusTarget,
            EditText signUpUserIdInput,
            EditText signUpPasswordInput,
            ImageView passwordToggle,
            EditText signUpNumberInput,
            CheckBox signUpCardCheckbox,
            ImageView signUpInfoButton,
            EditText signUpCardInput,
            Button signUpNextButton,
            TextView signUpLoginLink) {
        super(bindingComponent, root, localFieldCount);
        this.focusTarget = focusTarget;
        this.signUpUserIdInput = signUpUserIdInput;
        this.signUpPasswordInput = signUpPasswordInput;
        this.passwordToggle = passwordToggle;
        this.signUpNumberInput = signUpNumberInput;
        this.signUpCardCheckbox = signUpCardCheckbox;
        this.signUpInfoButton = signUpInfoButton;
        this.signUpCardInput = signUpCardInput;
        this.signUpNextButton = signUpNextButton;
        this.signUpLoginLink = signUpLoginLink;
        this.passwordInput = signUpPasswordInput;
        this.submitButton = signUpNextButton;
    }

    public SignUpFormState getVM() {
        return VM;
    }

    public abstract void setVM(SignUpFormState VM);

    public OnCheckedChangeListener getListener() {
        return listener;
    }

    public abstract void setListener(OnCheckedChangeListener listener);

    public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, null);
    }

    public static SignUpBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, null, false, null);
    }

    public static SignUpBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
