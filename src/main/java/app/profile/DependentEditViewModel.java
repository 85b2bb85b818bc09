/*
 * Builds the edit state for one dependent. The constructor copies the dependent's phone, billing
 * address and shipping address into a DependentForm of validated observable strings, turning null
 * into empty text, and decides whether shipping differs from billing. State and shipping state are
 * plain strings, so each is announced by property id. A callback registered last watches those ids
 * and clears the matching entries from errorStates once a state is chosen. The repository, profile
 * user, request objects and error events are public fields for the screen to drive.
 */
package app.profile;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.text.StringsKt;
import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import app.extensions.ObservableString;
import app.extensions.SingleLiveEvent;
import app.extensions.ValidatorsKt;
import app.provider.DependentRepository;
import app.viewmodel.BaseAndroidViewModel;
import app.viewmodel.UserAwareLoadableRequest;

import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DependentEditViewModel extends BaseAndroidViewModel {

    /**
     * The validated fields carry their rules inside ObservableString. state, shippingState and
     * shippingDiffers are plain fields, so they change silently unless notifyPropertyChanged is
     * called with their id.
     */
    public static final class DependentForm extends BaseObservable {
        /**
         * Phone has only the phone rule and no not-blank rule, unlike zip, which needs both.
         */
        public final ObservableString<String> phone = new ObservableString<>(new ArrayList<>(Collections.singletonList(ValidatorsKt.phoneValidator())), null);
        public final ObservableString<String> addressLine1 = ValidatorsKt.notBlankAndSymbolsGroup();
        public final ObservableString<String> addressLine2 = ValidatorsKt.allowedSymbolsGroup();
        public final ObservableString<String> city = ValidatorsKt.notBlankAndSymbolsGroup();
        public String state = "";

        public final ObservableString<String> zip = new ObservableString<>(
                new ArrayList<>(Arrays.asList(
                        ValidatorsKt.notBlankRule(),
                        ValidatorsKt.zipValidator()
                )),
                null
        );

        /**
         * Set once in the constructor from the dependent's data; the shipping fields below are
         * filled either way.
         */
        public boolean shippingDiffers = false;
        public final ObservableString<String> shippingAddressLine1 = ValidatorsKt.notBlankAndSymbolsGroup();
        public final ObservableString<String> shippingAddressLine2 = ValidatorsKt.allowedSymbolsGroup();
        public final ObservableString<String> shippingCity = ValidatorsKt.notBlankAndSymbolsGroup();
        public String shippingState = "";

        public final ObservableString<String> shippingZip = new ObservableString<>(
                new ArrayList<>(Arrays.asList(
                        ValidatorsKt.notBlankRule(),
                        ValidatorsKt.zipValidator()
                )),
                null
        );

    }

    public Function0<Unit> closeEvent;

    public final DependentRepository dependentsProvider;
    public final DependentDetails dependent;
    public final ProfileUser profileUser;

    public final DependentForm form = new DependentForm();

    public final SingleLiveEvent<List<DependentErrorState>> errors = new SingleLiveEvent<>();

    public final UserAwareLoadableRequest<Object> saveEvent = new UserAwareLoadableRequest<>(getParametersProvider(), false);

    public final UserAwareLoadableRequest<Pair<ProfileUser, List<Dependent>>> submitEvent = new UserAwareLoadableRequest<>(getParametersProvider(), false);

    /**
     * Error flags for the screen; the constructor's callback only ever removes the two state-empty
     * flags from this list.
     */
    public final ObservableArrayList<DependentErrorState> errorStates = new ObservableArrayList<>();

    public DependentEditViewModel(
            Application application
            , DependentRepository dependentsProvider
            , DependentDetails dependent
            , ProfileUser profileUser
    ){
        super(application);

        this.dependentsProvider = dependentsProvider;
        this.dependent = dependent;
        this.profileUser = profileUser;

        /*
        Populate the Form observables from the dependent
         */

        final Observable.OnPropertyChangedCallback formListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Senders other than a DependentForm are ignored, since the ids checked below are
                // the form's.
                if (!(sender instanceof DependentForm)) return;

                // These ids match the ones the constructor passes to notifyPropertyChanged: 82
                // after setting state and 75 after setting shippingState.
                switch (propertyId) {
                    case 75: // shippingState
                        if (form.shippingState.length() > 0) {
                            // ArrayList.remove(Object) drops only the first match per call, so the
                            // inner loop repeats until it returns false and clears duplicates too.
                            // An empty state leaves the flag in place.
                            while (errorStates.contains(DependentErrorState.SHIPPING_STATE_EMPTY))
                                //noinspection StatementWithEmptyBody
                                while (errorStates.remove(DependentErrorState.SHIPPING_STATE_EMPTY))
                                    ;
                        }
                        break;
                    case 82: // state
                        // Same clearing for the billing flag; for example, [STATE_EMPTY,
                        // STATE_EMPTY] becomes an empty list once state is "TX".
                        if (form.state.length() > 0) {
                            while (errorStates.contains(DependentErrorState.STATE_EMPTY))
                                //noinspection StatementWithEmptyBody
                                while (errorStates.remove(DependentErrorState.STATE_EMPTY))
                                    ;
                        }
                        break;
                }
            }
        };

        // Null from the dependent becomes empty text, here and for each field below, so the
        // validators see a string.
        form.phone.value.set(dependent.getPhone() != null ? dependent.getPhone() : "");

        {
            // A shipping field counts as absent when it is null or blank. All five
            // fields must be absent for the whole address to count as absent.
            final boolean shippingAddressIsNull = (dependent.getShippingAddressLine1() == null || StringsKt.isBlank(dependent.getShippingAddressLine1()))
                    && (dependent.getShippingAddressLine2() == null || StringsKt.isBlank(dependent.getShippingAddressLine2()))
                    && (dependent.getShippingAddressCity() == null || StringsKt.isBlank(dependent.getShippingAddressCity()))
                    && (dependent.getShippingAddressZip() == null || StringsKt.isBlank(dependent.getShippingAddressZip()))
                    && (dependent.getShippingAddressState() == null || StringsKt.isBlank(dependent.getShippingAddressState()));

            form.shippingDiffers = !shippingAddressIsNull && (
                    !Objects.equals(dependent.getAddressLine1(), dependent.getShippingAddressLine1())
                            || !Objects.equals(dependent.getAddressLine2(), dependent.getShippingAddressLine2())
                            || !Objects.equals(dependent.getCity(), dependent.getShippingAddressCity())
                            || !Objects.equals(dependent.getZip(), dependent.getShippingAddressZip())
                            || !Objects.equals(dependent.getState(), dependent.getShippingAddressState())
            );

            // Plain fields raise no change event of their own, hence the explicit notify with the
            // field's id.
            form.notifyPropertyChanged(74); // shippingDiffers
        }

        form.addressLine1.value.set(dependent.getAddressLine1() != null ? dependent.getAddressLine1() : "");
        form.addressLine2.value.set(dependent.getAddressLine2() != null ? dependent.getAddressLine2() : "");
        form.city.value.set(dependent.getCity() != null ? dependent.getCity() : "");
        form.zip.value.set(dependent.getZip() != null ? dependent.getZip() : "");
        // The billing state is announced with id 82, the id the callback later uses to clear
        // STATE_EMPTY.
        form.state = dependent.getState() != null ? dependent.getState() : "";
        form.notifyPropertyChanged(82); // state

        form.shippingAddressLine1.value.set(dependent.getShippingAddressLine1() != null ? dependent.getShippingAddressLine1() : "");
        form.shippingAddressLine2.value.set(dependent.getShippingAddressLine2() != null ? dependent.getShippingAddressLine2() : "");
        form.shippingCity.value.set(dependent.getShippingAddressCity() != null ? dependent.getShippingAddressCity() : "");
        form.shippingZip.value.set(dependent.getShippingAddressZip() != null ? dependent.getShippingAddressZip() : "");
        form.shippingState = dependent.getShippingAddressState() != null ? dependent.getShippingAddressState() : "";
        form.notifyPropertyChanged(75); // shippingState

        // The callback is attached only after every field is filled, so none of the population
        // steps above run it.
        form.removeOnPropertyChangedCallback(formListener);
        form.addOnPropertyChangedCallback(formListener);
    }

}
