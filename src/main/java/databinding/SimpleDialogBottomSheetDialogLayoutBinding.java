/*
 * Maps the merged sheet layout onto the slots of its SimpleDialogBottomSheetBinding base and keeps
 * a single dirty flag. Construction finds the views, hands the header and list to the base, clears
 * the root's tag and asks for a first rebind. executeBindings then only resets the flag, so all
 * content comes from the selector and none from here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleDialogBottomSheetBinding;
import com.flex.fismobile.R;

/**
 * Binding of simple_dialog_bottom_sheet_dialog_layout, the bottom sheet selector (a merge layout
 * the selector inflates into itself): the header text and the items list, which the selector
 * fills. It binds nothing.
 */
public class SimpleDialogBottomSheetDialogLayoutBinding extends SimpleDialogBottomSheetBinding {

    /**
     * Maps view ids to slots in the bindings array: header_text to 1 and items_list to 2. Slot 0
     * is the root LinearLayout, so mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 1);
        sViewsWithIds.put(R.id.items_list, 2);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public SimpleDialogBottomSheetDialogLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }

    /**
     * The base gets roots[0] as its root, while setRootTag records every root, because a merge
     * layout can have more than one top view.
     */
    private SimpleDialogBottomSheetDialogLayoutBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent,
                roots[0],
                0,
                (TextView) bindings[1],
                (RecyclerView) bindings[2]);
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

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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
            mDirtyFlags = 0;
        }
    }
}
