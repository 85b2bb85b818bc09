/*
 * Holds a phone number typed on an add-phone screen, a validity flag derived from it, a submit
 * event and a loadable message request. The constructor wires the flag to the phone field, then
 * starts a LoadPhoneLambda on the view model's coroutine scope through messageEvent.
 */
package app.taxform;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.provider.NotificationsProvider;
import app.provider.ProfileRepository2;
import app.coroutines.CoroutineScopeUtils;
import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;
import app.viewmodel.UserAwareLoadableRequest;

import kotlin.Unit;
import kotlin.text.Regex;

public final class AddMobilePhoneViewModel extends BaseViewModel {
    /**
     * A pattern of ten digits, such as 5551234567, applied to the phone text in isPhoneValid.
     */
    public static final Regex PHONE_REGEX = new Regex("\\d{10}");

    public final NotificationsProvider notificationProvider;
    public final ProfileRepository2 employeeProvider;
    public final ObservableField<String> phone;
    public final ObservableBoolean isPhoneValid;
    public final SingleEvent<Unit> submitEvent;
    public final UserAwareLoadableRequest<String> messageEvent;

    public AddMobilePhoneViewModel(NotificationsProvider notificationProvider, ProfileRepository2 employeeProvider) {
        super();

        this.notificationProvider = notificationProvider;
        this.employeeProvider = employeeProvider;
        this.phone = new ObservableField<>();

        Observable[] sources = {this.phone};

        // Recomputed on every read; bindings are notified when phone changes because phone is its
        // only dependency.
        this.isPhoneValid = new ObservableBoolean(sources) {
            @Override
            public final boolean get() {
                boolean isEmpty = true;
                CharSequence phone = AddMobilePhoneViewModel.this.phone.get();

                if (phone != null) {
                    isEmpty = phone.length() == 0;
                }

                // Null and empty text both return false before the regex is consulted.
                if (isEmpty) {
                    return false;
                }

                // The field is read a second time, so the empty-string fallback only applies if
                // phone became null between the two reads.
                String current = AddMobilePhoneViewModel.this.phone.get();
                return PHONE_REGEX.matches(current == null ? "" : current);
            }
        };

        this.submitEvent = this.newSingleEvent();
        this.messageEvent = this.newLoadableRequest();

        // This runs last, after messageEvent is assigned, because the request is started on that
        // field; the view model is handed to LoadPhoneLambda.
        this.messageEvent.loadInScopeWithUser(CoroutineScopeUtils.viewModelScope(this), new LoadPhoneLambda(this));
    }
}
