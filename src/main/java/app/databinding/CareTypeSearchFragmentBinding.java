/*
 * Binding of care_type_search_fragment, the care type search of find care (CareTypeSearchFragment):
 * the ZIP code whose procedures or specialties are offered, the search text and the list they are
 * added to. The fragment wires every view itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

public class CareTypeSearchFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 4, and the constructor's casts rely on these indices; for example
     * care_type_zip_input at slot 2 becomes zipCodeInput.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.care_type_zip_input, 2);
        sViewsWithIds.put(R.id.search_field, 3);
        sViewsWithIds.put(R.id.care_types, 4);
    }

    public final TextView title;
    /**
     * Named zipCodeInput though its id is care_type_zip_input; callers use this field name.
     */
    public final EditText zipCodeInput;
    public final EditText searchField;
    public final RecyclerView careTypes;

    /**
     * -1 marks every bit dirty before invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public CareTypeSearchFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CareTypeSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData or observable is watched and onFieldChange stays
        // false.
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.zipCodeInput = (EditText) bindings[2];
        this.searchField = (EditText) bindings[3];
        this.careTypes = (RecyclerView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Starts the first, empty binding pass; a newly built binding always reports pending.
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
            // Any nonzero flag means a pass is due, and only executeBindings clears it.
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
        // Holding the lock makes the reset atomic with the write in invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout id and this class must match, as the generic result of DataBindingUtil is cast to
     * CareTypeSearchFragmentBinding.
     */
    public static CareTypeSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.care_type_search_fragment, root, attachToRoot);
    }
}
