/*
 * Exposes the loading indicator of the spinner layout as a public field. The static inflate builds
 * the layout and this binding together; the constructor picks the indicator out of the mapped
 * views, tags the root and schedules a rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

/**
 * Binding of view_spinner: the spinner of LoadingDialogFragment; its callers turn loadingIndicator.
 */
public class ViewSpinnerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator is located by its id and stored in slot 1 of the mapped array.
        sViewsWithIds.put(R.id.loading_indicator, 1);
    }

    public final AnimatedLoadingIndicator loadingIndicator;

    private long mDirtyFlags = -1;

    public ViewSpinnerBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the indicator at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The binding itself never changes the indicator; it only hands the view out through this
        // field.
        this.loadingIndicator = (AnimatedLoadingIndicator) bindings[1];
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

    /**
     * Inflates view_spinner and returns the binding created for it; as with LayoutInflater,
     * attachToRoot adds the view to root only when root is given.
     */
    public static ViewSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_spinner, root, attachToRoot, null);
    }
}
