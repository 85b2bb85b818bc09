package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Binding of layout_home_opportunities, the notifications card of the home screen: the number of
 * alerts and the text after it, the list of the first opportunity or message, a placeholder and
 * the footer. The alerts and communications observers set them; the binding writes nothing.
 */
public class LayoutHomeOpportunitiesBinding extends HomeContentBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifications_number, 1);
        sViewsWithIds.put(R.id.notifications_text, 2);
        sViewsWithIds.put(R.id.communications_list, 3);
        sViewsWithIds.put(R.id.section_layout, 4);
        sViewsWithIds.put(R.id.placeholder_layout, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public LayoutHomeOpportunitiesBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutHomeOpportunitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
