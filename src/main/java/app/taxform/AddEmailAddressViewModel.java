/*
 * Holds the email typed on an add-email screen and a flag that says whether it looks like a valid
 * address, and also exposes submitEvent and the ProfileRepository2 it was built with; submit
 * stores the address in the profile.
 */
package app.taxform;

import android.util.Patterns;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import app.provider.ProfileRepository2;
import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;

import kotlin.Unit;

public final class AddEmailAddressViewModel extends BaseViewModel {
    public final ProfileRepository2 employeeProvider;
    public final SingleEvent<Unit> submitEvent;
    public final ObservableField<String> email;
    public final ObservableBoolean isEmailValid;

    public AddEmailAddressViewModel(ProfileRepository2 employeeProvider) {
        super();

        this.employeeProvider = employeeProvider;
        this.submitEvent = this.newSingleEvent();
        this.email = new ObservableField();

        Observable[] sources = {this.email};

        this.isEmailValid = new ObservableBoolean(sources) {
            @Override
            public final boolean get() {
                CharSequence email = AddEmailAddressViewModel.this.email.get();
                boolean isEmpty = email == null || email.length() == 0;
                return !isEmpty && Patterns.EMAIL_ADDRESS.matcher(email).matches();
            }
        };
    }

    /** Stores the typed email in the signed-in user's profile (SendEmailLambda); submitEvent reports it. */
    public final void submit() {
        this.submitEvent.loadInScopeWithUser(ViewModelKt.getViewModelScope(this),
                (userInfo, scope, continuation) -> new SendEmailLambda(this).invoke(userInfo, continuation));
    }
}
