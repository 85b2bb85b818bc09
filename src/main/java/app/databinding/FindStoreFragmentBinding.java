/*
 * Binding of find_store_fragment, the store locator search of FindStoreFragment: the back
 * button, the zip code input, the use-my-location button and the find button, with the
 * StoreLocatorViewModel as variable. The fragment binds the zip input to the view model
 * and wires the buttons itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

import productsearch.viewmodel.StoreLocatorViewModel;

public class FindStoreFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // size passed below is 5 for four ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.zip_code_edit_text, 2);
        sViewsWithIds.put(R.id.use_location_button, 3);
        sViewsWithIds.put(R.id.find_store_button, 4);
    }

    public final ImageView backButton;
    public final EditText zipCodeEditText;
    public final Button useLocationButton;
    public final Button findStoreButton;

    protected StoreLocatorViewModel mViewModel;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate. The starting -1 (every bit set)
     * lasts only until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FindStoreFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FindStoreFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.zipCodeEditText = (EditText) bindings[2];
        this.useLocationButton = (Button) bindings[3];
        this.findStoreButton = (Button) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(StoreLocatorViewModel viewModel) {
        this.mViewModel = viewModel;
        // The zip input is bound both ways to the view model's searchQuery value (the layout's @={}).
        if (viewModel != null) {
            // With a null view model nothing is bound to the input here, yet the flag is still set
            // and a rebind is still requested.
            TwoWayText.bind(zipCodeEditText, viewModel.searchQuery.value);
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings, which only resets the flags to 0.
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
            // Any set bit counts, so after invalidateAll (0x2) or setViewModel (0x1) this stays
            // true until the next executeBindings.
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

    public static FindStoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.find_store_fragment, root, attachToRoot);
    }
}
