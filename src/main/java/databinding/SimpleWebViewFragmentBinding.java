/*
 * Exposes the web view of simple_web_view_fragment as a field and offers static inflate and bind
 * entry points. Construction maps two slots (the FrameLayout root at 0, web_view at 1), stores
 * webView, clears the root tag and asks for a first rebind. executeBindings only clears the single
 * dirty flag, so loading and settings stay with the caller.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of simple_web_view_fragment, the web view of the claims and investment portals, which
 * the portal screens configure and load. It binds nothing.
 */
public class SimpleWebViewFragmentBinding extends ViewDataBinding {

    /**
     * Only web_view needs an id entry; the root takes slot 0 without one.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public final WebView webView;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public SimpleWebViewFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SimpleWebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Assigned here because the field is final; it is the only child view the binding keeps.
        this.webView = (WebView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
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

    /**
     * Inflates the layout through ViewDataBinding.inflateInternal with no binding component. When
     * attachToRoot is false, the parent only supplies layout parameters and the view is not added
     * to it.
     */
    public static SimpleWebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.simple_web_view_fragment, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no layout parameters from a
     * parent.
     */
    public static SimpleWebViewFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.simple_web_view_fragment, null, false, null);
    }

    /**
     * Binds a view that was already inflated from this layout, through DataBindingUtil.
     */
    public static SimpleWebViewFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
