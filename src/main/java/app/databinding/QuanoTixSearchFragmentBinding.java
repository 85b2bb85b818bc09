/*
 * Binding of find_care_search_fragment, the find-care search form of SearchFormFragment:
 * the care type button, the zip code input, the current location button and the search
 * button, with the find-care ClaimsViewModel as variable. The fragment wires every view
 * itself; what the layout would show from the view model (the chosen care type) depends
 * on QuanoTixFragment.QuanoTixOption, which is not in the tree, so executeBindings only
 * clears the flags.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

import app.ui.state.ClaimsViewModel;

public class QuanoTixSearchFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.care_type_button, 1);
        sViewsWithIds.put(R.id.zip_code_input, 2);
        sViewsWithIds.put(R.id.current_location_button, 3);
        sViewsWithIds.put(R.id.search_button, 4);
    }

    public final Button careTypeButton;
    public final EditText zipCodeInput;
    public final ImageButton currentLocationButton;
    public final Button searchButton;

    protected ClaimsViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public QuanoTixSearchFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuanoTixSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.careTypeButton = (Button) bindings[1];
        this.zipCodeInput = (EditText) bindings[2];
        this.currentLocationButton = (ImageButton) bindings[3];
        this.searchButton = (Button) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ClaimsViewModel viewModel) {
        this.mViewModel = viewModel;
        // The zip input is bound both ways to the view model's careTypeOptions value (the layout's @={}).
        if (viewModel != null) {
            TwoWayText.bind(zipCodeInput, viewModel.getCareTypeOptions().value);
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public ClaimsViewModel getViewModel() {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static QuanoTixSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.find_care_search_fragment, root, attachToRoot);
    }
}
