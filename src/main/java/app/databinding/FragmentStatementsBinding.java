/*
 * Connects the statements layout to StatementsBinding. The constructor looks up nineteen views by
 * id and passes them to the superclass in slot order. setViewModel stores the model and marks bit
 * 0x1 dirty, while invalidateAll uses bit 0x2. All reads and writes of mDirtyFlags happen under
 * this binding's monitor.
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

import app.statements.coroutines.StatementsViewModel;
import com.flex.fismobile.R;
import databinding.StatementsBinding;

/**
 * Binding of fragment_statements: the statements list with its delivery preference block and
 * overlay. The statements screen fills and toggles every view itself; the viewModel variable is
 * kept for it and bound to nothing. The electronic-read card's submit button is the delivery
 * preference's Submit (delivery_preference_button), which its read state enables.
 */
public class FragmentStatementsBinding extends StatementsBinding {

    /**
     * Slot numbers run from 1 to 19 in the order the superclass constructor takes its views.
     * mapBindings is asked for 20 slots because slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reassociation_view, 1);
        sViewsWithIds.put(R.id.statement_delivery_preference_layout, 2);
        sViewsWithIds.put(R.id.delivery_type_label, 3);
        sViewsWithIds.put(R.id.current_delivery_type_text, 4);
        sViewsWithIds.put(R.id.change_delivery_button, 5);
        sViewsWithIds.put(R.id.delivery_preference_button, 6);
        sViewsWithIds.put(R.id.delivery_options_layout, 7);
        sViewsWithIds.put(R.id.delivery_back_button, 8);
        sViewsWithIds.put(R.id.delivery_subtitle_text, 9);
        sViewsWithIds.put(R.id.electronic_only_button, 10);
        sViewsWithIds.put(R.id.electronic_and_paper_button, 11);
        sViewsWithIds.put(R.id.details_layout, 12);
        sViewsWithIds.put(R.id.empty_state_text, 13);
        sViewsWithIds.put(R.id.statements_recycler_view, 14);
        sViewsWithIds.put(R.id.delivery_preference_overlay, 15);
        sViewsWithIds.put(R.id.spinner, 16);
        sViewsWithIds.put(R.id.read_text, 17);
        sViewsWithIds.put(R.id.read_icon, 18);
        sViewsWithIds.put(R.id.read_layout, 19);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentStatementsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    /**
     * Slot 6 is passed twice, so both superclass fields refer to one Button object. Enabling,
     * disabling or hiding it through either field affects the other.
     */
    private FragmentStatementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (Button) bindings[5],
                (Button) bindings[6],
                (LinearLayout) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (Button) bindings[10],
                (Button) bindings[11],
                (LinearLayout) bindings[12],
                (TextView) bindings[13],
                (RecyclerView) bindings[14],
                (View) bindings[15],
                (Spinner) bindings[16],
                (TextView) bindings[17],
                (ImageView) bindings[18],
                (LinearLayout) bindings[19],
                (Button) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses 0x2 because 0x1 marks a viewModel change. This is an assignment, not an OR, so a
     * pending 0x1 is overwritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Stores the model in the superclass field before setting its bit, so a rebind that sees the
     * bit also sees the new value. Example: right after construction the flags are 0x2; if
     * setViewModel runs before the first rebind they become 0x3, and the next executeBindings
     * reads 0x3 and resets them to 0. It then raises property change id 56 to registered listeners
     * and requests a rebind.
     */
    @Override
    public void setViewModel(StatementsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step. A setViewModel that runs concurrently either
     * sets its bit before the copy or leaves it for the next pass.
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
