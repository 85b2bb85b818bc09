/*
 * Binding of fragment_pharmacy_name_search, the search for a pharmacy by name and ZIP code.
 * PharmacyNameSearchFragment sets the title, the ZIP code field, the suggestions and the cancel
 * button itself. The name field is bound both ways to the name search's search text, the ZIP code
 * field's text goes into its zip value, and the search button starts its search.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.zenvilio.PrescriptionViewModel;
import com.flex.fismobile.R;
import viewmodel.pharmacy.PharmacyViewModel;

public class FragmentPharmacyNameSearchBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root layout; each of the seven ids here takes slots 1 to 7 in order.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.search_field, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.zip_code_field, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.search_button, 7);
    }

    public final Toolbar toolbar;
    public final LinearLayout header;
    public final EditText searchField;
    public final RecyclerView recycler;
    public final EditText zipCodeField;
    public final Button button;
    public final Button searchButton;
    protected PharmacyViewModel mNameSearchViewModel;
    protected PrescriptionViewModel mPharmacyDetailViewModel;
    /**
     * Bit 0x1 is the name search view model or its search text, bit 0x2 the pharmacy detail view
     * model, and bit 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentPharmacyNameSearchBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentPharmacyNameSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for the search text registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.header = (LinearLayout) bindings[2];
        this.searchField = (EditText) bindings[3];
        this.recycler = (RecyclerView) bindings[4];
        this.zipCodeField = (EditText) bindings[5];
        this.button = (Button) bindings[6];
        this.searchButton = (Button) bindings[7];
        // Forward half of the two-way binding on the name field: each edit is copied into the
        // search text.
        this.searchField.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                PharmacyViewModel viewModel = mNameSearchViewModel;
                // The equality check stops a loop. For example, typing "ab" over "a" writes "ab",
                // and the observable's change leads executeBindings to find the field already
                // equal, so it does not set the text again. When executeBindings itself sets the
                // text, this check finds the values equal and writes nothing back.
                if (viewModel != null && !s.toString().equals(viewModel.getSearchText().get())) {
                    viewModel.getSearchText().set(s.toString());
                }
            }
        });
        // The ZIP code field's text goes into the name search's zip value (the text the search sends).
        this.zipCodeField.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                // Text typed before a view model is set is not carried over later; only edits made
                // after setNameSearchViewModel reach the zip value.
                if (mNameSearchViewModel != null) {
                    mNameSearchViewModel.getZip().getValue().set(s.toString());
                }
            }
        });
        // Clicks before a view model is set do nothing.
        this.searchButton.setOnClickListener(v -> {
            if (mNameSearchViewModel != null) {
                mNameSearchViewModel.search();
            }
        });
        root.setTag(R.id.dataBinding, this);
        // The constructor ends with a full rebind, so the first executeBindings registers on the
        // search text once a view model is set.
        invalidateAll();
    }

    public void setNameSearchViewModel(PharmacyViewModel nameSearchViewModel) {
        this.mNameSearchViewModel = nameSearchViewModel;
        synchronized (this) {
            // This raises the same bit that a search-text change raises in onFieldChange, so both
            // lead to the same refresh of the name field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    public PharmacyViewModel getNameSearchViewModel() {
        return mNameSearchViewModel;
    }

    public void setPharmacyDetailViewModel(PrescriptionViewModel pharmacyDetailViewModel) {
        this.mPharmacyDetailViewModel = pharmacyDetailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    public PrescriptionViewModel getPharmacyDetailViewModel() {
        return mPharmacyDetailViewModel;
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
            // Replacing the flags with 0x4 keeps the next executeBindings re-registering on the
            // search text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on slot 0, the search text, is accepted whatever its field id, and marks bit
        // 0x1.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        PharmacyViewModel viewModel = mNameSearchViewModel;
        if ((dirtyFlags & 0x5L) != 0) {
            // Re-registration happens on a new view model or a full rebind (0x5 is 0x1 plus 0x4).
            // A null view model drops the old listener.
            updateRegistration(0, viewModel == null ? null : viewModel.getSearchText());
        }
        // The text is read on every pass, not only when a bit is set, so the field is always
        // checked against the current search text.
        String text = viewModel == null ? null : viewModel.getSearchText().get();
        // This only pushes text that differs from the field. For example, a field showing "Main"
        // with the search text "Main St" is set to "Main St".
        if (text != null && !text.equals(searchField.getText().toString())) {
            searchField.setText(text);
            // Moves the cursor to the end of the new text; for "Main St" that is position 7.
            // Otherwise setText would leave the cursor at the start.
            searchField.setSelection(text.length());
        }
    }

    public static FragmentPharmacyNameSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_pharmacy_name_search through DataBindingUtil. The constructor then
        // wires the watchers and the search button.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pharmacy_name_search, root, attachToRoot);
    }
}
