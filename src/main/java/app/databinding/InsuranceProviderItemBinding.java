/*
 * Binding of insurance_provider_item, a row of the insurance carrier list (InsuranceProviderAdapter):
 * the carrier group's or plan's name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * This binding observes nothing, and its only state is the dirty flag, which executeBindings
 * clears without touching the name view, so the name's text is left to the code that holds the
 * binding.
 */
public class InsuranceProviderItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The name view is found by id and placed in slot 1; mapBindings gets two slots because
        // slot 0 is the root.
        sViewsWithIds.put(R.id.name, 1);
    }

    public final TextView name;

    /**
     * Starts with every bit set and drops to 0x1 in the constructor's invalidateAll, so
     * hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public InsuranceProviderItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private InsuranceProviderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // This is the same keyed tag that setRootTag writes, and DataBindingUtil.getBinding reads
        // it back from the row view.
        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because no values are bound.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static InsuranceProviderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Not in DataBinderMapperImpl: the binding is made on the inflated view directly.
        return new InsuranceProviderItemBinding(inflater.inflate(R.layout.insurance_provider_item, root, attachToRoot), null);
    }
}
