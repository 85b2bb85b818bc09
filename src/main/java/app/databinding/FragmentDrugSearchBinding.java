/*
 * Binding of fragment_drug_search, the drug price search form. The drug field shows the view
 * model's searchQuery as its label and the selected drug (name, strength, package size) as its
 * text, with searchHint as the hint while no drug is selected; tapping it calls the view model's
 * onRetry, which DrugSearchFragment points at the drug type search. DrugSearchFragment binds the
 * location filter to the edit text and wires the submit text itself. Dirty bits: 0x1 searchQuery,
 * 0x2 searchHint, 0x4 selectedDrug, 0x8 view model, 0x10 full rebind (which also sets the click).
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.drug.DrugsViewModel;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The view model is the only input. Each of its three observable fields drives one part of the
 * drug field, and each is re-read when its own bit, the view-model bit or the full-rebind bit is
 * set.
 */
public class FragmentDrugSearchBinding extends ViewDataBinding {

    /**
     * Only the filter edit text and the submit text have ids, in slots 3 and 4. The drug type and
     * drug name views in slots 1 and 2 carry bound values and are found by mapBindings through
     * their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_filter, 3);
        sViewsWithIds.put(R.id.tx_filter_submit, 4);
    }

    public final TextView txDrugType;
    public final TextView txDrugName;
    public final EditText etFilter;
    public final TextView txFilterSubmit;
    /**
     * Read by executeBindings and again on each tap. When it is null, the bound views get null
     * text and hint and no field is observed.
     */
    protected DrugsViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentDrugSearchBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root, the two bound text views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentDrugSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids, matching the updateRegistration calls: 0 is searchQuery, 1 is
        // searchHint and 2 is selectedDrug.
        super(bindingComponent, root, 3);
        ((LinearLayout) bindings[0]).setTag(null);
        this.txDrugType = (TextView) bindings[1];
        // Clears the tag mapBindings used to find this view. The binding keeps the reference in
        // the field instead.
        this.txDrugType.setTag(null);
        this.txDrugName = (TextView) bindings[2];
        this.txDrugName.setTag(null);
        this.etFilter = (EditText) bindings[3];
        this.txFilterSubmit = (TextView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(DrugsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 appears in all three field masks, so a new view model re-reads and
            // re-registers every field. The click listener is not replaced, because it reads
            // mViewModel at tap time.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners on this binding, under id 89, that the view model changed.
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
            // 0x10 alone is enough for a full pass: every mask tested in executeBindings includes
            // it, and it is the only bit that installs the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks a bit. Any
        // other property id is ignored.
        if (fieldId != 0) {
            return false;
        }
        // The local id is the slot given to updateRegistration. For example,
        // selectedDrug.set(drug) arrives as localFieldId 2 and sets 0x4.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass then sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrugsViewModel viewModel = this.mViewModel;
        // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new view model or a searchQuery change.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> searchQuery = viewModel != null ? viewModel.searchQuery : null;
            // Moves slot 0's listener onto the current field. A null field leaves slot 0 observing
            // nothing, and the label becomes null.
            updateRegistration(0, searchQuery);
            this.txDrugType.setText(searchQuery != null ? searchQuery.get() : null);
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so a change to searchHint alone refreshes only the hint.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> searchHint = viewModel != null ? viewModel.getSearchHint() : null;
            updateRegistration(1, searchHint);
            this.txDrugName.setHint(searchHint != null ? searchHint.get() : null);
        }
        // 0x1c is 0x10 | 0x8 | 0x4. In the example above, dirtyFlags 0x4 gives 0 for both 0x4 &
        // 0x19 and 0x4 & 0x1a, so only this block runs.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Drug> selectedDrug = viewModel != null ? viewModel.getSelectedDrug() : null;
            updateRegistration(2, selectedDrug);
            Drug drug = selectedDrug != null ? selectedDrug.get() : null;
            // With no drug selected the text is cleared, so the hint shows.
            this.txDrugName.setText(drug == null ? null : getRoot().getContext().getString(
                    R.string.drug_search_drug_type_drug_name_format, drug.getDrugName(), drug.getStrength(), drug.getPackageSize()));
        }
        // The listener is set only on a full rebind. It looks up mViewModel and onRetry on every
        // tap, so a later view model or callback takes effect without installing a new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.txDrugName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DrugsViewModel current = mViewModel;
                    Function0<Unit> onRetry = current != null ? current.getOnRetry() : null;
                    // A null view model or a null onRetry makes the tap do nothing.
                    if (onRetry != null) {
                        onRetry.invoke();
                    }
                }
            });
        }
    }

    public static FragmentDrugSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_drug_search and returns its binding. The view model still has to be
        // given through setViewModel.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_search, root, attachToRoot);
    }
}
