/*
 * Binding of adapter_account_details_menu_item, a row of the account details menu: the
 * title and an icon shown for the high-yield entry. The adapter sets both, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * The adapter creates one instance per menu row and sets the title and icon itself.
 */
public class AdapterAccountDetailsMenuItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title takes slot 1 and the icon takes slot 2; the root LinearLayout keeps slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image_view, 2);
    }

    public final TextView title;
    public final ImageView imageView;

    private long mDirtyFlags = -1L;

    public AdapterAccountDetailsMenuItemBinding(View root, DataBindingComponent bindingComponent) {
        // The count 3 covers the root, the title and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterAccountDetailsMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        // bindings[2] is the icon the adapter shows only for the high-yield entry.
        this.imageView = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a single pass pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough because the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing here is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
