package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.extensions.ObservableString;

import app.signup.coroutines.SignUpFormState;
import com.flex.fismobile.R;

/**
 * Binding of fragment_sign_up. It attaches the listener variable to the card checkbox, where the
 * sign-up screen expects its checked changes (EnabledToggleListener moves the focus and refreshes
 * the form). The four inputs are bound both ways to the values of the form state the screen reads
 * (user id input: userIdInput, password input: passwordInput, number input: userIdRules, card
 * input: passwordRules); the screen binds their rules itself. Dirty bits: 0x1 VM, 0x2 listener,
 * 0x4 full invalidation, 0x8 << i the value of input i.
 */
public class FragmentSignUpBinding extends SignUpBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focus_target, 2);
        sViewsWithIds.put(R.id.sign_up_user_id_input, 3);
        sViewsWithIds.put(R.id.sign_up_password_input, 4);
        sViewsWithIds.put(R.id.password_toggle, 5);
        sViewsWithIds.put(R.id.sign_up_number_input, 6);
        sViewsWithIds.put(R.id.sign_up_info_button, 7);
        sViewsWithIds.put(R.id.sign_up_card_input, 8);
        sViewsWithIds.put(R.id.sign_up_next_button, 9);
        sViewsWithIds.put(R.id.sign_up_login_link, 10);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentSignUpBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                4,
                (View) bindings[2],
                (EditText) bindings[3],
                (EditText) bindings[4],
                (ImageView) bindings[5],
                (EditText) bindings[6],
                (CheckBox) bindings[1],
                (ImageView) bindings[7],
                (EditText) bindings[8],
                (Button) bindings[9],
                (TextView) bindings[10]);
        ((ScrollView) bindings[0]).setTag(null);
        this.signUpCardCheckbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setVM(SignUpFormState VM) {
        this.VM = VM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /** The inputs in the order of their local field ids. */
    private EditText[] inputs() {
        return new EditText[]{signUpUserIdInput, signUpPasswordInput, signUpNumberInput, signUpCardInput};
    }

    /** The form value bound to input i, or null without a form state. */
    private ObservableField<String> value(SignUpFormState state, int i) {
        if (state == null) {
            return null;
        }
        ObservableString<String> field = i == 0 ? state.userIdInput : i == 1 ? state.passwordInput : i == 2 ? state.userIdRules : state.passwordRules;
        return field != null ? field.value : null;
    }

    /** Writes the typed text of input i back into its form value. */
    private InverseBindingListener textChanged(final int i) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                ObservableField<String> value = value(VM, i);
                if (value != null) {
                    value.set(TextViewBindingAdapter.getTextString(inputs()[i]));
                }
            }
        };
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L << localFieldId;
            }
            return true;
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
        android.widget.CompoundButton.OnCheckedChangeListener listener = this.listener;
        if ((dirtyFlags & 0x6L) != 0) {
            signUpCardCheckbox.setOnCheckedChangeListener(listener);
        }
        SignUpFormState state = this.VM;
        EditText[] inputs = inputs();
        for (int i = 0; i < inputs.length; i++) {
            if ((dirtyFlags & (0x5L | (0x8L << i))) != 0) {
                ObservableField<String> value = value(state, i);
                updateRegistration(i, value);
                TextViewBindingAdapter.setText(inputs[i], value != null ? value.get() : null);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                TextViewBindingAdapter.setTextWatcher(inputs[i], null, null, null, textChanged(i));
            }
        }
    }
}
