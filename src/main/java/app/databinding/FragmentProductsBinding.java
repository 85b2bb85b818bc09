/*
 * Binding of fragment_products, the search for eligible products. ProductsFragment switches
 * between the search form and the results, sets the titles and wires the buttons itself; the
 * search field's text goes into the view model's productSearchText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import productsearch.viewmodel.ProductSearchViewModel;

/**
 * Keeps ten views from mapBindings and feeds the search field one way into the view model; the
 * model's productSearchText is never written back into the field.
 */
public class FragmentProductsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map views to slots 1 to 9; slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_search_layout, 1);
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.search_field, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.products_button, 5);
        sViewsWithIds.put(R.id.product_search_result_layout, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.results_list, 8);
        sViewsWithIds.put(R.id.empty_message, 9);
    }

    public final TitledLinearLayout titledLayout;
    public final LinearLayout productSearchLayout;
    public final LinearLayout searchLayout;
    public final EditText searchField;
    public final ImageButton searchButton;
    public final Button productsButton;
    public final LinearLayout productSearchResultLayout;
    public final ImageButton closeButton;
    public final RecyclerView resultsList;
    public final TextView emptyMessage;
    protected ProductSearchViewModel mViewModel;
    /**
     * Bits are 0x1 for the view model and 0x2 for a full rebind; the -1 lasts only until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    /** Writes the search field's text into the view model's productSearchText. */
    private final InverseBindingListener searchFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read at each change, not when the watcher is attached, so a model set
            // later still gets the edits; while it is null the typed text is not stored anywhere.
            if (mViewModel != null) {
                // Writes the whole current text on every change, not just the edited part.
                mViewModel.productSearchText.set(searchField.getText().toString());
            }
        }
    };

    public FragmentProductsBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots, 0 to 9, one for the root and one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titledLayout = (TitledLinearLayout) bindings[0];
        // Clears the binding tag left on the root once it is mapped.
        this.titledLayout.setTag(null);
        this.productSearchLayout = (LinearLayout) bindings[1];
        this.searchLayout = (LinearLayout) bindings[2];
        this.searchField = (EditText) bindings[3];
        this.searchButton = (ImageButton) bindings[4];
        this.productsButton = (Button) bindings[5];
        this.productSearchResultLayout = (LinearLayout) bindings[6];
        this.closeButton = (ImageButton) bindings[7];
        this.resultsList = (RecyclerView) bindings[8];
        this.emptyMessage = (TextView) bindings[9];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(ProductSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending 0x2, so the first pass still attaches the watcher when the model
            // is set before it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    public ProductSearchViewModel getViewModel() {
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
            // 0x2 is the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter called during the pass marks
            // work for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the watcher. Example: construction leaves 0x2 and
        // setViewModel adds 0x1, giving 0x3, so the watcher is attached; a later setViewModel
        // alone gives 0x1 and skips this, which is fine because the listener reads mViewModel anew
        // on each change.
        if ((dirtyFlags & 0x2L) != 0) {
            // No before, on or after callbacks, only the listener, whose onChange runs after each
            // text change; the adapter removes the watcher it attached before, so repeated full
            // rebinds do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, this.searchFieldListener);
        }
    }

    public static FragmentProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the instance through the binding mapper for this layout id and
        // returns it typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products, root, attachToRoot);
    }
}
