/*
 * Exposes the message text view of the toast layout as a public field. The static inflate creates
 * the layout with this binding; the constructor takes the message view from the mapped array, tags
 * the root and schedules a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_toast, the custom view of the toasts BaseActivity shows; BaseActivity sets
 * the message text itself.
 */
public class ViewToastBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The message view is looked up by id and placed in slot 1.
        sViewsWithIds.put(R.id.text_message, 1);
    }

    public final TextView textMessage;

    private long mDirtyFlags = -1;

    public ViewToastBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the message view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // executeBindings never writes to this view.
        this.textMessage = (TextView) bindings[1];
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
     * As with LayoutInflater, attachToRoot only adds the toast view to root when root is not null.
     */
    public static ViewToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_toast, root, attachToRoot, null);
    }
}
