/*
 * Binding of fragment_opportunities. The alerts observer (SwitchObserver) fills the list and
 * shows the list or the empty view; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

public class FragmentOpportunitiesBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root layout, slot 1 the empty view and slot 2 the RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.opportunities_list, 2);
    }

    public final LinearLayout emptyView;
    public final RecyclerView opportunitiesList;
    /**
     * Bit 0x1 means a full rebind is pending. The starting value -1 sets every bit, so the binding
     * counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentOpportunitiesBinding(View root, DataBindingComponent bindingComponent) {
        // The count of 3 matches the root plus the two views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentOpportunitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyView = (LinearLayout) bindings[1];
        this.opportunitiesList = (RecyclerView) bindings[2];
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit is set on every invalidateAll. No setter or observable raises
            // any other bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so the change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flags completes the rebind and leaves the list
            // and empty view as the observer set them.
            mDirtyFlags = 0;
        }
    }
}
