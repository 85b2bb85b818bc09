/*
 * Holds the tax form delivery grid and an optional TaxFormViewModel for the screen to read back.
 * The grid is found once by id. setViewModel stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll uses bit 0x2. executeBindings only takes and clears these bits.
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

import app.taxform.TaxFormViewModel;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;

/**
 * Binding of fragment_tax_form_delivery: the grid of tax form delivery choices, which the screen
 * fills itself. The viewModel variable is kept for the screen and bound to nothing.
 */
public class FragmentTaxFormDeliveryBinding extends ViewDataBinding {

    /**
     * A single mapped id, tax_form_grid at slot 1, so mapBindings gets size 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tax_form_grid, 1);
    }

    public final GridSelectableView taxFormGrid;
    /**
     * Null until setViewModel is called. getViewModel returns whatever was stored last, null
     * included.
     */
    protected TaxFormViewModel viewModel;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentTaxFormDeliveryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentTaxFormDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.taxFormGrid = (GridSelectableView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the invalidate-all bit because 0x1 belongs to viewModel. The assignment replaces
     * any pending 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Example: after construction the flags hold 0x2. Calling setViewModel before the first rebind
     * ORs in 0x1 to give 0x3, and executeBindings then clears both. A null model is stored like
     * any other value.
     */
    public void setViewModel(TaxFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises property change id 56 to listeners added through the base class, and only then
        // requests the rebind.
        notifyPropertyChanged(56);
        requestRebind();
    }

    public TaxFormViewModel getViewModel() {
        return viewModel;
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

    public static FragmentTaxFormDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_form_delivery, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so nothing is attached and no parent layout params apply.
     */
    public static FragmentTaxFormDeliveryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_form_delivery, null, false, null);
    }

    public static FragmentTaxFormDeliveryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
