/*
 * Holds the three TextViews of a pending-transfer row so an adapter can write to them without
 * repeated lookups. The constructor maps the tree into a four-slot array (root at 0, the ids at 1
 * to 3), keeps the text views, clears the root's tag and attaches itself to the root. Dirty-flag
 * handling is a request-then-clear cycle: invalidateAll posts a rebind and executeBindings only
 * resets the flag, because no expression writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of view_pending_transfer_item, one pending Devenir transfer of the investments page: the
 * fund, the date and the amount, filled by PendingTransfersAdapter.
 */
public class ViewPendingTransferItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot its view lands in, and the numbers must match the casts
        // in the private constructor; for example, transfer_date maps to 2 and is read as
        // bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_fund, 1);
        sViewsWithIds.put(R.id.transfer_date, 2);
        sViewsWithIds.put(R.id.transfer_amount, 3);
    }

    public final TextView transferFund;
    public final TextView transferDate;
    public final TextView transferAmount;

    private long mDirtyFlags = -1;

    public ViewPendingTransferItemBinding(View root, DataBindingComponent bindingComponent) {
        // An array size of 4 is one past the highest slot used, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPendingTransferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.transferFund = (TextView) bindings[1];
        this.transferDate = (TextView) bindings[2];
        this.transferAmount = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
