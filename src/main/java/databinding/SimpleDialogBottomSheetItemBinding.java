/*
 * Wraps one inflated option row in the SimpleDialogItemBinding base. The constructor maps the root
 * and item_text, passes the text view up and flags a rebind. executeBindings only clears the flag,
 * so the text stays whatever the caller set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SimpleDialogItemBinding;
import com.flex.fismobile.R;

/**
 * Binding of simple_dialog_bottom_sheet_item, one option of the bottom sheet selector, whose text
 * the selector sets. It binds nothing.
 */
public class SimpleDialogBottomSheetItemBinding extends SimpleDialogItemBinding {

    /**
     * item_text takes slot 1 and the root LinearLayout takes slot 0, which is why mapBindings is
     * asked for 2 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_text, 1);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public SimpleDialogBottomSheetItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SimpleDialogBottomSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1]);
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

    /**
     * Reports that a rebind is still owed: the flag is 1 from invalidateAll until executeBindings
     * sets it to zero.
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

    /**
     * Reads and zeroes the flags in one locked step, so an invalidateAll running between a
     * separate read and reset could not be wiped out. With no variables there is nothing to write.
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
