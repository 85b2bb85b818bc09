/*
 * Maps the five text fields of the bank form block, which spans several top-level views, into
 * typed fields. The binding binds and observes nothing, so the fields' text is read and written
 * only by the code that holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of layout_direct_deposit_form, the direct deposit bank form block (a merge layout): the
 * bank name and the account and routing numbers, each number with its confirmation.
 */
public class LayoutDirectDepositFormBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 1 to 5 in declaration order; slot 0 is not a view found by id, so
        // mapBindings gets six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_name, 1);
        sViewsWithIds.put(R.id.account_number, 2);
        sViewsWithIds.put(R.id.confirm_account_number, 3);
        sViewsWithIds.put(R.id.routing_number, 4);
        sViewsWithIds.put(R.id.confirm_routing_number, 5);
    }

    public final EditText bankName;
    public final EditText accountNumber;
    public final EditText confirmAccountNumber;
    public final EditText routingNumber;
    public final EditText confirmRoutingNumber;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public LayoutDirectDepositFormBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }

    private LayoutDirectDepositFormBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first top-level view becomes getRoot, and the rest are tagged below.
        super(bindingComponent, roots[0], 0);
        this.bankName = (EditText) bindings[1];
        this.accountNumber = (EditText) bindings[2];
        this.confirmAccountNumber = (EditText) bindings[3];
        this.routingNumber = (EditText) bindings[4];
        this.confirmRoutingNumber = (EditText) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags each top-level view, so the binding can be recovered from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Returns false because no observable is registered, so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag, because there is nothing to write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
