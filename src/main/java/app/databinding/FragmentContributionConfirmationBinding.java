/*
 * Binding of fragment_contribution_confirmation, the confirmation after a contribution: its
 * message and the button back to home; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Exposes the message text and the back button. Whatever the screen shows or does on a tap, it
 * sets on these fields itself.
 */
public class FragmentContributionConfirmationBinding extends ViewDataBinding {

    /**
     * The two ids take slots 1 and 2, after the root in slot 0. The casts in the constructor
     * depend on these slot numbers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmation_text, 1);
        sViewsWithIds.put(R.id.back_home_button, 2);
    }

    public final TextView confirmationText;
    public final Button backHomeButton;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentContributionConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root, the confirmation text and the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentContributionConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.confirmationText = (TextView) bindings[1];
        this.backHomeButton = (Button) bindings[2];
        // The tag lets DataBindingUtil find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a write made on another thread is seen.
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
        // Nothing is bound, so executing only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
