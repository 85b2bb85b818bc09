/*
 * Exposes the confirmation layout's message TextView and keeps a TaxFormViewModel that the screen
 * can set and read back. The text view is found once by id when the binding is constructed; the
 * model moves only through setViewModel and getViewModel. Setting the model marks bit 0x1,
 * invalidateAll marks 0x2, and executeBindings clears both.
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

import app.taxform.TaxFormViewModel;
import com.flex.fismobile.R;

/**
 * Binding of fragment_tax_form_delivery_confirmation: the confirmation message, which the screen
 * writes itself. The viewModel variable is kept for the screen and bound to nothing.
 */
public class FragmentTaxFormDeliveryConfirmationBinding extends ViewDataBinding {

    /**
     * message_text maps to slot 1. The array is sized 2 so that slot 0 holds the LinearLayout
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 1);
    }

    public final TextView messageText;
    protected TaxFormViewModel viewModel;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentTaxFormDeliveryConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * Fields are set before setRootTag and invalidateAll, so the scheduled rebind finds them in
     * place.
     */
    private FragmentTaxFormDeliveryConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
     * The model is stored before its bit is set under the lock. executeBindings takes the flags
     * under the same lock, so a rebind that sees 0x1 runs after the assignment.
     */
    public void setViewModel(TaxFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    /**
     * Returns the last value passed to setViewModel, or null if it was never called.
     */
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

    public static FragmentTaxFormDeliveryConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_form_delivery_confirmation, root, attachToRoot, null);
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static FragmentTaxFormDeliveryConfirmationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_form_delivery_confirmation, null, false, null);
    }

    /**
     * Returns the binding already tagged on the view if there is one; otherwise it binds the view
     * to this layout.
     */
    public static FragmentTaxFormDeliveryConfirmationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
