/*
 * Fills one row of the add-dependent account list with an account's header text. setItem stores
 * the Selectable and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes the next
 * executeBindings, run through requestRebind, unwrap the account and write getDisplayHeader into
 * the TextView at binding index 1. The check box is only found through its id and handed to the
 * base class.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.extensions.Selectable;
import bindings.AddDependentAccountItemBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;

/**
 * The binding made for view_add_dependent_account_item. It writes the name of the item's account
 * (displayHeader) into the row; the check box is left to DependentAccountAdapter.
 */
public class ViewAddDependentAccountItemBinding extends AddDependentAccountItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The check box has no binding tag, so mapBindings finds it by id and stores it at index 2
        // of the three-slot array; index 0 is the root and index 1 the tagged TextView.
        sViewsWithIds.put(R.id.select_check_box, 2);
    }

    private final TextView mboundView1;

    private long mDirtyFlags = -1;

    public ViewAddDependentAccountItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewAddDependentAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0],
                (CheckBox) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
    public void setItem(Selectable<Account> item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        String displayHeader = null;
        // Mask 0x3 covers both bits, so a fresh binding with no item set still passes null to the
        // TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            Selectable<Account> item = mItem;
            // A null item and an item holding no account both leave displayHeader null.
            Account account = item != null ? item.item : null;
            if (account != null) {
                displayHeader = account.getDisplayHeader();
            }
            TextViewBindingAdapter.setText(this.mboundView1, displayHeader);
        }
    }
}
