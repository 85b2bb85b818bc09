/*
 * Gives callers direct references to the edit text and the search button of view_search_edit_text.
 * mapBindings fills three slots with the root, edit_text and search_button. The constructor clears
 * the root's tag, keeps the two views, registers on the root and queues a rebind. Since the layout
 * has no expressions, executeBindings only resets the dirty flag and leaves listeners and text to
 * the caller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of view_search_edit_text: the text field and the search button of SearchEditText, which
 * wires them itself, so executeBindings only clears the flags.
 */
public class ViewSearchEditTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 feeds the EditText cast and slot 2 the Button cast below.
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.search_button, 2);
    }

    public final EditText editText;
    public final Button searchButton;

    private long mDirtyFlags = -1;

    public ViewSearchEditTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewSearchEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.editText = (EditText) bindings[1];
        this.searchButton = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; there are no per-field bits because nothing is observed.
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
