/*
 * Gives the medicine cabinet's adapter the name and strength text views of a prescription row
 * through two public fields. The constructor finds them, tags the root for the binding runtime and
 * schedules one binding pass, which writes nothing and only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of prescription_item, a prescription row of the medicine cabinet: the drug's name and
 * its strength, which the cabinet's adapter fills itself.
 */
public class PrescriptionItemBinding extends ViewDataBinding {

    /**
     * Slot table for mapBindings: prescription_name goes to slot 1 and prescription_strength to
     * slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prescription_name, 1);
        sViewsWithIds.put(R.id.prescription_strength, 2);
    }

    public final TextView prescriptionName;
    public final TextView prescriptionStrength;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public PrescriptionItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root in slot 0 and the two named views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PrescriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.prescriptionName = (TextView) bindings[1];
        this.prescriptionStrength = (TextView) bindings[2];
        // Storing the binding in the root's tag lets DataBindingUtil return this instance for the
        // row's view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // With a local field count of 0 nothing is observed, and this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
