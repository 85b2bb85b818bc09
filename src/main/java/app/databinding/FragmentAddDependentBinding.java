/*
 * Binding of fragment_add_dependent, the dependent entry form of DatePickerFragment and its
 * subclasses: each input in its labeled row (name, initial, relationship, gender, birth
 * date, SSN, phone, address, city, state, zip and the shipping address rows), the DOB/SSN
 * rows and the save button inside a scroll view, with the form model as variable. The
 * fragment ties every input to its form field, wires the pickers and scrolls to rows with
 * errors itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.extensions.ObservableString;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import app.profile.ContributionPreviewViewModel;

/**
 * Unlike the other bindings here, executeBindings does real work: it copies the form's values into
 * thirteen EditTexts and attaches watchers that write edits back. The pickers, the date and state
 * fields and the labeled rows are left to the fragment.
 */
public class FragmentAddDependentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirty-seven ids map to slots 1 to 37 in layout order. Each cast in the private constructor
     * reads the slot listed here, so inserting a view means renumbering both lists.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.first_name_field, 2);
        sViewsWithIds.put(R.id.first_name_input, 3);
        sViewsWithIds.put(R.id.initial_field, 4);
        sViewsWithIds.put(R.id.initial_input, 5);
        sViewsWithIds.put(R.id.last_name_field, 6);
        sViewsWithIds.put(R.id.last_name_input, 7);
        sViewsWithIds.put(R.id.relationship_field, 8);
        sViewsWithIds.put(R.id.relationship_picker, 9);
        sViewsWithIds.put(R.id.gender_picker, 10);
        sViewsWithIds.put(R.id.dob_ssn_container, 11);
        sViewsWithIds.put(R.id.dob_row, 12);
        sViewsWithIds.put(R.id.birth_date_field, 13);
        sViewsWithIds.put(R.id.birth_date_input, 14);
        sViewsWithIds.put(R.id.ssn_field, 15);
        sViewsWithIds.put(R.id.ssn_input, 16);
        sViewsWithIds.put(R.id.phone_field, 17);
        sViewsWithIds.put(R.id.phone_input, 18);
        sViewsWithIds.put(R.id.address_field, 19);
        sViewsWithIds.put(R.id.address_input, 20);
        sViewsWithIds.put(R.id.address_line2_input, 21);
        sViewsWithIds.put(R.id.city_field, 22);
        sViewsWithIds.put(R.id.city_input, 23);
        sViewsWithIds.put(R.id.state_field, 24);
        sViewsWithIds.put(R.id.state_button, 25);
        sViewsWithIds.put(R.id.zip_field, 26);
        sViewsWithIds.put(R.id.zip_input, 27);
        sViewsWithIds.put(R.id.shipping_address_field, 28);
        sViewsWithIds.put(R.id.shipping_address_input, 29);
        sViewsWithIds.put(R.id.shipping_address2_input, 30);
        sViewsWithIds.put(R.id.shipping_city_field, 31);
        sViewsWithIds.put(R.id.shipping_city_input, 32);
        sViewsWithIds.put(R.id.shipping_state_field, 33);
        sViewsWithIds.put(R.id.shipping_zip_field, 34);
        sViewsWithIds.put(R.id.shipping_zip_input, 35);
        sViewsWithIds.put(R.id.shipping_zip_picker, 36);
        // The save button takes the last slot, 37, which is why mapBindings is asked for 38 slots.
        sViewsWithIds.put(R.id.save_button, 37);
    }

    public final ScrollView scrollView;
    public final HorizontalLabeledContainerView firstNameField;
    public final EditText firstNameInput;
    public final HorizontalLabeledContainerView initialField;
    public final EditText initialInput;
    public final HorizontalLabeledContainerView lastNameField;
    public final EditText lastNameInput;
    public final HorizontalLabeledContainerView relationshipField;
    public final TextView relationshipPicker;
    public final TextView genderPicker;
    public final HorizontalLabeledContainerView dobSsnContainer;
    public final HorizontalLabeledContainerView dobRow;
    public final HorizontalLabeledContainerView birthDateField;
    public final TextView birthDateInput;
    public final HorizontalLabeledContainerView ssnField;
    public final EditText ssnInput;
    public final HorizontalLabeledContainerView phoneField;
    public final EditText phoneInput;
    public final HorizontalLabeledContainerView addressField;
    public final EditText addressInput;
    public final EditText addressLine2Input;
    public final HorizontalLabeledContainerView cityField;
    public final EditText cityInput;
    public final HorizontalLabeledContainerView stateField;
    public final TextView stateButton;
    public final HorizontalLabeledContainerView zipField;
    public final EditText zipInput;
    public final HorizontalLabeledContainerView shippingAddressField;
    public final EditText shippingAddressInput;
    public final EditText shippingAddress2Input;
    public final HorizontalLabeledContainerView shippingCityField;
    public final EditText shippingCityInput;
    public final HorizontalLabeledContainerView shippingStateField;
    public final HorizontalLabeledContainerView shippingZipField;
    public final EditText shippingZipInput;
    public final TextView shippingZipPicker;
    public final Button saveButton;

    /**
     * Read during executeBindings, not when it is set. A model replaced before the pass runs is
     * never bound.
     */
    protected ContributionPreviewViewModel mFormModel;

    /**
     * Bit 0x1 means the form model changed and bit 0x2 means a full rebind. executeBindings acts
     * when either is set (mask 0x3).
     */
    private long mDirtyFlags = -1L;

    public FragmentAddDependentBinding(View root, DataBindingComponent bindingComponent) {
        // Thirty-eight slots: the root LinearLayout at 0 plus thirty-seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentAddDependentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollView = (ScrollView) bindings[1];
        this.firstNameField = (HorizontalLabeledContainerView) bindings[2];
        this.firstNameInput = (EditText) bindings[3];
        this.initialField = (HorizontalLabeledContainerView) bindings[4];
        this.initialInput = (EditText) bindings[5];
        this.lastNameField = (HorizontalLabeledContainerView) bindings[6];
        this.lastNameInput = (EditText) bindings[7];
        this.relationshipField = (HorizontalLabeledContainerView) bindings[8];
        this.relationshipPicker = (TextView) bindings[9];
        this.genderPicker = (TextView) bindings[10];
        this.dobSsnContainer = (HorizontalLabeledContainerView) bindings[11];
        this.dobRow = (HorizontalLabeledContainerView) bindings[12];
        this.birthDateField = (HorizontalLabeledContainerView) bindings[13];
        this.birthDateInput = (TextView) bindings[14];
        this.ssnField = (HorizontalLabeledContainerView) bindings[15];
        this.ssnInput = (EditText) bindings[16];
        this.phoneField = (HorizontalLabeledContainerView) bindings[17];
        this.phoneInput = (EditText) bindings[18];
        this.addressField = (HorizontalLabeledContainerView) bindings[19];
        this.addressInput = (EditText) bindings[20];
        this.addressLine2Input = (EditText) bindings[21];
        this.cityField = (HorizontalLabeledContainerView) bindings[22];
        this.cityInput = (EditText) bindings[23];
        this.stateField = (HorizontalLabeledContainerView) bindings[24];
        this.stateButton = (TextView) bindings[25];
        this.zipField = (HorizontalLabeledContainerView) bindings[26];
        this.zipInput = (EditText) bindings[27];
        this.shippingAddressField = (HorizontalLabeledContainerView) bindings[28];
        this.shippingAddressInput = (EditText) bindings[29];
        this.shippingAddress2Input = (EditText) bindings[30];
        this.shippingCityField = (HorizontalLabeledContainerView) bindings[31];
        this.shippingCityInput = (EditText) bindings[32];
        this.shippingStateField = (HorizontalLabeledContainerView) bindings[33];
        this.shippingZipField = (HorizontalLabeledContainerView) bindings[34];
        this.shippingZipInput = (EditText) bindings[35];
        this.shippingZipPicker = (TextView) bindings[36];
        this.saveButton = (Button) bindings[37];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a pass with flags 0x2. The pass binds nothing while mFormModel is still null.
        invalidateAll();
    }

    /**
     * Each call leads to a fresh bindTwoWay on every input, which refreshes the text and swaps in
     * new watchers for the new model's fields.
     */
    public void setFormModel(ContributionPreviewViewModel formModel) {
        this.mFormModel = formModel;
        synchronized (this) {
            // OR with any pending 0x2 keeps both bits. For example, invalidateAll followed by
            // setFormModel before a frame leaves 0x3, and the 0x3 mask still catches it.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whatever was last set, including null.
     */
    public ContributionPreviewViewModel getFormModel() {
        return mFormModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment to 0x2, which drops a pending 0x1. The mask 0x3 in executeBindings
            // still triggers the bind.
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

    /**
     * The inputs are bound both ways to the form's fields (@={}): a field's value is shown in its
     * input when the form model is set, and every edit is copied back into the field's value.
     */
    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a setter that races with the pass marks a
        // new pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once into a local so the whole pass uses a single model even if setFormModel runs
        // meanwhile.
        ContributionPreviewViewModel formModel = mFormModel;
        // With a null model the flags are still cleared and the inputs keep their current text and
        // watchers. Because onFieldChange returns false and no field is registered, later changes
        // to a form field reach its input only on the next pass started by setFormModel or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0 && formModel != null) {
            // All thirteen inputs read from the model's dependentEditor. Relationship, gender,
            // birth date and the state fields are not bound here.
            ContributionPreviewViewModel.DependentForm form = formModel.dependentEditor;
            // The call order has no effect on the result, because each input is tied to its own
            // field and the calls do not share state.
            bindTwoWay(firstNameInput, form.firstName);
            bindTwoWay(initialInput, form.initial);
            bindTwoWay(lastNameInput, form.lastName);
            bindTwoWay(ssnInput, form.ssn);
            bindTwoWay(phoneInput, form.phone);
            bindTwoWay(addressInput, form.address);
            bindTwoWay(addressLine2Input, form.addressLine2);
            bindTwoWay(cityInput, form.city);
            bindTwoWay(zipInput, form.zip);
            bindTwoWay(shippingAddressInput, form.shippingAddress);
            bindTwoWay(shippingAddress2Input, form.shippingAddress2);
            bindTwoWay(shippingCityInput, form.shippingCity);
            bindTwoWay(shippingZipInput, form.shippingZip);
        }
    }

    /**
     * Gives one input a one-way refresh from the field, plus a watcher that writes every text
     * change back into field.value.
     */
    private static void bindTwoWay(EditText input, ObservableString<String> field) {
        // The raw value is read rather than field.value, and a null raw value leaves the input as
        // it is.
        String current = field.getRawValue();
        // setText runs only when the text differs. For example, with "Ann" already shown and a raw
        // value of "Ann", nothing is written, so the cursor stays put and no watcher echoes the
        // same text back.
        if (current != null && !current.equals(input.getText().toString())) {
            input.setText(current);
        }
        // The fifth argument is the InverseBindingListener, run on each text change, which sets
        // field.value to the input's current text. setTextWatcher keeps one watcher per view, so a
        // later pass replaces this one instead of stacking another.
        TextViewBindingAdapter.setTextWatcher(input, null, null, null, () -> field.value.set(TextViewBindingAdapter.getTextString(input)));
    }

}
