package app.signup.coroutines;

import androidx.lifecycle.o0_2;

import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse;
import com.zenrador.fismobile.repository.model.signup.EmployersModel;
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

import app.coroutines.CoroutineScopeUtils;
import app.extensions.EventLiveData;
import app.extensions.LoadableRequest;
import app.login.ParametersProvider;
import app.provider.RegistrationRepository;

/**
 * Loads the employer list as soon as it is created. The search and notes results are exposed as
 * event fields.
 */
public final class EmployerSignupViewModel extends o0_2 {

    public final ParametersProvider parametersProvider;

    public final RegistrationRepository employerProvider;

    public final LoadableRequest<EmployersModel> employers;

    public final EventLiveData<SearchEmployeeResponse> searchResult;

    public final EventLiveData<ApiEmployerNotesResponse> employerNotesResponse;

    /**
     * hasSearched is a plain field starting false, so changing it notifies no observer.
     */
    public boolean hasSearched;

    public EmployerSignupViewModel(ParametersProvider parametersProvider, RegistrationRepository provider) {
        super();

        this.parametersProvider = parametersProvider;
        this.employerProvider = provider;
        this.employers = new LoadableRequest<>();
        this.searchResult = new EventLiveData<>();
        this.employerNotesResponse = new EventLiveData<>();
        this.hasSearched = false;
        // Loading starts inside the constructor, tied to this view model's scope. The coroutine is
        // handed this, an empty string and null.
        this.employers.load(CoroutineScopeUtils.scopeOf(this), new LoadEmployersCoroutine(this, "", null));
    }
}
