/*
 * Wraps the card page's layout, whose root holds two included layouts and one button found by id,
 * so the binding's work is to keep its two child bindings in step with itself. Invalidating,
 * checking for pending work and executing all reach the header first and then the footer. The
 * page's own dirty flag carries no values, since no variable or observable is bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import databinding.PharmacyAddressItemBinding;

/**
 * Binding of goodbuy_rx_card_item, the GoodRx card page: the savings header
 * (drug_order_savings_template), the pharmacy contact footer (pharmacy_address_item) and the
 * action button. The pharmacy screen reads the header views and fills the footer itself; the
 * binding only runs the two includes with its own.
 */
public class GoodbuyRxCardItemBinding extends HeaderButtonBinding {

    /**
     * For slot 0, the root, the includes named here become child bindings stored in slots 1 and 2
     * of the four-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"drug_order_savings_template", "pharmacy_address_item"}, new int[]{1, 2}, new int[]{R.layout.drug_order_savings_template, R.layout.pharmacy_address_item});
        sViewsWithIds = new SparseIntArray();
        // The action button is found by its id rather than by a binding tag, and lands in slot 3.
        sViewsWithIds.put(R.id.action_button, 3);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public GoodbuyRxCardItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GoodbuyRxCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (DrugOrderSavingsTemplateBinding) bindings[1],
                (Button) bindings[3],
                (PharmacyAddressItemBinding) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Making the includes contained routes their rebind requests through this binding, so both
        // run inside this binding's executeBindings rather than on their own schedule.
        setContainedBinding(this.headerView);
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidation marks both includes too, so the next pass refreshes all three
        // bindings.
        headerView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for the page, so
        // executePendingBindings is not skipped while a child is dirty.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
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
        // Header runs before footer, and each call does work only if that child has pending
        // bindings.
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
    }

    /**
     * inflateInternal inflates through DataBindingUtil with no binding component, and the mapper
     * picks the concrete class from the root's layout tag.
     */
    public static GoodbuyRxCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.goodbuy_rx_card_item, root, attachToRoot, null);
    }

    public static GoodbuyRxCardItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.goodbuy_rx_card_item, null, false, null);
    }

    public static GoodbuyRxCardItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
