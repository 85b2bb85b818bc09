/*
 * Base of ProfileEditBinding (layout fragment_edit_profile): the inputs, rows, containers and state
 * spinners of the profile editor, the save button, and the views found by id (named after their
 * ids), and the view model, whose setter the subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.EmployeeProfileViewModel;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

/**
 * Every view reference is a final field set once in the constructor, so a concrete subclass must
 * find each view in the inflated layout and pass it in; a null passed here stays null for the life
 * of the binding.
 */
public abstract class ProfileEditBindingBase extends ViewDataBinding {

    /**
     * getDirectDepositDetails returns this same container, so the account details view is
     * reachable under two names.
     */
    public final LinearLayout accountDetailsView;
    public final DetailsRow accountNumberRow;
    public final LinearLayout addressWrapper;
    public final Button saveButton;
    public final EditProfileInputRow cityRow;
    public final AutoSizeFontEditText mobileNumberInput;
    public final AutoSizeFontEditText phoneInput;
    public final AutoSizeFontEditText addressLine1Input;
    public final AutoSizeFontEditText addressLine2Input;
    public final AutoSizeFontEditText cityInput;
    public final AutoSizeFontEditText emailInput;
    public final AutoSizeFontEditText shippingAddressLine1Input;
    /**
     * This is a plain EditText while the other inputs are AutoSizeFontEditText, which is why
     * getShippingAddressLine2EditText returns the wider type.
     */
    public final EditText shippingAddressLine2Input;
    public final AutoSizeFontEditText shippingCityInput;
    public final AutoSizeFontEditText shippingZipInput;
    public final AutoSizeFontEditText zipInput;
    public final HorizontalLabeledContainerView emailContainer;
    public final HorizontalLabeledContainerView mobileNumberContainer;
    public final HorizontalLabeledContainerView phoneContainer;
    /**
     * This is a separate view from reimbursementMethodContainer; only the container is exposed
     * again, through getDirectDepositSection.
     */
    public final ArrowedContainerView profileReimbursementMethod;
    public final HorizontalLabeledContainerView reimbursementMethodContainer;
    public final DetailsRow routingNumberRow;
    public final ScrollView scrollView;
    public final LinearLayout shippingAddressWrapper;
    public final EditProfileInputRow shippingCityRow;
    public final AppCompatSpinner shippingStateSpinner;
    public final EditProfileInputRow shippingStateRow;
    public final EditProfileInputRow shippingZipRow;
    public final AppCompatSpinner stateSpinner;
    public final EditProfileInputRow stateRow;
    public final EditProfileInputRow zipRow;

    /**
     * Public and not final, so code outside the class can read or overwrite it directly; it starts
     * as null, since neither its declaration nor the constructor assigns it.
     */
    public EmployeeProfileViewModel vm;

    /**
     * Stores each view argument in the field of the same name without checks, so the caller must
     * pass the views of fragment_edit_profile in exactly this parameter order.
     */
    protected ProfileEditBindingBase(Object bindingComponent, View root, LinearLayout accountDetailsView,
            DetailsRow accountNumberRow, LinearLayout addressWrapper, Button saveButton, EditProfileInputRow cityRow,
            AutoSizeFontEditText mobileNumberInput, AutoSizeFontEditText phoneInput,
            AutoSizeFontEditText addressLine1Input, AutoSizeFontEditText addressLine2Input,
            AutoSizeFontEditText cityInput, AutoSizeFontEditText emailInput,
            AutoSizeFontEditText shippingAddressLine1Input, EditText shippingAddressLine2Input,
            AutoSizeFontEditText shippingCityInput, AutoSizeFontEditText shippingZipInput,
            AutoSizeFontEditText zipInput, HorizontalLabeledContainerView emailContainer,
            HorizontalLabeledContainerView mobileNumberContainer, HorizontalLabeledContainerView phoneContainer,
            ArrowedContainerView profileReimbursementMethod,
            HorizontalLabeledContainerView reimbursementMethodContainer, DetailsRow routingNumberRow,
            ScrollView scrollView, LinearLayout shippingAddressWrapper, EditProfileInputRow shippingCityRow,
            AppCompatSpinner shippingStateSpinner, EditProfileInputRow shippingStateRow,
            EditProfileInputRow shippingZipRow, AppCompatSpinner stateSpinner, EditProfileInputRow stateRow,
            EditProfileInputRow zipRow) {
        // The observed fields of the view model's form.
        super(bindingComponent, root, 25);
        this.accountDetailsView = accountDetailsView;
        this.accountNumberRow = accountNumberRow;
        this.addressWrapper = addressWrapper;
        this.saveButton = saveButton;
        this.cityRow = cityRow;
        this.mobileNumberInput = mobileNumberInput;
        this.phoneInput = phoneInput;
        this.addressLine1Input = addressLine1Input;
        this.addressLine2Input = addressLine2Input;
        this.cityInput = cityInput;
        this.emailInput = emailInput;
        this.shippingAddressLine1Input = shippingAddressLine1Input;
        this.shippingAddressLine2Input = shippingAddressLine2Input;
        this.shippingCityInput = shippingCityInput;
        this.shippingZipInput = shippingZipInput;
        this.zipInput = zipInput;
        this.emailContainer = emailContainer;
        this.mobileNumberContainer = mobileNumberContainer;
        this.phoneContainer = phoneContainer;
        this.profileReimbursementMethod = profileReimbursementMethod;
        this.reimbursementMethodContainer = reimbursementMethodContainer;
        this.routingNumberRow = routingNumberRow;
        this.scrollView = scrollView;
        this.shippingAddressWrapper = shippingAddressWrapper;
        this.shippingCityRow = shippingCityRow;
        this.shippingStateSpinner = shippingStateSpinner;
        this.shippingStateRow = shippingStateRow;
        this.shippingZipRow = shippingZipRow;
        this.stateSpinner = stateSpinner;
        this.stateRow = stateRow;
        this.zipRow = zipRow;
    }

