/*
 * Binding of fragment_bill_pay_item_details, the details of a bill pay item. Its fragment
 * (BillPayListDetailsFragment) fills the payee, amount, date, frequency and status and shows the
 * cancel button itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

public class FragmentBillPayItemDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold payee, amount, date, frequency, status and the cancel button, in that
     * order.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payee_text, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.frequency_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }

    public final TextView payeeText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView frequencyText;
    public final TextView statusText;
    public final Button cancelButton;

    private long mDirtyFlags = -1L;

    public FragmentBillPayItemDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six mapped ids. Adding an id to the map means raising
        // this count to the new slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentBillPayItemDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each text view is cast from its slot during construction. A layout that gives one of
        // these ids another type throws ClassCastException here.
        this.payeeText = (TextView) bindings[1];
        this.amountText = (TextView) bindings[2];
        this.dateText = (TextView) bindings[3];
        this.frequencyText = (TextView) bindings[4];
        this.statusText = (TextView) bindings[5];
        // The cancel button sits in the last slot, 6, and must be a Button.
        this.cancelButton = (Button) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the pending flag, so the first rebind after construction runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the single bit 0x1, which is the only bit this binding
            // uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction or invalidateAll until executeBindings resets the
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing here can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The texts and the button are not written here; the flags are only cleared.
            mDirtyFlags = 0;
        }
    }

    public static FragmentBillPayItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_bill_pay_item_details through DataBindingUtil. With attachToRoot
        // false, the caller adds the view to its parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_item_details, root, attachToRoot);
    }
}
