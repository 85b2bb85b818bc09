/*
 * Maps the balance-due layout to a binding with one named text view, found through an id table
 * built once for the class. Construction maps the tagged root and that view into a two-slot array
 * and stores the text view. It then tags the root and schedules a first pass. That pass, and any
 * later one, only clears the dirty bit, since no expression writes to a view.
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
 * Binding of layout_home_repayment, the balance-due alert of the home screen: the amount due. The
 * home screen shows the block and sets the amount itself; the binding writes nothing.
 */
public class LayoutHomeRepaymentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view in slot 1 of the array mapBindings returns; the size passed below must be
        // one more than the highest slot, here two.
        sViewsWithIds.put(R.id.balance_due_amount, 1);
    }

    public final TextView balanceDueAmount;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public LayoutHomeRepaymentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutHomeRepaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.balanceDueAmount = (TextView) bindings[1];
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bit under the lock makes hasPendingBindings report false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
}
