/*
 * Binding of fragment_online_repayment, the online repayment of a balance due. NorveLioFragment
 * writes the balance and the texts and wires the buttons itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class FragmentNorveLioBinding extends ViewDataBinding {

    /**
     * The five ids take slots 1 to 5, and the root LinearLayout takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_due_label, 1);
        sViewsWithIds.put(R.id.balance_due_text, 2);
        sViewsWithIds.put(R.id.processing_text, 3);
        sViewsWithIds.put(R.id.pay_button, 4);
        sViewsWithIds.put(R.id.bank_account_button, 5);
    }

    public final TextView balanceDueLabel;
    public final TextView balanceDueText;
    public final TextView processingText;
    public final Button payButton;
    public final Button bankAccountButton;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to one.
     */
    private long mDirtyFlags = -1L;

    public FragmentNorveLioBinding(View root, DataBindingComponent bindingComponent) {
        // The 6 covers the root plus five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentNorveLioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.balanceDueLabel = (TextView) bindings[1];
        this.balanceDueText = (TextView) bindings[2];
        this.processingText = (TextView) bindings[3];
        this.payButton = (Button) bindings[4];
        this.bankAccountButton = (Button) bindings[5];
        // Tagging the root lets the data-binding library find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass and leaves hasPendingBindings true until it runs.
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
            // One bit suffices, since the layout binds no variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false requests no rebind. No field was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Just clears the flag. Every view is written by code outside this binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
