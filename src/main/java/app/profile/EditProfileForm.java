/*
 * Holds the profile editor's inputs. Email, phones and the billing and shipping addresses are
 * validated observable strings; the state indices, state names, a shipping-differs flag and the
 * reimbursement method are plain fields. Each error getter reads the relevant fields' rules by tag
 * through createRule and returns a string resource id, or R.string.empty when nothing fails. Each
 * checks the required rule before the format rule. Email is the only field whose error is itself
 * observable, through EmailErrorObservable, which recomputes from email.value. The shipping
 * required checks apply only while shippingDifferent is true.
 */
package app.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.extensions.CustomValidator;
import app.extensions.EmailPredicate;
import app.extensions.ObservableString;
import app.extensions.ValidatorsKt;

public final class EditProfileForm extends BaseObservable {

public final int getAddressErrorResId() {
    if(!addressLine1.createRule("NOT_BLANK").get()) {
        return R.string.dependent_editor_error_address_required;
    }
    else return addressLine1.createRule("ALLOWED_SYMBOLS_TAG").get() && addressLine2.createRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty : R.string.dependent_editor_error_address_invalid_digits;
}

/**
 * Same order as the address check: required first, then allowed symbols.
 */
public final int getCityErrorResId() {
    if( !city.createRule("NOT_BLANK").get()){
        return R.string.dependent_editor_error_city_required;
    }
    return !city.createRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_city_invalid_digits : R.string.empty;
}

public final ObservableString<String> getAddressLine1() {
    return addressLine1;
}

public final ObservableString<String> getAddressLine2() {
    return addressLine2;
}

public final ObservableString<String> getCity() {
    return city;
}

public final ObservableString<String> getEmail() {
    return email;
}

public final EmailErrorObservable getEmailError() {
    return emailError;
}

public final ObservableString<String> getMobileNumber() {
    return mobileNumber;
}

public final ObservableString<String> getPhone() {
    return phone;
}

public final ReimbursementMethod getReimbursementMethod() {
    return reimbursementMethod;
}

public final ObservableString<String> getShippingCity() {
    return shippingCity;
}

public final boolean getShippingDifferent() {
    return shippingDifferent;
}

public final ObservableString<String> getShippingAddressLine1() {
    return shippingAddressLine1;
}

public final ObservableString<String> getShippingAddressLine2() {
    return shippingAddressLine2;
}

public final ObservableString<String> getShippingZip() {
    return shippingZip;
}

public final int getShippingStateIndex() {
    return shippingStateIndex;
}

public final int getBillingStateIndex() {
    return billingStateIndex;
}

public final ObservableString<String> getZip() {
    return zip;
}

/**
 * The required message depends on shippingDifferent, but the symbol check on both shipping lines
 * runs even when it is false. So text left in those fields can still yield the invalid-digits
 * message.
 */
public final int getShippingStateErrorResId() {
    if(shippingDifferent && !shippingAddressLine1.createRule("NOT_BLANK").get()) {
        return R.string.dependent_editor_error_shipping_address_required;
    }
    else return shippingAddressLine1.createRule("ALLOWED_SYMBOLS_TAG").get() && shippingAddressLine2.createRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty : R.string.dependent_editor_error_shipping_invalid_digits;
}

public final int getShippingCityErrorResId() {
    if(shippingDifferent && !shippingCity.createRule("NOT_BLANK").get()){
        return R.string.dependent_editor_error_shipping_city_required;
    }
    return !shippingCity.createRule("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_shipping_city_invalid_digits : R.string.empty;
}

/**
 * With shippingDifferent false and a blank shipping zip, the required branch is skipped and the
 * result depends on the ZIP rule alone.
 */
public final int getShippingZipErrorResId() {
    if(shippingDifferent && !shippingZip.createRule("NOT_BLANK").get()) {
        return R.string.dependent_editor_error_shipping_zip_empty;
    }
    else return !shippingZip.createRule("ZIP").get() ? R.string.dependent_editor_error_shipping_zip_5_char : R.string.empty;
}

/**
 * The billing zip is required regardless of any flag, unlike the shipping zip; the ZIP rule is
 * consulted only once the not-blank rule passes.
 */
public final int getZipErrorResId() {
    if(!zip.createRule("NOT_BLANK").get()){
        return R.string.dependent_editor_error_zip_empty;
    }
    else if(!zip.createRule("ZIP").get()) {
        return R.string.dependent_editor_error_zip_5_char;
    }
    else return R.string.empty;
}

/**
 * An inner class, so get can read the enclosing form's email. The dependencies passed to the
 * constructor make the androidx field notify its observers whenever one of them changes, and get
 * recomputes on each call.
 */
public final class EmailErrorObservable extends ObservableField<Integer> {

    @Override
    public Integer get() {
        if (!email.createRule("NOT_BLANK").get()) {
            return R.string.edit_profile_validation_email_required;
        } else {
            return !email.createRule("EMAIL").get() ? R.string.edit_profile_validation_email_invalid : R.string.empty;
        }
    }

    public EmailErrorObservable(Observable[] dependencies) {
        super(dependencies);
    }
}


/**
 * EmailErrorObservable asks for the tags NOT_BLANK and EMAIL; the EMAIL rule is the
 * CustomValidator built here.
 */
public final ObservableString<String> email = new ObservableString<>((List)(new ArrayList(
        Arrays.asList(
                ValidatorsKt.notBlankRule()
                , new CustomValidator(
                        "EMAIL"
                        , EmailPredicate.instance
                )
        )
)), null);
/**
 * Must be declared after email, because email.value is read while this field is being built.
 */
public final EmailErrorObservable emailError = new EmailErrorObservable(
    new Observable[] {(Observable) email.value}
);
/**
 * Phone and mobile number carry only the phone rule, and no error getter reads them.
 */
public final ObservableString<String> phone = new ObservableString<>((List)(new ArrayList(
        Collections.singletonList(ValidatorsKt.phoneValidator())
)), null);
public final ObservableString<String> mobileNumber = new ObservableString<>((List)(new ArrayList(
        Collections.singletonList(ValidatorsKt.phoneValidator())
)), null);
public final ObservableString<String> addressLine1 = ValidatorsKt.notBlankAndSymbolsGroup();
public final ObservableString<String> addressLine2 = ValidatorsKt.allowedSymbolsGroup();
public final ObservableString<String> city = ValidatorsKt.notBlankAndSymbolsGroup();
public final ObservableString<String> zip = new ObservableString<>((List)(new ArrayList(
        Arrays.asList(
                ValidatorsKt.notBlankRule(),
                ValidatorsKt.zipValidator()
        )
)), null);
public final ObservableString<String> shippingAddressLine1 = ValidatorsKt.notBlankAndSymbolsGroup();
public final ObservableString<String> shippingAddressLine2 = ValidatorsKt.allowedSymbolsGroup();
public final ObservableString<String> shippingCity = ValidatorsKt.notBlankAndSymbolsGroup();
public final ObservableString<String> shippingZip = new ObservableString<>((List)(new ArrayList(
        Arrays.asList(
                ValidatorsKt.notBlankRule()
                , ValidatorsKt.zipValidator()
        )
)), null);
/**
 * Positions in the state entries passed to EmployeeProfileViewModel.populateForm, or -1 when the
 * code is not found; a change must be announced with notifyPropertyChanged.
 */
public int billingStateIndex;
public int shippingStateIndex;

public String billingState;
public String shippingState;
/**
 * Gates the shipping required checks in the error getters; false by default.
 */
public boolean shippingDifferent;
/**
 * Defaults to UNSPECIFIED, the same value populateForm uses when the user has none.
 */
public ReimbursementMethod reimbursementMethod = ReimbursementMethod.UNSPECIFIED;

}
