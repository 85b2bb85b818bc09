package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.signup.coroutines.SignUpFormState;
import com.flex.fismobile.R;

/**
 * Binding of fragment_sign_up_credentials. Of the form state it writes only what the screen leaves
 * to the layout: passwordEnabled enables the password input and confirmEnabled the confirm input
 * (the screen sets both flags and binds the texts itself).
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
                2,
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    }
}
