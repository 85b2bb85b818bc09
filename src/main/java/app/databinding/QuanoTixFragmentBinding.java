/*
 * Binding of find_care_fragment, the find-care start screen of QuanoTixFragment: the list the
 * kinds of care are added to and the insurance carrier button. The fragment wires every view
 * itself, so executeBindings only clears the flags.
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

public class QuanoTixFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.care_types, 1);
        sViewsWithIds.put(R.id.insurance_button, 2);
    }

    public final LinearLayout careTypes;
    public final Button insuranceButton;

    private long mDirtyFlags = -1L;

    public QuanoTixFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 plus the two ids registered in sViewsWithIds, so the count
        // must cover the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuanoTixFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to report and returns false.
        super(bindingComponent, root, 0);
        // The casts must match the view types in find_care_fragment, or construction fails with a
        // ClassCastException.
        this.careTypes = (LinearLayout) bindings[1];
        this.insuranceButton = (Button) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the first pass runs after
        // construction.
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
            // No view reads a variable, so clearing the flags is the whole pass;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static QuanoTixFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for find_care_fragment, cast to this type by the generic return;
        // with attachToRoot true the inflated root is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.find_care_fragment, root, attachToRoot);
    }
}
