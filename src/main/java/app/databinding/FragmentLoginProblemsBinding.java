/*
 * Binding of fragment_login_problems, help for members who cannot sign in. The call click
 * (ClickDispatcher) reads the phone number, which the layout shows from login_problems_phone;
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class FragmentLoginProblemsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the phone number has an id, so the bindings array has two slots: 0 for the root and
        // 1 for this text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_number, 1);
    }

    /**
     * The binding never writes this text. Whatever it shows comes from the layout or from code
     * outside the binding.
     */
    public final TextView phoneNumber;
    private long mDirtyFlags = -1L;

    public FragmentLoginProblemsBinding(View root, DataBindingComponent bindingComponent) {
        // The size of 2 matches the root plus phoneNumber.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentLoginProblemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.phoneNumber = (TextView) bindings[1];
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Schedules one pass, which does nothing but clear the flags.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // One bit, with no view depending on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, zeroing the flags under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
