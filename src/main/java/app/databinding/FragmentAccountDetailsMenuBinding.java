/*
 * Binding of fragment_account_details_menu, the drop-down menu of the account screens: a
 * backdrop (the root, which closes the menu when tapped) holding the list of menu rows.
 * AccountDetailsMenuFragment fills the list, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Holds the menu layout's list after inflation. mapBindings fills a two-slot array, with the root
 * FrameLayout at slot 0 and the RecyclerView found by id at slot 1, and the constructor keeps only
 * the list as a field. The flag methods only track whether the pass scheduled by invalidateAll has
 * run.
 */
public class FragmentAccountDetailsMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only id looked up; the root needs no entry because mapBindings puts it in slot 0.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public final RecyclerView recycler;

    private long mDirtyFlags = -1L;

    public FragmentAccountDetailsMenuBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAccountDetailsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 must hold a RecyclerView, or the cast throws.
        this.recycler = (RecyclerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after recycler is set, so the scheduled pass sees a complete binding.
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
        // No observable fields are registered (the super constructor got 0), so changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
