/*
 * Loads a ProfileUser into an EditProfileForm for the profile editor. populateForm first reads two
 * feature flags from the ContributionDataSource. It then copies each user field into the form,
 * using empty text for missing values and UNSPECIFIED for a missing reimbursement method. The
 * billing and shipping state codes become positions in a caller-supplied list of "code|name"
 * entries. Plain form fields are announced by property id after each assignment.
 */
package app.profile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

import java.util.Collection;
import java.util.Locale;

import kotlin.collections.ArraysKt;

import app.extensions.SingleLiveEvent;
import features.FeatureFlag;
import app.login.ContributionDataSource;
import app.provider.ProfileRepository2;
import app.viewmodel.BaseAndroidViewModel;
import app.viewmodel.SingleEvent;

public final class EmployeeProfileViewModel extends BaseAndroidViewModel {

    @NonNull
    public final ProfileRepository2 employeeService;
    @NonNull
    public final ContributionDataSource participant;
    @NonNull
    public final EditProfileForm form = new EditProfileForm();
    @NonNull
    public final SingleLiveEvent<Collection<ProfileError>> participantsEvent = new SingleLiveEvent<>();
    @NonNull
    public final SingleEvent<ProfileUser> profileLiveData;

    /**
     * Both flags stay true until populateForm replaces them with the feature flag results.
     */
    public boolean demoInfoUpdateAllowed;
    public boolean emailUpdatesAllowed;

    @NonNull
    public final ObservableArrayList<ProfileError> profileErrors;

    public EmployeeProfileViewModel(@NonNull Application app, @NonNull ProfileRepository2 employeeService, @NonNull ContributionDataSource participant) {
        super(app);
        this.employeeService = employeeService;
        this.participant = participant;
        this.profileLiveData = createUserEvent();
        this.demoInfoUpdateAllowed = true;
        this.emailUpdatesAllowed = true;
        this.profileErrors = new ObservableArrayList<>();
    }

    @NonNull
    public final EditProfileForm getForm() {
        return this.form;
    }

    @NonNull
    public final ObservableArrayList<ProfileError> getProfileErrors() {
        return this.profileErrors;
    }

    /**
     * A null user is accepted. It leaves every text field empty, shippingDifferent false, and both
     * indices at -1 unless an entry has an empty code. enumEntries must not be null, since
     * stateIndex reads its length.
     */
    public final void populateForm(final ProfileUser user, final String[] enumEntries) {
        this.demoInfoUpdateAllowed = this.participant.isFeatureEnabled(FeatureFlag.UpdateDemoInfo);
        this.emailUpdatesAllowed = this.participant.isFeatureEnabled(FeatureFlag.EmailUpdates);
        ReimbursementMethod reimbursementMethod;
        if (user == null || (reimbursementMethod = user.getReimbursementMethod()) == null) {
            reimbursementMethod = ReimbursementMethod.UNSPECIFIED;
        }
        this.form.reimbursementMethod = reimbursementMethod;
        this.form.notifyPropertyChanged(69); // reimbursementMethod
        // Shipping counts as different only when a user exists and reports that its shipping
        // address is not the same as billing.
        this.form.shippingDifferent = user != null && !user.isShippingAddressSameAsBilling();
        this.form.notifyPropertyChanged(74); // shippingDifferent
        this.form.email.value.set(user != null && user.getEmail() != null ? user.getEmail() : "");
        this.form.phone.value.set(user != null && user.getPhone() != null ? user.getPhone() : "");
        this.form.mobileNumber.value.set(user != null && user.getMobileNumber() != null ? user.getMobileNumber() : "");
        this.form.addressLine1.value.set(user != null && user.getAddressLine1() != null ? user.getAddressLine1() : "");
        this.form.addressLine2.value.set(user != null && user.getAddressLine2() != null ? user.getAddressLine2() : "");
        this.form.city.value.set(user != null && user.getCity() != null ? user.getCity() : "");
        String stateCode = null;

        if (user != null && user.getState() != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language. For example,
            // user state "ca" becomes "CA", and with entries {"TX|Texas", "CA|California"} the
            // billing index is 1.
            stateCode = user.getState().toUpperCase(Locale.ROOT);
        }
        if (stateCode == null) {
            stateCode = "";
        }
        this.form.billingStateIndex = stateIndex(enumEntries, stateCode);
        // billingStateIndex is a plain int, so the change is announced with id 83; the shipping
        // index uses 76 below.
        this.form.notifyPropertyChanged(83); // billingStateIndex
        this.form.zip.value.set(user != null && user.getZip() != null ? user.getZip() : "");
        this.form.shippingAddressLine1.value.set(user != null && user.getShippingAddressLine1() != null ? user.getShippingAddressLine1() : "");
        this.form.shippingAddressLine2.value.set(user != null && user.getShippingAddressLine2() != null ? user.getShippingAddressLine2() : "");
        this.form.shippingCity.value.set(user != null && user.getShippingAddressCity() != null ? user.getShippingAddressCity() : "");
        // Reset so a billing code never carries over when the user has no shipping state.
        stateCode = null;
        if (user != null && user.getShippingAddressState() != null) {
            stateCode = user.getShippingAddressState().toUpperCase(Locale.ROOT);
        }
        if (stateCode == null) {
            stateCode = "";
        }
        this.form.shippingStateIndex = stateIndex(enumEntries, stateCode);
        this.form.notifyPropertyChanged(76); // shippingStateIndex
        this.form.shippingZip.value.set(user != null && user.getShippingAddressZip() != null ? user.getShippingAddressZip() : "");
    }

    /** The position of the "code|name" entry whose code is stateCode, or -1. */
    private static int stateIndex(String[] entries, String stateCode) {
        for (int i = 0; i < entries.length; i++) {
            // The limit -1 keeps empty pieces, and index 0 is the text before the first bar, or
            // the whole entry when there is none. If codes repeat, the first match wins.
            if (entries[i].split("\\|", -1)[0].equals(stateCode)) return i;
        }
        return -1;
    }

    public final boolean getDemoInfoUpdateAllowed() {
        return this.demoInfoUpdateAllowed;
    }
}
