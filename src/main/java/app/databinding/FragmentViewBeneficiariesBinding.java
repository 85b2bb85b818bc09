/*
 * Wraps an inflated beneficiaries layout so its title texts, the two lists and the add button are
 * reachable as fields. mapBindings returns seven slots, with the root at 0 and the six ids of
 * sViewsWithIds at 1 to 6, and the constructor casts each into place. Nothing is observed or
 * written: invalidateAll raises one dirty bit and executeBindings clears it without reading the
 * views.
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
 * Binding of fragment_view_beneficiaries, the beneficiaries page of an account: the primary and
 * the contingent beneficiaries (ViewBeneficiariesFragment fills the lists) and the add button.
 */
public class FragmentViewBeneficiariesBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.primary_title, 2);
        // Each slot number is the index the constructor casts, so the view with primary_list at
        // slot 3 must be a RecyclerView.
        sViewsWithIds.put(R.id.primary_list, 3);
        sViewsWithIds.put(R.id.contingent_title, 4);
        sViewsWithIds.put(R.id.contingent_list, 5);
        sViewsWithIds.put(R.id.add_button, 6);
    }

    public final TextView titleText;
    public final TextView primaryTitle;
    public final RecyclerView primaryList;
    public final TextView contingentTitle;
    public final RecyclerView contingentList;
    public final Button addButton;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentViewBeneficiariesBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentViewBeneficiariesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots are reserved, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.primaryTitle = (TextView) bindings[2];
        this.primaryList = (RecyclerView) bindings[3];
        this.contingentTitle = (TextView) bindings[4];
        this.contingentList = (RecyclerView) bindings[5];
        this.addButton = (Button) bindings[6];
        // Stores the binding on the root so DataBindingUtil can find it from the view.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset without being read, so hasPendingBindings turns false once this runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
