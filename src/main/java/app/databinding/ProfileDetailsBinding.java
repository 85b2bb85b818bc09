/*
 * Binds the profile details row, whose container in slot 0 and value text in slot 1 come from a
 * two-slot mapBindings call. The row has no binding expressions, so executeBindings only clears
 * the dirty flags, and invalidateAll with requestRebind just schedules an empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.flex.fismobile.R;

public final class ProfileDetailsBinding extends IntervalTrackerListener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.profile_details_value, 1);
    }

    public ProfileDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProfileDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 0 placed ahead of the views is forwarded as given to IntervalTrackerListener. The
        // container is the root slot cast to its view type, and its binding tag is cleared once it
        // has been read.
        super(bindingComponent, root, 0, (HorizontalLabeledContainerView) bindings[0]
            , (TextView) bindings[1]
            );
        ((HorizontalLabeledContainerView) container).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // sets 0x1 again.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
