/*
 * Binding of fragment_app_settings, the app settings screen (AppSettingsFragment): the
 * list of settings actions, which the fragment fills. executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

public class FragmentAppSettingsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One id, action_list, which takes slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_list, 1);
    }

    public final RecyclerView actionList;

    private long mDirtyFlags = -1L;

    public FragmentAppSettingsBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAppSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionList = (RecyclerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets a later DataBindingUtil.bind or getBinding on the
        // same view return this instance, even though the marker tag is gone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding as pending before requestRebind schedules the next rebind.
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
        // No observed fields exist, so any call returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The list is not touched here; the flags are only reset.
            mDirtyFlags = 0;
        }
    }

    /**
     * DataBindingUtil.bind returns the binding already stored on the view if there is one;
     * otherwise it builds one from the view's layout tag. A view that is not the root of a data
     * binding layout throws IllegalArgumentException.
     */
    public static FragmentAppSettingsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
