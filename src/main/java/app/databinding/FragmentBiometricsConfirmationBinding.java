/*
 * Binding of fragment_biometrics_confirmation, the dialog offering biometric sign-in
 * (BiometricsConfirmationFragment): the enable and cancel buttons, which the dialog wires
 * itself. executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Exposes the two buttons of the dialog layout as final fields; the layout has no variables, so
 * the binding cycle below only tracks a dirty flag.
 */
public class FragmentBiometricsConfirmationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills, with slot 0 for the root, so
        // enable_button is read back from bindings[1] and cancel_button from bindings[2].
        sViewsWithIds.put(R.id.enable_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
    }

    public final Button enableButton;
    public final Button cancelButton;

    /**
     * Every bit is set at construction, so a check before the first pass already reports pending
     * work.
     */
    private long mDirtyFlags = -1L;

    public FragmentBiometricsConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        // Size 3 is the root plus the two mapped ids; it has to be larger than the largest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBiometricsConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.enableButton = (Button) bindings[1];
        this.cancelButton = (Button) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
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
            // Any set bit counts as pending, so -1 or 0x1 give true and only the 0 left by
            // executeBindings gives false.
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

    public static FragmentBiometricsConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the inflated root is not added to root and the caller
        // attaches it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_biometrics_confirmation, root, attachToRoot);
    }
}
