/*
 * Binding of fragment_clear_biometric, the app setting for biometric sign-in. The container
 * starts hidden; ClearBiometricFragment shows it and drives the switch; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Exposes the biometric setting's container and switch as final fields; it has no layout
 * variables, so the binding cycle only tracks a dirty flag.
 */
public class FragmentClearBiometricBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.use_biometric_container, 1);
        // The container is slot 1 and the switch is slot 2, matching the constructor's casts.
        sViewsWithIds.put(R.id.use_biometric_switch, 2);
    }

    public final LinearLayout useBiometricContainer;
    public final SwitchCompat useBiometricSwitch;
    /**
     * -1 means every bit is set, so pending work is reported until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentClearBiometricBinding(View root, DataBindingComponent bindingComponent) {
        // Size 3 holds the root and both slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentClearBiometricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.useBiometricContainer = (LinearLayout) bindings[1];
        // Typed as the AppCompat SwitchCompat, so the layout must declare that class or a subclass
        // of it.
        this.useBiometricSwitch = (SwitchCompat) bindings[2];
        // Links this binding to the root for later lookup from the view.
        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Binds a root that is already inflated rather than inflating a new one; the return type fixes
     * the binding class.
     */
    public static FragmentClearBiometricBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
