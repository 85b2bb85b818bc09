/*
 * Builds the AccountDetailsSectionBinding base over the merged section layout, handing it the
 * title view from slot 1. It keeps one dirty flag, which invalidateAll sets and executeBindings
 * clears without writing any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountDetailsSectionBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_account_activity_details_section, a titled section of the account activity
 * details (a merge layout that AccountDetailsSection inflates into itself). The section sets the
 * title itself; the binding writes nothing.
 */
public class ViewAccountActivityDetailsSectionBinding extends AccountDetailsSectionBinding {

    /**
     * title maps to slot 1. Slot 0 is the root LinearLayout, so two slots are mapped.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public ViewAccountActivityDetailsSectionBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
    }

    /**
     * super gets roots[0] as its root, while setRootTag receives every root of the merge.
     * invalidateAll runs last, so the first rebind is requested only after the binding is fully
     * built.
     */
    private ViewAccountActivityDetailsSectionBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent,
                roots[0],
                0,
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound here, so this only reads and zeroes the flag under the lock; after that,
     * hasPendingBindings returns false.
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
