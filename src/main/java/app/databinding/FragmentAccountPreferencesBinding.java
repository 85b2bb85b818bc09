/*
 * Binding of fragment_account_preferences, the preferences page of an account
 * (AccountPreferencesFragment): the list its rows go in and the container a chosen preference
 * opens in. The fragment fills both itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Exposes two containers: preferencesList, a LinearLayout for rows, and container, a FrameLayout.
 * The binding puts no content into either.
 */
public class FragmentAccountPreferencesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 and 2. The root FrameLayout is slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preferences_list, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    /**
     * A LinearLayout, not a RecyclerView, so any rows in it are added as child views directly.
     */
    public final LinearLayout preferencesList;
    public final FrameLayout container;

    /**
     * Nonzero while a pass is pending. It starts at -1 and becomes 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountPreferencesBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root and the two containers with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAccountPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.preferencesList = (LinearLayout) bindings[1];
        this.container = (FrameLayout) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Replaces the root's plain tag, cleared just above, with this binding.
        setRootTag(root);
        // Leaves one pending pass that only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is posted for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. The children of both containers are not touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAccountPreferencesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Creates the binding through DataBindingUtil, which maps this layout to its class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences, root, attachToRoot);
    }
}
