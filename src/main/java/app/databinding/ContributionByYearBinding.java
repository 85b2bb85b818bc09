/*
 * Binding of contribution_by_year, a contribution-by-year summary. The view that uses it is not
 * in the tree, so it holds no views and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

public class ContributionByYearBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both maps are null, so only the root is resolved, at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Nonzero means pending; -1 holds until invalidateAll writes 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContributionByYearBinding(View root, DataBindingComponent bindingComponent) {
        // One slot, for the root LinearLayout cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContributionByYearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor gets zero local fields, so nothing here is observed.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, whose only effect is to reset the flags to 0.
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
        // False because the super call registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as hasPendingBindings, which returns false after this reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
