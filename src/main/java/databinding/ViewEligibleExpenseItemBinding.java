/*
 * Binds the eligible expense row and exposes its expense_name text view to the adapter. The static
 * id map gives that view slot 1. The root takes slot 0. The constructor reads both from the array
 * that mapBindings returns. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, tracks pending rebinds without writing any value. The flag is guarded by the
 * instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_eligible_expense_item, one row of the eligible expenses list: the expense's name,
 * which the screen's adapter sets.
 */
public class ViewEligibleExpenseItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings uses this map to place the view with this id at index 1 of the bindings
        // array.
        sViewsWithIds.put(R.id.expense_name, 1);
    }

    public final TextView expenseName;

    private long mDirtyFlags = -1;

    public ViewEligibleExpenseItemBinding(View root, DataBindingComponent bindingComponent) {
        // The array size 2 covers slot 0 (the root) and slot 1 (expense_name, from the id map).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewEligibleExpenseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // This cast needs the layout's expense_name view to be a TextView.
        this.expenseName = (TextView) bindings[1];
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
