/*
 * Binding of fragment_add_beneficiary, the add/edit beneficiary form (AddBeneficiaryFragment):
 * the toolbar, the dependent picker, the name, relationship, birth date, SSN and address
 * rows with their inputs, and the save and delete buttons, with the
 * ViewBeneficiariesViewModel as variable. The fragment binds each input to its form field
 * and sets titles, errors and listeners itself; executeBindings ties each input's text both ways
 * to its form field (the layout's two-way expressions).
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import account.ViewBeneficiariesViewModel;

/**
 * Bit 0x1 of mDirtyFlags marks a newly set view model, and bit 0x2 is the one invalidateAll sets.
 * Only bit 0x1 leads executeBindings to attach the input listeners.
 */
public class FragmentAddBeneficiaryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, 1 to 18. Slot 0 is kept for the
        // root LinearLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dependent_picker, 2);
        sViewsWithIds.put(R.id.first_name_container, 3);
        sViewsWithIds.put(R.id.first_name_input, 4);
        sViewsWithIds.put(R.id.last_name_container, 5);
        sViewsWithIds.put(R.id.last_name_input, 6);
        sViewsWithIds.put(R.id.relationship_row, 7);
        sViewsWithIds.put(R.id.birth_date_row, 8);
        sViewsWithIds.put(R.id.birth_date_input_row, 9);
        sViewsWithIds.put(R.id.birth_date_input, 10);
        sViewsWithIds.put(R.id.ssn_container, 11);
        sViewsWithIds.put(R.id.ssn_input, 12);
        sViewsWithIds.put(R.id.address1_input, 13);
        sViewsWithIds.put(R.id.address2_input, 14);
        sViewsWithIds.put(R.id.city_input, 15);
        sViewsWithIds.put(R.id.zip_input, 16);
        sViewsWithIds.put(R.id.save_button, 17);
        sViewsWithIds.put(R.id.delete_button, 18);
    }

    /**
     * Each field is cast once from its slot and never reassigned. If the layout's view type at
     * that id changes, the cast fails at construction.
     */
    public final Toolbar toolbar;
    public final Button dependentPicker;
    public final HorizontalLabeledContainerView firstNameContainer;
    public final EditText firstNameInput;
    public final HorizontalLabeledContainerView lastNameContainer;
    public final EditText lastNameInput;
    public final HorizontalLabeledContainerView relationshipRow;
    public final LinearLayout birthDateRow;
    public final HorizontalLabeledContainerView birthDateInputRow;
    public final TextView birthDateInput;
    public final HorizontalLabeledContainerView ssnContainer;
    public final EditText ssnInput;
    public final EditText address1Input;
    public final EditText address2Input;
    public final EditText cityInput;
    public final EditText zipInput;
    public final Button saveButton;
    public final Button deleteButton;

    /**
     * Set only through setViewModel. executeBindings reads it when bit 0x1 is pending.
     */
    protected ViewBeneficiariesViewModel mViewModel;

    /**
     * -1 has every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddBeneficiaryBinding(View root, DataBindingComponent bindingComponent) {
        // 19 slots: the root plus the 18 ids above. sIncludes is null, as the layout includes
        // nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentAddBeneficiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields through onFieldChange.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.dependentPicker = (Button) bindings[2];
        this.firstNameContainer = (HorizontalLabeledContainerView) bindings[3];
        this.firstNameInput = (EditText) bindings[4];
        this.lastNameContainer = (HorizontalLabeledContainerView) bindings[5];
        this.lastNameInput = (EditText) bindings[6];
        this.relationshipRow = (HorizontalLabeledContainerView) bindings[7];
        this.birthDateRow = (LinearLayout) bindings[8];
        this.birthDateInputRow = (HorizontalLabeledContainerView) bindings[9];
        this.birthDateInput = (TextView) bindings[10];
        this.ssnContainer = (HorizontalLabeledContainerView) bindings[11];
        this.ssnInput = (EditText) bindings[12];
        this.address1Input = (EditText) bindings[13];
        this.address2Input = (EditText) bindings[14];
        this.cityInput = (EditText) bindings[15];
        this.zipInput = (EditText) bindings[16];
        this.saveButton = (Button) bindings[17];
        this.deleteButton = (Button) bindings[18];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 pending, so the first executeBindings attaches nothing until a view
        // model is set.
        invalidateAll();
    }

    public void setViewModel(ViewBeneficiariesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps any bit already pending. Bit 0x1 is what lets executeBindings bind the
            // form.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public ViewBeneficiariesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending 0x1 from setViewModel is dropped if
            // invalidateAll comes before the rebind runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the 0x2 from invalidateAll, which binds
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables are registered, so nothing reaches here. Form changes arrive
        // through bindText's callbacks instead.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setViewModel during the bind
            // sets a bit that schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewBeneficiariesViewModel viewModel = mViewModel;
        // Binds only for a new, non-null model that is not already bound. Setting the same model
        // again, or only invalidating, adds no second set of listeners.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null && mBoundModel != viewModel) {
            mBoundModel = viewModel;
            // Seven inputs are tied here. birthDateInput is a TextView and is not among them.
            ViewBeneficiariesViewModel.DependentFormState form = viewModel.formState;
            bindText(form.getFirstName().value, firstNameInput);
            bindText(form.getLastName().value, lastNameInput);
            bindText(form.getSsn().value, ssnInput);
            bindText(form.getAddress1().value, address1Input);
            bindText(form.getAddress2().value, address2Input);
            bindText(form.getCity().value, cityInput);
            bindText(form.getZip().value, zipInput);
        }
    }

    /**
     * The model whose fields currently have listeners attached, compared by identity in
     * executeBindings.
     */
    private ViewBeneficiariesViewModel mBoundModel;

    /**
     * Two-way text of one input (the layout's @={} expressions): what is typed goes into the form
     * field, and a value the form is given (a prefilled edit, a picked dependent) shows in the input.
     * Each side is written only when it differs, so the echo of a change stops there.
     */
    @SuppressWarnings("unchecked")
    private static void bindText(final ObservableField field, final EditText input) {
        // A null field leaves whatever the input already shows. Equal text is not rewritten, which
        // keeps the cursor and avoids a needless watcher call.
        Object initial = field.get();
        if (initial != null && !initial.toString().contentEquals(input.getText())) {
            input.setText(initial.toString());
        }
        // Input to field: runs after every edit of the text.
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Example: typing "Ann" sets the field to "Ann". The field's callback then finds
                // the input already showing "Ann" and skips setText, so the loop ends after one
                // round.
                if (!text.equals(field.get())) {
                    field.set(text);
                }
            }
        });
        // Field to input: when the field is set from elsewhere, the input is overwritten. That
        // setText fires the watcher, which finds the field equal and stops.
        final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) {
                Object value = field.get();
                // A null field clears the input here, unlike the initial write, which skips null.
                String text = value == null ? "" : value.toString();
                if (!text.contentEquals(input.getText())) {
                    input.setText(text);
                }
            }
        };
        // Registered at once, so field changes reach the input even before the view is attached.
        field.addOnPropertyChangedCallback(callback);
        input.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                field.addOnPropertyChangedCallback(callback);
                // On reattach, the input catches up with any change made to the field while it was
                // detached. The 0 is passed because the callback ignores propertyId.
                callback.onPropertyChanged(field, 0);
            }
            @Override public void onViewDetachedFromWindow(View v) {
                // Only the field-to-input callback is removed. The watcher stays on the input, so
                // typing still writes into the field.
                field.removeOnPropertyChangedCallback(callback);
            }
        });
    }

    public static FragmentAddBeneficiaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_add_beneficiary through DataBindingUtil, which returns the binding for
        // that layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_beneficiary, root, attachToRoot);
    }
}
