/*
 * Gives typed access to the three views of view_sign_up_question and inflates that layout through
 * the data binding base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

/**
 * Binding of view_sign_up_question: the question spinner, the selected question shown over it
 * and the answer input. SignUpQuestion inflates it into itself and drives all three.
 */
public abstract class SignUpQuestionBinding extends ViewDataBinding {

    public final AlwaysSelectableSpinner signUpQuestionSpinner;
    public final SignUpQuestionSelectedItem signUpQuestionHint;
    public final EditText signUpQuestionInput;

    /**
     * Subclasses pass in the three views they found; the fields are final, so these references
     * stay fixed for the life of the binding.
     */
    protected SignUpQuestionBinding(Object bindingComponent, View root, int localFieldCount, AlwaysSelectableSpinner signUpQuestionSpinner, SignUpQuestionSelectedItem signUpQuestionHint, EditText signUpQuestionInput) {
        super(bindingComponent, root, localFieldCount);
        this.signUpQuestionSpinner = signUpQuestionSpinner;
        this.signUpQuestionHint = signUpQuestionHint;
        this.signUpQuestionInput = signUpQuestionInput;
    }

    public static SignUpQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and root and attachToRoot are forwarded as
        // LayoutInflater takes them, so with attachToRoot true the inflated view is added to root.
        return inflateInternal(inflater, R.layout.view_sign_up_question, root, attachToRoot, null);
    }
}
