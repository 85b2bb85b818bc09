/*
 * Binding that the mapper makes for a root tagged "layout-sw600dp/fragment_prescription_savings_0".
 * No sw600dp variant of the layout is written yet (tablets use the default layout and
 * PrescriptionSavingsBinding), so this one only finds the views of its base, in the slots of the
 * default layout, and binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView;

import savings.PrescriptionSavingsViewModel;

/**
 * Subclass whose setModel stores the model and marks it dirty, while executeBindings writes
 * nothing to any view, so a new model changes nothing on screen.
 */
public class FragmentPrescriptionSavingsSw600dpBinding extends FragmentPrescriptionSavingsBinding {

    /**
     * Maps the hint's id to slot 25 so mapBindings finds it by id; the other slots the constructor
     * reads must be filled by mapBindings from the root's binding tags, or they stay null.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prescription_savings_hint, 25);
    }

    private long mDirtyFlags = -1L;

    public FragmentPrescriptionSavingsSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for 26 slots (indices 0 to 25); only 0, 2 and 22 to 25 are kept, and views mapped
        // into other slots are dropped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentPrescriptionSavingsSw600dpBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Base order is current table (22), container (0), new table (23), button (24), hint (25),
        // use-card text (2); a slot holding a different view type fails these casts.
        super(bindingComponent, root, (PharmacyTableView) bindings[22], (TitledLinearLayout) bindings[0],
                (PharmacyTableView) bindings[23], (Button) bindings[24], (TextView) bindings[25],
                (TextView) bindings[2]);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x2, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setModel(PrescriptionSavingsViewModel model) {
        this.model = model;
        synchronized (this) {
            // OR keeps a pending full-rebind bit: after construction the flags are 0x2, and
            // setModel makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding with the id 56 this setter uses.
        notifyPropertyChanged(56);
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings reads no bits,
            // so nothing differs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields (the 0 passed to super), so no observable is
        // registered and there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing every bit makes hasPendingBindings false until the next setModel or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
