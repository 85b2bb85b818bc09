/*
 * Exposes the profile screen's action list through recyclerView and holds a user object that
 * callers set and read back; the binding pass never writes either one to a view. setUser marks bit
 * 0x1 and schedules a pass, but executeBindings tests no bit, so each pass only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

/**
 * Binding of profile2_fragment: the list of profile actions, which the profile screen fills
 * itself. The user variable is kept for the screen and bound to nothing.
 */
public class Profile2FragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view lands in slot 1 of the mapBindings array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;
    protected ProfileUser user;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public Profile2FragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots, matching the root plus the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private Profile2FragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit outside setUser's 0x1. After construction the flags read 0x2, and
            // they become 0x3 if a user is set before the first pass.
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

    public void setUser(ProfileUser user) {
        this.user = user;
        synchronized (this) {
            // Unlike the pharmacy search binding's setter, this sends no property-change
            // notification; only the dirty bit and a rebind request follow.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public ProfileUser getUser() {
        return user;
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
            // Clearing is all the pass does. hasPendingBindings then returns false until the next
            // setUser or invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static Profile2FragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile2_fragment, root, attachToRoot, null);
    }

    public static Profile2FragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile2_fragment, null, false, null);
    }

    public static Profile2FragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
