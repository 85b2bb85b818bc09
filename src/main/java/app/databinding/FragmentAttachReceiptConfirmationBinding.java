/*
 * Binding of fragment_attach_receipt_confirmation, the confirmation shown after a receipt
 * is attached (AttachReceiptConfirmationFragment): the confirm button, which the fragment
 * wires itself. executeBindings only clears the flags.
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

public class FragmentAttachReceiptConfirmationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The confirm button is the only id, mapped to slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 1);
    }

    public final Button confirmButton;

    private long mDirtyFlags = -1L;

    public FragmentAttachReceiptConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root and the button. The count must exceed the highest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAttachReceiptConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast throws during construction if the layout's confirm_button is not a Button.
        this.confirmButton = (Button) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the pending flag so that one rebind runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with 0x1. Only zero versus nonzero matters to
            // hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction or invalidateAll until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the button here; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    public static FragmentAttachReceiptConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_attach_receipt_confirmation through DataBindingUtil, which returns the
        // binding class the mapper registers for that layout id.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_attach_receipt_confirmation, root, attachToRoot);
    }
}
