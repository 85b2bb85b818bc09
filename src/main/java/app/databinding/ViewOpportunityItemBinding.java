/*
 * Gives OpportunityItemBinding the card and icon views found by id, and keeps the opportunity
 * passed to setOpportunity in the inherited mOpportunity field. setOpportunity sets bit 0x1 and
 * requests a rebind. However, executeBindings resets the flags without reading mOpportunity, so
 * storing a new opportunity changes no view by itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

/**
 * The binding made for view_opportunity_item. The opportunity is stored but nothing is bound from
 * it: its texts depend on its type and no code says which are shown.
 */
public class ViewOpportunityItemBinding extends OpportunityItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // card goes to slot 1 and icon to slot 2. Slot 0 is the root FrameLayout, which makes up
        // the three slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }

    private long mDirtyFlags = -1;

    public ViewOpportunityItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewOpportunityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (CardView) bindings[1],
                (ImageView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, kept apart from the 0x1 bit that setOpportunity sets.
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

    @Override
    public void setOpportunity(Opportunity opportunity) {
        // The field is assigned outside the lock; only the dirty bit is updated under it.
        this.mOpportunity = opportunity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits at once; no view is written whichever bit was set.
            mDirtyFlags = 0;
        }
    }
}
