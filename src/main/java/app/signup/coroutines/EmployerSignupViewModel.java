/*
 * Drives the employer step of sign-up. It loads the employer list into the employers request on
 * construction. It also exposes two single events, one for an employee search result and one for
 * employer notes, both built with the same parametersProvider. hasSearched starts false.
 */
package app.signup.coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse;
import com.zenrador.fismobile.repository.model.signup.EmployersModel;
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

import app.extensions.LoadableRequest;
import app.login.ParametersProvider;
import app.provider.RegistrationRepository;
import app.viewmodel.SingleEvent;

public final class EmployerSignupViewModel extends ViewModel {

    public final ParametersProvider parametersProvider;

    public final RegistrationRepository employerProvider;

    public final LoadableRequest<EmployersModel> employers;

    public final SingleEvent<SearchEmployeeResponse> searchResult;

    public final SingleEvent<ApiEmployerNotesResponse> employerNotesResponse;

    /**
     * Public and mutable, so any holder of this view model can change it; the constructor sets it
     * to false.
     */
    public boolean hasSearched;

    public EmployerSignupViewModel(ParametersProvider parametersProvider, RegistrationRepository provider) {
        super();

        this.parametersProvider = parametersProvider;
        this.employerProvider = provider;
        this.employers = new LoadableRequest<>();
        this.searchResult = new SingleEvent<>(parametersProvider);
        this.employerNotesResponse = new SingleEvent<>(parametersProvider);
        this.hasSearched = false;
        // Loading starts inside the constructor, tied to this view model's scope. The coroutine is
        // handed this and an empty string.
        this.employers.load(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new LoadEmployersCoroutine(this, "").invoke(continuation));
    }
}
