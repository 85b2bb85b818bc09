/*
 * Binding of fragment_opportunity_add_mobile_phone_success. AddMobilePhoneSuccessFragment binds
 * the inflated view and wires the done button itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class FragmentOpportunityAddMobilePhoneSuccessBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root layout and slot 1 the done button.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.done_button, 1);
    }

    public final Button doneButton;
    /**
     * Only bit 0x1, a full rebind, is ever set after construction. The initial -1 keeps the
     * binding pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentOpportunityAddMobilePhoneSuccessBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots cover the root and the done button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentOpportunityAddMobilePhoneSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.doneButton = (Button) bindings[1];
        // Registers this binding on its root view so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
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
            // With no variables and no observables, this flag is the binding's only state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing is marked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the rebind only empties the flags.
            mDirtyFlags = 0;
        }
    }
}
