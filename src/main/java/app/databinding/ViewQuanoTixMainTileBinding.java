/*
 * Collects the categories and phones RecyclerViews of view_find_care_main_tile and passes both to
 * the QuanoTixMainTileBinding constructor in that order. A three-slot array from mapBindings holds
 * the root at 0, categories at 1 and phones at 2. After the parent constructor runs, the root's
 * tag is cleared, the binding is attached to the root and invalidateAll queues a rebind that only
 * zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

/**
 * The binding made for view_find_care_main_tile; it binds nothing.
 */
public class ViewQuanoTixMainTileBinding extends QuanoTixMainTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories, 1);
        // Swapping these slot numbers would hand the phones list to the parent as categories and
        // the other way round, because the constructor passes bindings[1] and then bindings[2].
        sViewsWithIds.put(R.id.phones, 2);
    }

    private long mDirtyFlags = -1;

    public ViewQuanoTixMainTileBinding(View root, DataBindingComponent bindingComponent) {
        // Size 3 covers the root plus the two mapped lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewQuanoTixMainTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[2]);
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
