/*
 * Wraps the inflated fragment_sign_up_employee view tree. The constructor finds the search field,
 * the suggestions list and the submit button by id, hands them to EmployeeSignUpBinding, and then
 * marks everything dirty. After that, each rebind only moves mDirtyFlags between set and clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Binding of fragment_sign_up_employee. The screen fills the suggestions and reads the input
 * itself; the binding writes nothing.
 */
public class FragmentSignUpEmployeeBinding extends EmployeeSignUpBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the array needs four entries for three mapped ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.suggestions_list, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentSignUpEmployeeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass expects. If a view under one of these ids has
     * another type, construction throws ClassCastException here.
     */
    private FragmentSignUpEmployeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (EditText) bindings[1],
                (RecyclerView) bindings[2],
                (Button) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value with the single invalidate-all bit 0x1 and
        // schedules the first rebind.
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

    /**
     * Takes and clears the flags in one step under this binding's lock, so hasPendingBindings
     * reports false once a rebind has run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Passes a null binding component, so inflateInternal falls back to the default one. The
     * generic result is typed by this method's return type.
     */
    public static FragmentSignUpEmployeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_employee, root, attachToRoot, null);
    }
}
