/*
 * Finds the locations RecyclerView of view_find_care_locations_tile and hands it to the
 * QuanoTixLocationsTileBinding constructor. mapBindings fills slot 0 with the root and slot 1 with
 * the view whose id is locations. The private constructor casts slot 1 and passes it up, then
 * clears the root's tag, registers on the root and queues a rebind. executeBindings only clears
 * the flag, so nothing here sets an adapter on the list.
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
 * The binding made for view_find_care_locations_tile: its list of locations; it binds nothing.
 */
public class ViewQuanoTixLocationsTileBinding extends QuanoTixLocationsTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot number 1 matches the cast of bindings[1], and the array size of 2 below leaves room
        // for it.
        sViewsWithIds.put(R.id.locations, 1);
    }

    private long mDirtyFlags = -1;

    public ViewQuanoTixLocationsTileBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewQuanoTixLocationsTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[1]);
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
