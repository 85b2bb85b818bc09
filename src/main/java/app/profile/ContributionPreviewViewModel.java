/*
 * Backs a screen that edits a dependent's details and decides whether they can be submitted.
 * DependentForm holds the editable fields, each text field wrapped with its own validators, and
 * offers per-field validate methods that map the first failing check to an error string resource.
 * The view model listens to the form's property-change notifications; for several properties it
 * recomputes SubmitState through updateSubmitState and keeps fieldErrors in step, removing an
 * empty-field error once a value is present. A participant feature flag, read once when the form
 * is built, decides whether date of birth and SSN are required.
 */
package app.profile;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import features.FeatureFlag;
import app.extensions.AlwaysTruePredicate;
import app.extensions.FormatValidator;
import app.extensions.ObservableLiveData;
import app.extensions.ObservableString;
import app.extensions.SingleLiveEvent;
import app.extensions.ValidatorsKt;
import app.login.ContributionDataSource;
import app.provider.CardsProvider;
import app.provider.DependentRepository;
import app.provider.ProfileRepository2;
import app.viewmodel.BaseAndroidViewModel;
import app.viewmodel.UserAwareLoadableRequest;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ContributionPreviewViewModel extends BaseAndroidViewModel {

    public final ContributionDataSource participant;
    public final CardsProvider cardsProvider;
    public final ProfileRepository2 employeeService;
    public final DependentRepository dependentsProvider;
    public final SingleLiveEvent<List<DependentErrorState>> validationErrors;
    public ProfileUser profile;
    public Function0<Unit> pendingJob;

    // dependent editor state
    public final ObservableArrayList<DependentErrorState> fieldErrors;
    /**
     * Built from the participant so it can read the DOB/SSN feature flag; its property
     * notifications drive the callback registered in the constructor.
     */
    public final DependentForm dependentEditor;

    /**
     * Starts with a fresh SubmitState whose flag is true; updateSubmitState changes that same
     * object in place instead of posting a new value.
     */
    public final ObservableLiveData<ContributionPreviewViewModel.SubmitState> submitState;
    public final UserAwareLoadableRequest<String> headerText;

    public ContributionPreviewViewModel(
            Application app,
            DependentRepository dependentsProvider,
            ProfileRepository2 employeeService,
            CardsProvider cardsProvider,
            ContributionDataSource participant) {

        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(dependentsProvider, "dependentsProvider");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(cardsProvider, "cardsProvider");
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.dependentsProvider = dependentsProvider;
        this.employeeService = employeeService;
        this.cardsProvider = cardsProvider;
        this.participant = participant;
        submitState = new ObservableLiveData<>(new SubmitState());
        validationErrors = new SingleLiveEvent<>();
        headerText = new UserAwareLoadableRequest<>(getParametersProvider(), false);
        fieldErrors = new ObservableArrayList<>();
        // The form must exist before the callback is attached; the callback reads the form through
        // this view model, not through the observed argument.
        dependentEditor = new DependentForm(participant);
        dependentEditor.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observed, int field) {
                        // Notifications from any other observable are ignored, so only this form's
                        // changes reach the switch.
                        if (!(observed instanceof DependentForm))
                            return;

                        ContributionPreviewViewModel vm = ContributionPreviewViewModel.this;
                        // field is the id of the changed bindable property of the editor
                        switch (field) {
                            case 12:
                                // A set relationship recomputes the submit state and clears
                                // RELATIONSHIP_EMPTY; the loop keeps removing until no copy
                                // remains, so duplicates go too. A null value leaves the error
                                // list unchanged.
                                if (vm.dependentEditor.relationship != null) {
                                    vm.updateSubmitState();
                                    while (vm.fieldErrors.contains(DependentErrorState.RELATIONSHIP_EMPTY)) {
                                        vm.fieldErrors.remove(DependentErrorState.RELATIONSHIP_EMPTY);
                                    }
                                }
                                break;
                            case 21:
                                // Unlike the other cases, a null birth date also adds
                                // BIRTH_DATE_EMPTY, and only if it is absent, so this path never
                                // adds a second copy.
                                if (vm.dependentEditor.birthDate != null) {
                                    vm.updateSubmitState();
                                    while (vm.fieldErrors.contains(DependentErrorState.BIRTH_DATE_EMPTY)) {
                                        vm.fieldErrors.remove(DependentErrorState.BIRTH_DATE_EMPTY);
                                    }
                                } else {
                                    if (!vm.fieldErrors.contains(DependentErrorState.BIRTH_DATE_EMPTY)) {
                                        vm.fieldErrors.add(DependentErrorState.BIRTH_DATE_EMPTY);
                                    }
                                }
                                break;
                            case 82:
                                // Non-empty state text recomputes the submit state and clears
                                // STATE_EMPTY; an empty value neither recomputes nor adds an
                                // error.
                                if (vm.dependentEditor.state.length() > 0) {
                                    vm.updateSubmitState();
                                    while (vm.fieldErrors.contains(DependentErrorState.STATE_EMPTY)) {
                                        vm.fieldErrors.remove(DependentErrorState.STATE_EMPTY);
                                    }
                                }
                                break;
                            case 75:
                                // Same pattern for the shipping state: non-empty text recomputes
                                // and clears every SHIPPING_STATE_EMPTY entry, while empty text
                                // changes nothing.
                                if (vm.dependentEditor.shippingState.length() > 0) {
                                    vm.updateSubmitState();
                                    while (vm.fieldErrors.contains(DependentErrorState.SHIPPING_STATE_EMPTY)) {
                                        vm.fieldErrors.remove(DependentErrorState.SHIPPING_STATE_EMPTY);
                                    }
                                }
                                break;
                            case 74:
                                // This case only recomputes the submit state and then falls
                                // through to default, which does nothing more.
                                vm.updateSubmitState();
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Returns "" for null. Otherwise it trims characters at or below the space character from both
     * ends, then deletes every character that is not an ASCII letter or digit. Example: "  12-34
     * ab " trims to "12-34 ab" and becomes "1234ab".
     */
    public static String stripToAlphanumeric(String str) {
        if (str != null) {
            Object result = null;
            boolean startFound = false;
            int startIndex = 0;
            int endIndex = str.length() - 1;

            // trim whitespace and control characters from both ends
            while (startIndex <= endIndex) {
                char current;
                if (startFound == false) {
                    current = str.charAt(startIndex);
                } else {
                    current = str.charAt(endIndex);
                }

                boolean match;
                // Control characters and the space itself all have codes at or below ' ', so they
                // all count as whitespace here.
                if (current <= ' ') {
                    match = true;
                } else {
                    match = false;
                }

                if (startFound == false) {
                    if (match == true) {
                        startIndex++;
                    } else {
                        startFound = true;
                    }
                } else {
                    if (match == false) {
                        break;
                    }
                    endIndex--;
                }
            }

            // endIndex is inclusive, hence the + 1.
            String trimmed = str.subSequence(startIndex, endIndex + 1).toString();
            String regex;
            if (trimmed != null) {
                regex = "[^A-Za-z0-9]";
                Pattern p = Pattern.compile(regex);
                Intrinsics.checkNotNullExpressionValue(p, "compile(pattern)");
                // Removes everything outside A-Z, a-z and 0-9, including inner spaces, punctuation
                // and non-ASCII letters.
                regex = p.matcher(trimmed).replaceAll("");
                result = regex;
                Intrinsics.checkNotNullExpressionValue(regex, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            } else {
                regex = "";
                result = regex;
            }

            return (String) result;
        } else {
            return "";
        }
    }

    public DependentForm getDependentEditor() {
        return dependentEditor;
    }

    /**
     * Observable holder for the submit action's flag; it starts true until updateSubmitState first
     * runs.
     */
    public static final class SubmitState extends BaseObservable {
        public boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public ObservableLiveData<SubmitState> getSubmitState() {
        return submitState;
    }

    public ObservableArrayList<DependentErrorState> getFieldErrors() {
        return fieldErrors;
    }

    /**
     * Does nothing while the live data holds no value. When shipping is required, the form counts
     * as ready only if isSubmittable holds and shippingState is non-empty; otherwise isSubmittable
     * alone decides. Example: shipping required, a submittable form and shippingState "" give
     * ready = false.
     */
    public void updateSubmitState() {
        SubmitState currentState = submitState.getValue();
        if (currentState != null) {
            boolean isEnabled = false;
            if (dependentEditor.shippingRequired) {
                // when a shipping address is required, its state has to be set as well
                if (dependentEditor.isSubmittable()) {
                    String shippingState = dependentEditor.shippingState;
                    isEnabled = shippingState == null || shippingState.length() == 0;
                    isEnabled = !isEnabled;
                }
            } else {
                isEnabled = dependentEditor.isSubmittable();
            }

            currentState.enabled = isEnabled;
            // enabled is a plain field, so observers learn of the change only through this
            // explicit notification.
            currentState.notifyPropertyChanged(58);
        }
    }

    /**
     * Editable dependent record. Text fields are ObservableString values with their own validator
     * lists, while relationship, birthDate, state and shippingState are plain fields checked by
     * isSubmittable and the view model. Each validate method returns R.string.empty when the field
     * passes, or otherwise the string resource of the first failing check.
     */
    public static final class DependentForm extends BaseObservable {

        public boolean valid;
        /**
         * When set, the shipping address, city and zip must be non-blank, and updateSubmitState
         * also requires a non-empty shippingState.
         */
        public boolean shippingRequired;
        /**
         * Fixed at construction. It adds the SSN to areFieldsValid, a not-blank rule to the SSN
         * validators, and birthDate to isSubmittable.
         */
        public final boolean requireDobSsn;

        public GenderEnum gender;
        public EmployeeRelationEnum relationship;
        public Date birthDate;

        public final ObservableString<String> firstName;
        public final ObservableString<String> initial;
        public final ObservableString<String> lastName;
        public final ObservableString<String> ssn;
        public final ObservableString<String> phone;
        public final ObservableString<String> address;
        public final ObservableString<String> addressLine2;
        public final ObservableString<String> city;
        /**
         * Starts as "" instead of null; the change callback calls length() on it.
         */
        public String state;
        public final ObservableString<String> zip;

        public final ObservableString<String> shippingAddress;
        public final ObservableString<String> shippingAddress2;
        public final ObservableString<String> shippingZip;
        public final ObservableString<String> shippingCity;
        public String shippingState = "";

        public int validateFirstName() {
            // The blank check runs first, so an empty name reports only the required message and
            // never the symbols message.
            if (!firstName.createRule("NOT_BLANK").get())
                return R.string.dependent_editor_error_fn_required;
            if (!firstName.createRule("ALLOWED_SYMBOLS_TAG").get())
                return R.string.dependent_editor_error_fn_invalid_digits;
            return R.string.empty;
        }

        public int validateInitial() {
            if (!initial.createRule("ALLOWED_SYMBOLS_TAG").get())
                return R.string.dependent_editor_error_initial_invalid_digits;
            return R.string.empty;
        }

        /**
         * Middle initial, phone, second address line and all shipping fields are not part of this
         * check; the SSN counts only when requireDobSsn is set.
         */
        public boolean areFieldsValid() {
            if (requireDobSsn)
                return firstName.isValid() && lastName.isValid() && ssn.isValid() && city.isValid() && zip.isValid() && address.isValid();
            return firstName.isValid() && lastName.isValid() && city.isValid() && zip.isValid() && address.isValid();
        }

        public int validateLastName() {
            if (!lastName.createRule("NOT_BLANK").get())
                return R.string.dependent_editor_error_ln_required;
            if (!lastName.createRule("ALLOWED_SYMBOLS_TAG").get())
                return R.string.dependent_editor_error_ln_invalid_digits;
            return R.string.empty;
        }

        public int validateSsn() {
            if (!ssn.createRule("NOT_BLANK").get())
                return R.string.dependent_editor_error_ssn_required;
            if (!ssn.createRule("SSN").get())
                return R.string.dependent_editor_error_ssn_length;
            return R.string.empty;
        }

        public int validatePhone() {
            if (!phone.createRule("PHONE").get())
                return R.string.dependent_editor_error_phone_length;
            return R.string.empty;
        }


        /**
         * The second address line is checked only for allowed symbols, never for blankness, and a
         * failure on either line gives the same message.
         */
        public int validateAddress() {
            if (!address.createRule("NOT_BLANK").get())
                return R.string.dependent_editor_error_address_required;
            else if (!address.createRule("ALLOWED_SYMBOLS_TAG").get() || !addressLine2.createRule("ALLOWED_SYMBOLS_TAG").get())
                return R.string.dependent_editor_error_address_invalid_digits;
            return R.string.empty;
        }

        public int validateCity() {
            if (!city.createRule("NOT_BLANK").get())
                return R.string.dependent_editor_error_city_required;
            if (!city.createRule("ALLOWED_SYMBOLS_TAG").get())
                return R.string.dependent_editor_error_city_invalid_digits;
            return R.string.empty;
        }

        public int validateZip() {
            if (!zip.createRule("NOT_BLANK").get())
                return R.string.dependent_editor_error_zip_empty;
            if (!zip.createRule("ZIP").get())
                return R.string.dependent_editor_error_zip_5_char;
            return R.string.empty;
        }

        public int validateShippingAddress() {
            // The not-blank check applies only when shippingRequired is set; the symbol checks on
            // both shipping lines apply either way.
            if (shippingRequired && !shippingAddress.createRule("NOT_BLANK").get())
                return R.string.dependent_editor_error_shipping_address_required;
            else if (!shippingAddress.createRule("ALLOWED_SYMBOLS_TAG").get() || !shippingAddress2.createRule("ALLOWED_SYMBOLS_TAG").get())
                return R.string.dependent_editor_error_shipping_invalid_digits;
            return R.string.empty;
        }

        public int validateShippingCity() {
            if (shippingRequired && !shippingCity.createRule("NOT_BLANK").get())
                return R.string.dependent_editor_error_shipping_city_required;
            if (!shippingCity.createRule("ALLOWED_SYMBOLS_TAG").get())
                return R.string.dependent_editor_error_shipping_city_invalid_digits;
            return R.string.empty;
        }

        public int validateShippingZip() {
            if (shippingRequired && !shippingZip.createRule("NOT_BLANK").get())
                return R.string.dependent_editor_error_shipping_zip_empty;
            // The ZIP format rule runs even when shipping is not required.
            if (!shippingZip.createRule("ZIP").get())
                return R.string.dependent_editor_error_shipping_zip_5_char;
            return R.string.empty;
        }

        public DependentForm(ContributionDataSource participant) {
            super();
            Intrinsics.checkNotNullParameter(participant, "participant");
            // Evaluated once here, because requireDobSsn is final and later flag changes do not
            // reach an existing form.
            requireDobSsn = participant.isFeatureEnabled(FeatureFlag.RequireDependentDOBSSN);
            firstName = ValidatorsKt.notBlankAndSymbolsGroup();
            initial = ValidatorsKt.allowedSymbolsGroup();
            lastName = ValidatorsKt.notBlankAndSymbolsGroup();
            ArrayList ssnValidators = new ArrayList<>();
            // The SSN format rule comes first and its regex needs exactly nine digits; the
            // not-blank rule is appended after it only when DOB and SSN are required.
            ssnValidators.add(new FormatValidator("SSN", CollectionsKt.listOf("[000] [00] [0000]"), new Regex("\\d{9}"), AlwaysTruePredicate.instance));
            if (requireDobSsn) {
                ssnValidators.add(ValidatorsKt.notBlankRule());
            }
            ssn = new ObservableString<>(ssnValidators, null);
            ArrayList phones = new ArrayList<>();
            phones.add(ValidatorsKt.phoneValidator());
            phone = new ObservableString<>(phones, null);
            gender = GenderEnum.UNSPECIFIED;
            address = ValidatorsKt.notBlankAndSymbolsGroup();
            addressLine2 = ValidatorsKt.allowedSymbolsGroup();
            city = ValidatorsKt.notBlankAndSymbolsGroup();
            // state starts empty, so isSubmittable stays false until a state is chosen.
            state = "";
            ArrayList zips = new ArrayList<>();
            // Each zip field gets its own list: a not-blank rule first, then the ZIP format rule.
            zips.add(ValidatorsKt.notBlankRule());
            zips.add(ValidatorsKt.zipValidator());
            zip = new ObservableString<>(zips, null);
            shippingAddress = ValidatorsKt.notBlankAndSymbolsGroup();
            shippingAddress2 = ValidatorsKt.allowedSymbolsGroup();
            shippingCity = ValidatorsKt.notBlankAndSymbolsGroup();
            ArrayList shippingZips = new ArrayList<>();
            shippingZips.add(ValidatorsKt.notBlankRule());
            shippingZips.add(ValidatorsKt.zipValidator());
            shippingZip = new ObservableString<>(shippingZips, null);
        }

        public boolean isValid() {
            return valid;
        }

        public ObservableString<String> getSsn() {
            return ssn;
        }

        public String getState() {
            return state;
        }

        public ObservableString<String> getZip() {
            return zip;
        }

        public ObservableString<String> getAddress() {
            return address;
        }

        public boolean isShippingRequired() {
            return shippingRequired;
        }

        public ObservableString<String> getShippingAddress() {
            return shippingAddress;
        }

        public ObservableString<String> getShippingAddress2() {
            return shippingAddress2;
        }

        public ObservableString<String> getShippingZip() {
            return shippingZip;
        }

        public ObservableString<String> getPhone() {
            return phone;
        }

        public ObservableString<String> getAddressLine2() {
            return addressLine2;
        }

        public ObservableString<String> getCity() {
            return city;
        }

        public ObservableString<String> getInitial() {
            return initial;
        }

        public ObservableString<String> getFirstName() {
            return firstName;
        }

        public ObservableString<String> getLastName() {
            return lastName;
        }

        public GenderEnum getGender() {
            return gender;
        }

        public EmployeeRelationEnum getRelationship() {
            return relationship;
        }

        public ObservableString<String> getShippingCity() {
            return shippingCity;
        }

        public String getShippingState() {
            return shippingState;
        }

        /**
         * Despite the local name, this checks the residence state, not the shipping state. It
         * needs a non-empty state and a relationship, plus a birth date when requireDobSsn is set.
         * Example: non-empty state, relationship set and birthDate null give true without the flag
         * and false with it.
         */
        public boolean isSubmittable() {
            boolean shippingValid = false;

            if (requireDobSsn) {
                shippingValid = (state == null || state.length() == 0) == true ? false : true;
                shippingValid = shippingValid && relationship != null && birthDate != null;
            } else {
                shippingValid = (state == null || state.length() == 0) == true ? false : true;
                shippingValid = shippingValid && relationship != null;
            }

            return shippingValid;
        }
    }
}
