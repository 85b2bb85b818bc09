/*
 * Binding of fragment_add_prescription, the add prescription form of the medicine cabinet
 * (AddPrescriptionFragment): the drug's name, the price and days inputs, the generic check box
 * and the save button. The fragment wires every view to the form itself, so executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * The only state that changes after construction is mDirtyFlags, and every read or write of it
 * holds this object's lock.
 */
public class FragmentAddPrescriptionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id the array slot that mapBindings fills. Slot 0 is the root, so the ids
     * take slots 1 to 5, and each slot must match the cast the constructor applies to it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prescription_drug_name, 1);
        sViewsWithIds.put(R.id.prescription_price_input, 2);
        sViewsWithIds.put(R.id.prescription_days_input, 3);
        sViewsWithIds.put(R.id.prescription_generic_checkbox, 4);
        sViewsWithIds.put(R.id.save_prescription_button, 5);
    }

    public final TextView drugName;
    public final EditText priceInput;
    public final EditText daysInput;
    public final CheckBox genericCheckbox;
    public final Button saveButton;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddPrescriptionBinding(View root, DataBindingComponent bindingComponent) {
        // The array needs six slots: the root at 0 plus the five mapped ids. That is the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAddPrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields are registered, so onFieldChange never has a field
        // to report.
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException during construction if the layout gives that id a
        // different view type.
        this.drugName = (TextView) bindings[1];
        this.priceInput = (EditText) bindings[2];
        this.daysInput = (EditText) bindings[3];
        this.genericCheckbox = (CheckBox) bindings[4];
        this.saveButton = (Button) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flag rather than OR-ing it, so earlier bits are replaced; any nonzero
            // value is enough to make hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The library checks this before it calls executeBindings. Once the flags are cleared,
            // a requested rebind does nothing until invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding class that the data binding mapper registers
        // for this layout id. With attachToRoot false, the caller must add the returned root view
        // to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, root, attachToRoot);
    }
}
