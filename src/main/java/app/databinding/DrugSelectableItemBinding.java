/*
 * Binds a selectable drug row: a LinearLayout root with a name check box and a price text view
 * found through viewIds. No variable or observed field exists, so invalidateAll() only seeds bit 0x1, executeBindings()
 * clears the flags without writing to any view, and onFieldChange() rejects every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

public final class DrugSelectableItemBinding extends DrugSelectableItemBindingBase {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The two ids map to slots 1 and 2; slot 0 is the root, which gives the 3 slots requested
        // in the constructor.
        viewIds.put(R.id.nameCheckBox, 1);
        viewIds.put(R.id.price, 2);
    }
    /**
     * Nonzero until executeBindings() first runs, so hasPendingBindings() reports pending work right after construction.
     */
    public long mDirtyFlags = -1L;

    public DrugSelectableItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private DrugSelectableItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        CheckBox nameCheckBox = (CheckBox) bindings[1];
        TextView price = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
