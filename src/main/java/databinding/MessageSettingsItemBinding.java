/*
 * Wraps message_settings_item. mapBindings finds the root LinearLayout and the two views with ids,
 * and the constructor keeps those two as fields. invalidateAll then schedules a pass whose
 * executeBindings only clears the dirty flags, since there are no variables or observables.
 * Screens get an instance from an inflate overload or from bind, and write to methodName and
 * deliveryMethod themselves.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

/**
 * Binding of message_settings_item, a row of the notification settings: the method name (a labeled
 * container) and the delivery method text, both written by the settings screen. It binds nothing.
 */
public class MessageSettingsItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are for the two ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.method_name, 1);
        sViewsWithIds.put(R.id.delivery_method, 2);
    }

    public final VerticalLabeledContainerView methodName;
    public final TextView deliveryMethod;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public MessageSettingsItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots and no included layouts, hence the null where an includes table would go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MessageSettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.methodName = (VerticalLabeledContainerView) bindings[1];
        this.deliveryMethod = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after the root's layout tag is cleared.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared; no view is written from them.
            mDirtyFlags = 0;
        }
    }

    public static MessageSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_settings_item, root, attachToRoot, null);
    }

    public static MessageSettingsItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, for the caller to add.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_settings_item, null, false, null);
    }

    public static MessageSettingsItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
