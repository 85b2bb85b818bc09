/*
 * Fills descriptionText of an account activity row from the item the base class holds. setItem
 * stores the item, sets bit 0x1, notifies property id 1 and asks for a rebind. executeBindings
 * writes the description when that bit, or the 0x2 bit from invalidateAll, is set. The checkbox
 * and the amount view are passed to the base and never written here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountActivityItemBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

/**
 * Binding of view_account_activity_item, a row of the account activity list. The adapter sets the
 * item, the amount text and the selection checkbox itself and then runs the bindings, so the row
 * writes the description of the item into descriptionText.
 */
public class ViewAccountActivityItemBinding extends AccountActivityItemBinding {

    /**
     * Only the checkbox (slot 2) and the amount (slot 3) have id entries. The description view
     * takes slot 1 without one and the root takes slot 0, four slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_check_box, 2);
        sViewsWithIds.put(R.id.amount, 3);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public ViewAccountActivityItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewAccountActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the checkbox, description and amount in that order, which
        // differs from their slot order of 2, 1, 3.
        super(bindingComponent,
                root,
                0,
                (CheckBox) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Besides the root, only descriptionText, the one view this binding writes, has its tag
        // cleared.
        this.descriptionText.setTag(null);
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
    public void setItem(AccountActivityItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
            mDirtyFlags = 0;
        }
        AccountActivityItem item = this.item;
        // Mask 0x3 covers setItem (0x1) and invalidateAll (0x2). A null item sets null text, which
        // empties the view: an item described as Deposit shows Deposit, and a later setItem(null)
        // clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            descriptionText.setText(item != null ? item.getDescription() : null);
        }
    }
}
