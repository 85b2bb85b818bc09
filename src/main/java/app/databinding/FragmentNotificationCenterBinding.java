/*
 * Binding of fragment_notification_center. The observers (SwitchObserver, ObserverDispatcher)
 * write the count into the header's notifications_number and notifications_text views and switch
 * between the list and the no-content layout; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

public class FragmentNotificationCenterBinding extends ViewDataBinding {

    /**
     * The three ids take slots 1 to 3, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.no_content_layout, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public final LinearLayout header;
    public final LinearLayout noContentLayout;
    public final RecyclerView list;
    /**
     * All bits are set until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationCenterBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus header, no-content layout and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentNotificationCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.header = (LinearLayout) bindings[1];
        this.noContentLayout = (LinearLayout) bindings[2];
        this.list = (RecyclerView) bindings[3];
        // Tagging the root lets the data-binding library return this binding for the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, and hasPendingBindings stays true until it runs.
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
            // One bit is enough, since there is no variable to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. The views are changed from outside this binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
