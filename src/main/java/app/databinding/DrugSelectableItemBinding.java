/*
 * Binds a selectable drug row: a LinearLayout root with a name check box and a price text view
 * found through viewIds. No variable or observed field exists, so l() only seeds bit 0x1, d()
 * clears the flags without writing to any view, and p() rejects every change.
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
        viewIds.put(R.ViewId.nameCheckBox, 1);
        viewIds.put(R.ViewId.price, 2);
    }
    /**
     * Nonzero until d() first runs, so j() reports pending work right after construction.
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
        root.setTag(R.ViewId.dataBinding, this);
        l();
    }
    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        r();
    }
    @Override
    public final boolean p(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
