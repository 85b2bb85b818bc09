/*
 * Binds the floating account-type menu by mapping seven id-tagged views into an eight-slot array
 * and passing slots 1 to 7, in order, to the HomeLayoutBinding constructor. Those slots hold three
 * FrameLayout rows, each followed by its ImageView icon, then the header ImageView. The root, slot
 * 0, is a FrameLayout whose layout tag is cleared. No observable fields are registered, so the
 * dirty bit is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of layout_hsa_fsa_bubbles_icon, the floating account-type menu of the home and accounts
 * screens: a header button that opens it and three bubble rows with their icons. The screens set
 * the icons, listeners, layout params and visibility themselves; the binding writes nothing.
 */
public class LayoutHsaFsaBubblesIconBinding extends HomeLayoutBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Rows sit at slots 1, 3 and 5 and their icons at 2, 4 and 6, with header_action last at
        // 7. The constructor casts by that pattern, so reordering entries here breaks the casts.
        sViewsWithIds.put(R.id.row_one, 1);
        sViewsWithIds.put(R.id.icon_left, 2);
        sViewsWithIds.put(R.id.row_two, 3);
        sViewsWithIds.put(R.id.icon_middle, 4);
        sViewsWithIds.put(R.id.row_three, 5);
        sViewsWithIds.put(R.id.icon_right, 6);
        sViewsWithIds.put(R.id.header_action, 7);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public LayoutHsaFsaBubblesIconBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutHsaFsaBubblesIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (FrameLayout) bindings[3],
                (ImageView) bindings[4],
                (FrameLayout) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the bit and requests a rebind, so the scheduled pass runs executeBindings once and
        // clears it.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
