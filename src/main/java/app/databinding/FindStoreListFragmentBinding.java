/*
 * Binding of find_store_list_fragment, the store locator results of FindStoreListFragment:
 * the list of stores and the view shown instead when there are none, with the
 * StoreLocatorViewModel as variable. The fragment fills the list and switches the two
 * views itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

import productsearch.viewmodel.StoreLocatorViewModel;

public class FindStoreListFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the mapped array is the root FrameLayout, so two ids give an array of size 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView emptyView;

    protected StoreLocatorViewModel mViewModel;

    /**
     * 0x1 marks a new view model and 0x2 a full invalidate. The starting -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FindStoreListFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FindStoreListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange below has nothing to receive and
        // returns false.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.emptyView = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the first pending pass covers the whole
        // layout.
        invalidateAll();
    }

    public void setViewModel(StoreLocatorViewModel viewModel) {
        // No binding expression reads the view model. Setting it, even to null, only stores it and
        // schedules a pass that clears the flags.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public StoreLocatorViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only resets the flags; the list and the empty view keep whatever the fragment last set
        // on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FindStoreListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root at once; with false the caller adds
        // getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.find_store_list_fragment, root, attachToRoot);
    }
}