    /**
     * Left to the subclass, which decides how the model is stored and written into the views;
     * getViewModel reads only the vm field.
     */
    public abstract void setViewModel(EmployeeProfileViewModel viewModel);

    /**
     * Returns the field as it stands, so it reports null until something assigns vm.
     */
    public EmployeeProfileViewModel getViewModel() {
        return vm;
    }

    // The names EditProfileFragment reads the views by: the inputs as edit texts, the reimbursement
    // method's container as the direct-deposit section, the account details as its details.
    public AutoSizeFontEditText getEmailEditText() {
        // Returns the same instance as the emailInput field, so text or listeners set through
        // either name act on one view.
        return emailInput;
    }

    public AutoSizeFontEditText getPhoneEditText() {
        return phoneInput;
    }

    public AutoSizeFontEditText getMobileNumberEditText() {
        return mobileNumberInput;
    }

    public AutoSizeFontEditText getAddressLine1EditText() {
        return addressLine1Input;
    }

    public AutoSizeFontEditText getAddressLine2EditText() {
        return addressLine2Input;
    }

    public AutoSizeFontEditText getCityEditText() {
        return cityInput;
    }

    public AutoSizeFontEditText getZipEditText() {
        return zipInput;
    }

    public AutoSizeFontEditText getShippingAddressLine1EditText() {
        return shippingAddressLine1Input;
    }

    /**
     * Typed EditText to match its field, unlike the other address getters, which return
     * AutoSizeFontEditText.
     */
    public EditText getShippingAddressLine2EditText() {
        return shippingAddressLine2Input;
    }

    public AutoSizeFontEditText getShippingCityEditText() {
        return shippingCityInput;
    }

    public AutoSizeFontEditText getShippingZipEditText() {
        return shippingZipInput;
    }

    /**
     * Returns reimbursementMethodContainer rather than profileReimbursementMethod, so the
     * direct-deposit section is the labeled container view.
     */
    public HorizontalLabeledContainerView getDirectDepositSection() {
        return reimbursementMethodContainer;
    }

    public LinearLayout getDirectDepositDetails() {
        return accountDetailsView;
    }

    /**
     * The bank account and routing rows are the same DetailsRow instances as accountNumberRow and
     * routingNumberRow.
     */
    public DetailsRow getBankAccountNumberRow() {
        return accountNumberRow;
    }

    public DetailsRow getBankRoutingNumberRow() {
        return routingNumberRow;
    }

    /**
     * Delegates to DataBindingUtil.inflate with fragment_edit_profile, and the generic return
     * casts the result to this type, so it fails with a ClassCastException if that layout's
     * binding is not a ProfileEditBindingBase. With attachToRoot true the inflated root is added
     * to root; with false, root only supplies layout parameters and may be null.
     */
    public static ProfileEditBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot);
    }
}
