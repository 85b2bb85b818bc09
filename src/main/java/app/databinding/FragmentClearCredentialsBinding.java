/*
 * Binding of fragment_clear_credentials, the delete-account screen. DeleteAccountFragment sets
 * the text and the click itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Exposes the title and the delete button as final fields; with no layout variables, its binding
 * cycle only toggles a dirty flag.
 */
public class FragmentClearCredentialsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        // title is slot 1 and delete_button is slot 2, and slot 0 is the root.
        sViewsWithIds.put(R.id.delete_button, 2);
    }

    public final TextView title;
    public final Button deleteButton;
    /**
     * Every bit is set at construction, so the first check reports pending work.
     */
    private long mDirtyFlags = -1L;

    public FragmentClearCredentialsBinding(View root, DataBindingComponent bindingComponent) {
        // Size 3 is the root plus the two slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentClearCredentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.deleteButton = (Button) bindings[2];
        // Tags the root with this binding so DataBindingUtil can return it for that view.
        root.setTag(R.id.dataBinding, this);
        // Moves the flag to 0x1 and schedules the first pass.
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
        // No observables are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns the binding for a root of this layout that is already inflated; no inflation happens
     * here.
     */
    public static FragmentClearCredentialsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
