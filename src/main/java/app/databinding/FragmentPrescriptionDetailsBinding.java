/*
 * Binding of fragment_prescription_details, one prescription of the medicine cabinet
 * (PrescriptionDetailsFragment): its drug, strength, price and days, and the edit, compare-prices
 * and remove buttons. The fragment fills and wires the views itself, so executeBindings only clears
 * the flags.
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

public class FragmentPrescriptionDetailsBinding extends ViewDataBinding {

    /**
     * Null means this layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot; slot 0 is the root layout, and the six ids take slots 1 to 6 in
     * the listed order.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prescription_name, 1);
        sViewsWithIds.put(R.id.prescription_strength, 2);
        sViewsWithIds.put(R.id.prescription_summary, 3);
        sViewsWithIds.put(R.id.drug_prices_button, 4);
        sViewsWithIds.put(R.id.delete_prescription_button, 5);
        sViewsWithIds.put(R.id.edit_prescription_button, 6);
    }

    public final TextView prescriptionName;
    public final TextView prescriptionStrength;
    public final TextView prescriptionSummary;
    public final Button drugPricesButton;
    public final Button deleteButton;
    public final Button editButton;

    /**
     * Bit 0x1 is a full rebind, and no other bit is ever set. The initial -1 counts as pending
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrescriptionDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root and the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPrescriptionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.prescriptionName = (TextView) bindings[1];
        this.prescriptionStrength = (TextView) bindings[2];
        this.prescriptionSummary = (TextView) bindings[3];
        this.drugPricesButton = (Button) bindings[4];
        this.deleteButton = (Button) bindings[5];
        this.editButton = (Button) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, as the other bindings do through
        // setTag(R.id.dataBinding, this), so it can be found from the view.
        setRootTag(root);
        // Starts pending, so the first frame runs executeBindings, which here only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first rebind, and after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is the only change this binding can record.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the fragment's own values in these views survive each rebind.
            mDirtyFlags = 0;
        }
    }

    public static FragmentPrescriptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_prescription_details through DataBindingUtil, which returns the
        // binding created for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_details, root, attachToRoot);
    }
}
