/*
 * Binding of fragment_drug_type_search_details, the strengths and packages of one drug.
 * DrugTypeSearchDetailsFragment listens to the search view and fills the list itself. The search view
 * shows the view model's searchField (the query searched last). Dirty bits: 0x1 searchField, 0x2
 * view model, 0x4 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel.drug.DrugsViewModel;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.SearchEditText;

/**
 * searchField is the single observable. Whether it changes, the view model is replaced or
 * everything is invalidated, the search view is written from the same block in executeBindings.
 */
public class FragmentDrugTypeSearchDetailsBinding extends ViewDataBinding {

    /**
     * Slot 2 is the recycler view's id. The search view in slot 1 has no id entry, because
     * mapBindings locates bound views by their layout tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final SearchEditText searchActionView;
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel is called. While it is null, the search view is given null text.
     */
    protected DrugsViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentDrugTypeSearchDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Slot count 3: root, search view and recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDrugTypeSearchDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, local id 0, for searchField.
        super(bindingComponent, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.searchActionView = (SearchEditText) bindings[1];
        // The tag used to locate the view is cleared once the reference is stored in the field.
        this.searchActionView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(DrugsViewModel viewModel) {
        this.mViewModel = viewModel;
        // Setting 0x2 forces the next pass to fetch searchField from the new view model and
        // re-register slot 0 on it.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding, under id 89, of the new view model.
        notifyPropertyChanged(89);
        requestRebind();
    }

    public DrugsViewModel getViewModel() {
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
            // Full-rebind bit. Because it is inside the 0x7 mask, the first pass after
            // construction sets the search text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change is only marked when it comes from slot 0 as a whole-value set, fieldId 0. For
        // example, a new value stored in searchField sets 0x1, and the next pass copies it into
        // the search view.
        if (fieldId != 0 || localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a change arriving mid-pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrugsViewModel viewModel = this.mViewModel;
        // Any of the three bits runs this block, since 0x7 is 0x4 | 0x2 | 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> searchField = viewModel != null ? viewModel.getSearchField() : null;
            // With a null field, slot 0 ends up observing nothing, so later sets on an old view
            // model's field are no longer seen.
            updateRegistration(0, searchField);
            // The text is written unconditionally on each pass that reaches here.
            this.searchActionView.setText(searchField != null ? searchField.get() : null);
        }
    }

    public static FragmentDrugTypeSearchDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_drug_type_search_details. setViewModel supplies the field the search
        // view shows.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_type_search_details, root, attachToRoot);
    }
}
