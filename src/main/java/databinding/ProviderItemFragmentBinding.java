/*
 * Keeps a provider row's root tagged for the binding runtime, plus a dirty flag that each pass
 * clears. No view or variable is bound.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of provider_item_fragment, a provider row. No code in the tree looks up or fills its
 * views, so it holds none.
 */
public class ProviderItemFragmentBinding extends ViewDataBinding {

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public ProviderItemFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // The array holds only the root in slot 0, since no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProviderItemFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil map the row's view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit, 0x1, is the whole "everything dirty" mask here.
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
            // Zeroing the flags ends the pending state; the row is left unchanged.
            mDirtyFlags = 0;
        }
    }
}
