/*
 * Caches the name text, the indicator image and an included checkbox binding for one row of a
 * settings-style list. The constructor maps a three-slot array (root, name, indicator), then binds
 * the included checkbox separately by looking it up by id under the root, because no includes are
 * registered for mapBindings. After clearing the root's tag and registering on the root, it
 * requests a rebind, which only resets the dirty flag. inflate is the entry point for callers that
 * hold a LayoutInflater.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_profile_adapter_item, one action row of the settings list; SettingsFragment
 * sets the name and the click itself. Nothing is bound.
 */
public class ViewProfileAdapterItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 match the TextView and ImageView casts in the private constructor; the
        // checkbox has no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_adapter_item_name, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public final TextView vpAdapterItemName;
    /** The profile's app settings row shows it while an update waits (Profile2Fragment). */
    public final ImageView indicator;
    /** The row's checkbox (view_item_checkbox); hidden unless a screen shows it. */
    public final ViewItemCheckboxBinding vpAdapterItemCheckbox;

    private long mDirtyFlags = -1;

    public ViewProfileAdapterItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewProfileAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.vpAdapterItemName = (TextView) bindings[1];
        this.indicator = (ImageView) bindings[2];
        // The include is reached through findViewById on the root, so the included layout must
        // keep the vp_adapter_item_checkbox id; it is not part of the bindings array.
        this.vpAdapterItemCheckbox = ViewItemCheckboxBinding.bind(root.findViewById(R.id.vp_adapter_item_checkbox));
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

    public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater.inflate: when it is true, the row is added to
        // root straight away.
        return inflateInternal(inflater, R.layout.view_profile_adapter_item, root, attachToRoot, null);
    }
}
