/*
 * Wraps an inflated terms layout so its two views are reachable as fields. mapBindings fills a
 * two-slot array: slot 0 is the root container and slot 1 the view whose id sViewsWithIds maps to
 * 1. The constructor casts both slots, tags the root with the binding and queues one rebind. The
 * dirty-flag methods only track whether that rebind has run, since executeBindings has no views to
 * write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binding of fragment_terms_and_conditions. The terms screen inflates the layout without a binding
 * and finds the titled container and the web view by id; the binding holds them under the same ids
 * and writes nothing.
 */
public class FragmentTermsAndConditionsBinding extends ViewDataBinding {

    /**
     * Maps a view id to its slot in the array mapBindings returns; slot 0, the root, has no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terms_conditions_webView, 1);
    }

    public final TitledLinearLayout termsAndConditionsLayout;
    public final WebView termsConditionsWebView;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentTermsAndConditionsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentTermsAndConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.termsAndConditionsLayout = (TitledLinearLayout) bindings[0];
        this.termsConditionsWebView = (WebView) bindings[1];
        // Clears the root's view tag, which mapBindings read to place the root in slot 0.
        this.termsAndConditionsLayout.setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
