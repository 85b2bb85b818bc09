/*
 * Binding of fragment_mark_as_paid. MarkAsPaidFragment sets the toolbar title and subtitle and
 * fills the grid of choices itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;

public class FragmentMarkAsPaidBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is always the
     * root, so the toolbar lands at 1 and grid_view at 2, which are the indexes the constructor
     * casts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.grid_view, 2);
    }

    public final Toolbar toolbar;
    public final GridSelectableView gridView;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the single rebind
     * bit, and executeBindings sets it back to zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarkAsPaidBinding(View root, DataBindingComponent bindingComponent) {
        // The 3 is the size of the bindings array: the root plus the two views mapped by id. An
        // index in sViewsWithIds of 3 or more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMarkAsPaidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding tracks no observable fields, so onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.gridView = (GridSelectableView) bindings[2];
        // Tagging the root with this binding lets the data-binding library return this instance
        // for the view instead of creating a second one.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a first pass. hasPendingBindings reports true
        // until that pass has run executeBindings.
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
            // Only clears the dirty flag, because no view here takes a value from a variable.
            mDirtyFlags = 0;
        }
    }

    public static FragmentMarkAsPaidBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentMarkAsPaidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mark_as_paid, root, attachToRoot);
    }
}
