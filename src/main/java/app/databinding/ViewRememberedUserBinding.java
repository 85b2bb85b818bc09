/*
 * Exposes the username text and the current-user indicator image of one remembered-user row.
 * mapBindings fills three slots (root, username, current_user_indicator). The constructor stores
 * slots 1 and 2, clears the root's tag, registers on the root and then queues a rebind.
 * executeBindings writes nothing to either view, so its only effect is to clear mDirtyFlags and
 * end the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_remembered_user, one row of the remembered user ids on the sign-in users
 * screen. SignInUsersFragment sets the user id text and shows the indicator of the current user
 * itself, so nothing is bound here.
 */
public class ViewRememberedUserBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username, 1);
        // Slot numbers 1 and 2 line up with the TextView and ImageView casts in the private
        // constructor.
        sViewsWithIds.put(R.id.current_user_indicator, 2);
    }

    public final TextView username;
    public final ImageView currentUserIndicator;

    private long mDirtyFlags = -1;

    public ViewRememberedUserBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewRememberedUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.username = (TextView) bindings[1];
        // The current_user_indicator view must be an ImageView in the layout, or this cast fails
        // at construction.
        this.currentUserIndicator = (ImageView) bindings[2];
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
