/*
 * Binding of bill_pay_item, a row of the bill pay list. Its adapter (billpaylist.BillPayAdapter)
 * fills the payee, amount, date and status and shows the cancel button itself, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

public class BillPayItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array; slots 1 to 5 must match the casts in
     * the private constructor, or a cast fails or a field is null.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payee_text, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public final TextView payeeText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final Button cancelButton;

    /**
     * All bits stay set until invalidateAll writes 0x1; any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public BillPayItemBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BillPayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.payeeText = (TextView) bindings[1];
        this.amountText = (TextView) bindings[2];
        this.dateText = (TextView) bindings[3];
        this.statusText = (TextView) bindings[4];
        this.cancelButton = (Button) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because the single flag bit stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules the pending pass.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The generic result is cast to this class, so R.layout.bill_pay_item must be the layout this
     * binding was generated for; attachToRoot works as in LayoutInflater.
     */
    public static BillPayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bill_pay_item, root, attachToRoot);
    }
}
