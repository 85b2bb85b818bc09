/*
 * Binding of fragment_medicine_cabinet, the medicine cabinet: the participant's pharmacy and
 * search radius, the prescriptions list and the action buttons. ZenviLioFragment fills and wires
 * every view itself, so nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

/**
 * Holds the nine views of the inflated layout as fields; the library builds it through the public
 * constructor with the root view, and the screen reads the fields directly.
 */
public class FragmentZenviLioBinding extends ViewDataBinding {

    /**
     * Maps each view id to the slot mapBindings puts it in; slot 0 is the root, so the ten slots
     * passed below are the root plus these nine.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pharmacy_name, 1);
        sViewsWithIds.put(R.id.pharmacy_button, 2);
        sViewsWithIds.put(R.id.radius_text, 3);
        sViewsWithIds.put(R.id.radius_button, 4);
        sViewsWithIds.put(R.id.location_button, 5);
        sViewsWithIds.put(R.id.prescriptions_list, 6);
        sViewsWithIds.put(R.id.add_prescription_button, 7);
        sViewsWithIds.put(R.id.saving_card_button, 8);
        sViewsWithIds.put(R.id.done_button, 9);
    }

    public final TextView pharmacyName;
    public final Button pharmacyButton;
    public final TextView radiusText;
    public final Button radiusButton;
    public final Button locationButton;
    public final RecyclerView prescriptionsList;
    public final Button addPrescriptionButton;
    public final Button savingCardButton;
    public final Button doneButton;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentZenviLioBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentZenviLioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.pharmacyName = (TextView) bindings[1];
        this.pharmacyButton = (Button) bindings[2];
        this.radiusText = (TextView) bindings[3];
        this.radiusButton = (Button) bindings[4];
        this.locationButton = (Button) bindings[5];
        this.prescriptionsList = (RecyclerView) bindings[6];
        this.addPrescriptionButton = (Button) bindings[7];
        this.savingCardButton = (Button) bindings[8];
        this.doneButton = (Button) bindings[9];
        // Puts this binding in the root's tag under the library's dataBinding id, the tag
        // DataBindingUtil reads to return a view's binding.
        root.setTag(R.id.dataBinding, this);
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

    /**
     * Bit 1 is the only flag; asking for a rebind just leads to executeBindings clearing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable is ever registered here, so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared and no view is written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
