package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.extensions.ObservableString;

import app.signup.coroutines.SignUpFormState;
import com.flex.fismobile.R;

/**
 * Binding of fragment_sign_up_credentials. Of the form state it writes only what the screen leaves
 * to the layout: passwordEnabled enables the password input and confirmEnabled the confirm input
 * (the screen sets both flags). The five inputs are bound both ways to the form values the screen
 * reads (user id: userIdValidation, password: passwordValidation, its confirmation:
 * passwordMatchRules, phone: answerRules, email: confirmInput); the screen binds their rules
 * itself. Dirty bits: 0x1 form state, 0x2 full invalidation, 0x4 and 0x8 the two flags, 0x10 << i
 * the value of input i.
 */
public class FragmentSignUpCredentialsBinding extends SignUpCredentialsBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_id_input, 3);
        sViewsWithIds.put(R.id.user_id_length_text, 4);
        sViewsWithIds.put(R.id.password_validation_input, 5);
        sViewsWithIds.put(R.id.password_match_input, 6);
        sViewsWithIds.put(R.id.help_button, 7);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentSignUpCredentialsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentSignUpCredentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                7,
                (EditText) bindings[3],
                (TextView) bindings[4],
                (EditText) bindings[5],
                (EditText) bindings[6],
                (EditText) bindings[1],
                (EditText) bindings[2],
                (ImageView) bindings[7]);
        ((ScrollView) bindings[0]).setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFormState(SignUpFormState formState) {
        this.formState = formState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** The text inputs in the order of their local field ids (2 + index). */
    private EditText[] inputs() {
        return new EditText[]{userIdInput, passwordValidationInput, passwordMatchInput, passwordInput, confirmInput};
    }

    /** The form value bound to input i, or null without a form state. */
    private ObservableField<String> value(SignUpFormState state, int i) {
        if (state == null) {
            return null;
        }
        ObservableString<String> field = i == 0 ? state.userIdValidation : i == 1 ? state.passwordValidation
                : i == 2 ? state.passwordMatchRules : i == 3 ? state.answerRules : state.confirmInput;
        return field != null ? field.value : null;
    }

    /** Writes the typed text of input i back into its form value. */
    private InverseBindingListener textChanged(final int i) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                ObservableField<String> value = value(formState, i);
                if (value != null) {
                    value.set(TextViewBindingAdapter.getTextString(inputs()[i]));
                }
            }
        };
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 2 && localFieldId < 7) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 0x10L << (localFieldId - 2);
            }
            return true;
        }
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpFormState formState = this.formState;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean obs0 = formState != null ? formState.passwordEnabled : null;
            updateRegistration(0, obs0);
            boolean value0 = false;
            if (obs0 != null) {
                value0 = obs0.get();
            }
            passwordInput.setEnabled(value0);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableBoolean obs1 = formState != null ? formState.confirmEnabled : null;
            updateRegistration(1, obs1);
            boolean value1 = false;
            if (obs1 != null) {
                value1 = obs1.get();
            }
            confirmInput.setEnabled(value1);
        }
        EditText[] inputs = inputs();
        for (int i = 0; i < inputs.length; i++) {
            if ((dirtyFlags & (0x3L | (0x10L << i))) != 0) {
                ObservableField<String> value = value(formState, i);
                updateRegistration(2 + i, value);
                TextViewBindingAdapter.setText(inputs[i], value != null ? value.get() : null);
            }
            if ((dirtyFlags & 0x2L) != 0) {
                TextViewBindingAdapter.setTextWatcher(inputs[i], null, null, null, textChanged(i));
            }
        }
    }
}
