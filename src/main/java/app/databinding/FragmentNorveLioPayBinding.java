/*
 * Binding of fragment_online_repayment_pay, the amount of an online repayment. NorveLioPayFragment
 * writes the texts, reads the amount field and wires the buttons itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class FragmentNorveLioPayBinding extends ViewDataBinding {

    /**
     * The seven ids take slots 1 to 7, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_due_text, 1);
        sViewsWithIds.put(R.id.bank_account_text, 2);
        sViewsWithIds.put(R.id.amount_field, 3);
        sViewsWithIds.put(R.id.amount_error, 4);
        sViewsWithIds.put(R.id.avoid_overpayment_text, 5);
        sViewsWithIds.put(R.id.continue_button, 6);
        sViewsWithIds.put(R.id.pay_full_button, 7);
    }

    public final TextView balanceDueText;
    public final TextView bankAccountText;
    /**
     * No listener is attached to the amount field, so its text stays in the view until someone
     * reads it.
     */
    public final EditText amountField;
    public final TextView amountError;
    public final TextView avoidOverpaymentText;
    public final Button continueButton;
    public final Button payFullButton;
    private long mDirtyFlags = -1L;

    public FragmentNorveLioPayBinding(View root, DataBindingComponent bindingComponent) {
        // The 8 is the array size: the root plus seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentNorveLioPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.balanceDueText = (TextView) bindings[1];
        this.bankAccountText = (TextView) bindings[2];
        this.amountField = (EditText) bindings[3];
        this.amountError = (TextView) bindings[4];
        this.avoidOverpaymentText = (TextView) bindings[5];
        this.continueButton = (Button) bindings[6];
        this.payFullButton = (Button) bindings[7];
        // Lets the data-binding library return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first pass.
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
            // Only one bit exists, because no variable is declared.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. No view is bound to a value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
