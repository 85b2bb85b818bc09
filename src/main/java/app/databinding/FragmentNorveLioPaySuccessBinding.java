/*
 * Binding of fragment_online_repayment_pay_success, the confirmation of an online repayment.
 * NorveLioPaySuccessFragment writes the amount and the confirmation and wires the done button
 * itself; the form is stored and nothing of it is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.norvelio.NorveLioViewModel.PaymentAmountState;
import com.flex.fismobile.R;

public class FragmentNorveLioPaySuccessBinding extends ViewDataBinding {

    /**
     * The three ids take slots 1 to 3, and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.confirmation_text, 2);
        sViewsWithIds.put(R.id.done_button, 3);
    }

    public final TextView amountText;
    public final TextView confirmationText;
    public final Button doneButton;
    /**
     * Stored only so getForm can return it. No view reads it during a pass.
     */
    protected PaymentAmountState mForm;
    private long mDirtyFlags = -1L;

    public FragmentNorveLioPaySuccessBinding(View root, DataBindingComponent bindingComponent) {
        // The 4 is the array size: the root plus three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentNorveLioPaySuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.amountText = (TextView) bindings[1];
        this.confirmationText = (TextView) bindings[2];
        this.doneButton = (Button) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Raises bit 0x1 and requests a rebind, but the pass writes no view. Setting a form is
     * therefore only a store.
     */
    public void setForm(PaymentAmountState form) {
        this.mForm = form;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding under the id given. It does not update a
        // view by itself.
        notifyPropertyChanged(0);
        requestRebind();
    }

    public PaymentAmountState getForm() {
        return mForm;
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
            // The full-rebind bit replaces whatever bits were pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding tracks no observable field.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags and nothing else. The form is not read.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
