/*
 * Binds a merge layout whose top-level views arrive as an array rather than as one root. The
 * constructor takes the first root both as the binding's root and as the EditText, clears the tag
 * on every root view and registers itself on all of them, then calls invalidateAll. Nothing
 * observable is wired, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_phone_number_edit_text, a merge layout (the mapper hands it its root views). Its one root is the EditText the number is typed in.
 */
public class ViewPhoneNumberEditTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final EditText phoneNumberEditText;

    private long mDirtyFlags = -1;

    public ViewPhoneNumberEditTextBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewPhoneNumberEditTextBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root must hold at least one view: an empty array throws at root[0], and a first view
        // that is not an EditText fails the cast below.
        super(bindingComponent, root[0], 0);
        this.phoneNumberEditText = (EditText) root[0];
        // Each merged root carries its own tag, so every one is cleared, not just the first.
        for (View view : root) {
            view.setTag(null);
        }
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
