/*
 * Holds the views and the form-state variable of the sign-up credentials layout, with static entry
 * points that create or recover a binding for it. A concrete subclass finds the views and passes
 * them to the constructor, which stores each in a final field; getFormState reads the protected
 * formState field, and setFormState is left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signup.coroutines.SignUpFormState;
import com.flex.fismobile.R;

/**
 * The sign-up credentials screen (fragment_sign_up_credentials) as its fragment reads it: the user
 * id length message, the five inputs the fragment binds to the form state, and the help button.
 */
public abstract class SignUpCredentialsBinding extends ViewDataBinding {

    public final EditText userIdInput;
    public final TextView userIdLengthText;
    public final EditText passwordValidationInput;
    public final EditText passwordMatchInput;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final ImageView helpButton;
    /**
     * Has no initializer, so getFormState returns null until something assigns it.
     */
    protected SignUpFormState formState;

    protected SignUpCredentialsBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            EditText userIdInput,
            TextView userIdLengthText,
            EditText passwordValidationInput,
            EditText passwordMatchInput,
            EditText passwordInput,
            EditText confirmInput,
            ImageView helpButton) {
        // The subclass chooses the observed-field count, which is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.userIdInput = userIdInput;
        this.userIdLengthText = userIdLengthText;
        this.passwordValidationInput = passwordValidationInput;
        this.passwordMatchInput = passwordMatchInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.helpButton = helpButton;
    }

    public SignUpFormState getFormState() {
        return formState;
    }

    public abstract void setFormState(SignUpFormState formState);

    public static SignUpCredentialsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_credentials, root, attachToRoot, null);
    }

    public static SignUpCredentialsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself; the null component selects the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_credentials, null, false, null);
    }

    public static SignUpCredentialsBinding bind(View view) {
        // Returns the binding already attached to view or creates one for it; view must be the
        // root of fragment_sign_up_credentials for the cast to this type to hold.
        return DataBindingUtil.bind(view);
    }
}
