/*
 * Binds the mail order page, which includes the savings header layout as a nested binding and
 * exposes the provider card by id. The include table and id table fill a three-slot array: the
 * root at 0, the header's binding at 1 and the provider view at 2. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the header after handling this
 * binding's own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of mail_order_provider_item, the mail order page: the savings header
 * (drug_order_savings_template), whose views the mail order screen reads, and the provider card it
 * makes clickable. The binding only runs the header include with its own.
 */
public class MailOrderProviderItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include hangs off slot 0, the root, and puts drug_order_savings_template's binding
        // in slot 1. So mapBindings returns a DrugOrderSavingsTemplateBinding there, not a view.
        sIncludes.setIncludes(0, new String[]{"drug_order_savings_template"}, new int[]{1}, new int[]{R.layout.drug_order_savings_template});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.provider_view, 2);
    }

    public final DrugOrderSavingsTemplateBinding headerView;
    public final LinearLayout providerView;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public MailOrderProviderItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MailOrderProviderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerView = (DrugOrderSavingsTemplateBinding) bindings[1];
        this.providerView = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding.
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the header as well means a full rebind also refreshes it.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller waiting on this binding
        // also waits for the header.
        if (headerView.hasPendingBindings()) {
            return true;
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
        // Runs the header's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(headerView);
    }

    /**
     * Both inflate variants go through inflateInternal with no binding component; this one
     * attaches the view to root only when attachToRoot is true.
     */
    public static MailOrderProviderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mail_order_provider_item, root, attachToRoot, null);
    }

    public static MailOrderProviderItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mail_order_provider_item, null, false, null);
    }

    public static MailOrderProviderItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
