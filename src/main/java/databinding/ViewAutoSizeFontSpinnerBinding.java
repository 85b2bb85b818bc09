/*
 * Exposes the Spinner of the merge layout view_auto_size_font_spinner through a binding with no
 * variables. mapBindings collects the roots into a one-slot array, and the Spinner is taken from
 * slot 0. After the tags are cleared, setRootTag attaches this binding to every root, and the
 * queued rebind only zeroes the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_auto_size_font_spinner, a merge layout (the mapper hands it its root views):
 * the spinner that AutoSizeFontSpinnerView opens on a click (ViewClickListener case 19). Nothing is
 * bound.
 */
public class ViewAutoSizeFontSpinnerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Taken from slot 0 of the mapped array; the base class separately receives root[0] as its
     * root.
     */
    public final Spinner spinner;

    private long mDirtyFlags = -1;

    public ViewAutoSizeFontSpinnerBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewAutoSizeFontSpinnerBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // For a merge layout the base class keeps only the first root, while setRootTag below tags
        // all of them.
        super(bindingComponent, root[0], 0);
        this.spinner = (Spinner) bindings[0];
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
