/*
 * Binding of fragment_products_scan_bar_code, the bar code scanner of products.
 * ProductsScanBarCodeFragment sets its two buttons itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Keeps the back and find-store buttons, found by id, and holds no data, so its rebind only clears
 * flags.
 */
public class FragmentProductsScanBarCodeBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Buttons take slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.find_store_button, 2);
    }

    public final ImageButton backButton;
    public final Button findStoreButton;
    /**
     * Starts at -1 and becomes 0x1 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductsScanBarCodeBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentProductsScanBarCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.findStoreButton = (Button) bindings[2];
        root.setTag(R.id.dataBinding, this);
        // Leaves one pending bit, so hasPendingBindings is true until the first pass clears it.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // A single full-rebind bit, since there is nothing else to mark dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (zero local fields in super), so there is no change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    public static FragmentProductsScanBarCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root as well.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_scan_bar_code, root, attachToRoot);
    }
}
