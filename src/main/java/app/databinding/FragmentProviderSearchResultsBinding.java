/*
 * Binding of fragment_provider_search_results, the providers found by find care.
 * ProviderSearchResultsFragment fills the filters and the list and shows the empty and error
 * texts itself; the view model is stored and nothing of it is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.menu.PillMenuView;
import providers.ProviderSearchViewModel;

/**
 * Keeps the pill menu, the filter error and empty texts and the list, all by id, and stores a view
 * model that no binding reads.
 */
public class FragmentProviderSearchResultsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids place the four views in slots 1 to 4; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pill_menu, 1);
        sViewsWithIds.put(R.id.filter_error, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public final PillMenuView pillMenu;
    public final TextView filterError;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    protected ProviderSearchViewModel mViewModel;
    /**
     * Bits are 0x1 for the view model and 0x2 for a full rebind; the constructor's invalidateAll
     * replaces the -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentProviderSearchResultsBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentProviderSearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.pillMenu = (PillMenuView) bindings[1];
        this.filterError = (TextView) bindings[2];
        this.emptyText = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(ProviderSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        // OR keeps a pending 0x2, giving 0x3 when the model is set right after construction.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered callbacks with id 89, the id this setter uses.
        notifyPropertyChanged(89);
        requestRebind();
    }

    public ProviderSearchViewModel getViewModel() {
        return mViewModel;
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
            // Assigns 0x2, dropping a pending 0x1; the pass ignores the bits, so no view differs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing can change a field.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears both bits without testing them, since no view depends on the model.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentProviderSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root as well.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_provider_search_results, root, attachToRoot);
    }
}
