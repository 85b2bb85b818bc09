/*
 * Exposes the settings list and the version text of fragment_settings and offers three ways to
 * obtain the binding. The two inflate methods inflate the layout through the data binding runtime,
 * and bind wraps a view that was inflated from it. In every path the constructor maps three slots,
 * clears the root's tag, records this binding on the root and schedules a rebind. That rebind only
 * clears the dirty flag, so the screen fills both views after getting the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Binding of fragment_settings: the app version line and the list of settings actions, which the
 * settings screen fills itself (FragmentSettingsBinding.bind(view)). It binds nothing.
 */
public class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * Slot 1 holds the recycler and slot 2 the version text; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_recycler, 1);
        sViewsWithIds.put(R.id.settings_version, 2);
    }

    public final RecyclerView settingsRecycler;
    public final TextView settingsVersion;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.settingsRecycler = (RecyclerView) bindings[1];
        this.settingsVersion = (TextView) bindings[2];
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

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; a null component uses
        // the default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, null);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, null);
    }

    public static FragmentSettingsBinding bind(View view) {
        // The view must be the root of an inflated fragment_settings that still carries its layout
        // tag, for the data binding runtime to pick this class.
        return DataBindingUtil.bind(view);
    }
}
