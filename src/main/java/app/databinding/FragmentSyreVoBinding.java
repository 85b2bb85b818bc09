/*
 * Fills FragmentTaxFormsBinding with the fifteen views of the tax forms layout, looked up by id
 * from the inflated root and passed in slot order. The binding keeps no model and observes
 * nothing, so the dirty-flag cycle only schedules and clears a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;
import databinding.FragmentTaxFormsBinding;

/**
 * Binding of fragment_tax_forms: the account spinner, the tax forms list, its empty text and the
 * delivery preference and action blocks. The tax forms screen fills and toggles them itself; the
 * binding writes nothing.
 */
public class FragmentSyreVoBinding extends FragmentTaxFormsBinding {

    /**
     * Slot 15 holds syre_vo_list, the RecyclerView. mapBindings gets 16 slots so that slot 0 is
     * left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_spinner, 1);
        sViewsWithIds.put(R.id.tax_form_delivery_preference_layout, 2);
        sViewsWithIds.put(R.id.selected_type_text, 3);
        sViewsWithIds.put(R.id.delivery_button, 4);
        sViewsWithIds.put(R.id.reassociation_icon, 5);
        sViewsWithIds.put(R.id.history_button, 6);
        sViewsWithIds.put(R.id.action_layout, 7);
        sViewsWithIds.put(R.id.electronic_button, 8);
        sViewsWithIds.put(R.id.paper_button, 9);
        sViewsWithIds.put(R.id.confirm_button, 10);
        sViewsWithIds.put(R.id.details_layout, 11);
        sViewsWithIds.put(R.id.details_title, 12);
        sViewsWithIds.put(R.id.pdf_view_button, 13);
        sViewsWithIds.put(R.id.empty_text, 14);
        sViewsWithIds.put(R.id.syre_vo_list, 15);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    /**
     * Maps the whole tree in a single pass before the private constructor casts the slots.
     */
    public FragmentSyreVoBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout. Slot 1 must be a Spinner, slot 15 a
     * RecyclerView and the root at slot 0 a LinearLayout, or construction throws
     * ClassCastException.
     */
    private FragmentSyreVoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (Spinner) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (Button) bindings[4],
                (ImageView) bindings[5],
                (Button) bindings[6],
                (LinearLayout) bindings[7],
                (Button) bindings[8],
                (Button) bindings[9],
                (Button) bindings[10],
                (LinearLayout) bindings[11],
                (TextView) bindings[12],
                (Button) bindings[13],
                (TextView) bindings[14],
                (RecyclerView) bindings[15]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested once every superclass field and the root
        // tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending. After construction that value is 0x1 until the
     * scheduled rebind runs.
     */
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
     * Returns false for any field id, so an observable change never triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the same lock that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
