/*
 * Holds the state of the dependents screen: the five injected data sources, plus the requests,
 * events and live data the screen observes. The constructor only wires fields and starts no
 * loading, so whatever fills dependentDetails or dependents must be called separately. The four
 * request fields come from the inherited newRequest. errorMessage and dependents are created
 * directly.
 */
package app.dependent;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;

import app.cards.coroutines.CardItem;
import app.extensions.SingleLiveEvent;
import app.login.ContributionDataSource;
import app.provider.CardsProvider;
import app.provider.DependentRepository;
import app.provider.ProfileRepository2;
import app.repository.AccountsRepository;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UserAwareLoadableRequest;

import java.util.List;

import kotlin.Unit;

public final class DependentsViewModel extends BaseViewModel {

    public final DependentRepository dependentsProvider;

    public final CardsProvider cardsProvider;

    public final ProfileRepository2 employeeProvider;

    public final AccountsRepository accountsRepository;

    public final ContributionDataSource participant;

    public final UserAwareLoadableRequest<DependentDetails> dependentDetails;

    public final UserAwareLoadableRequest<Object> reloadTrigger;

    public final SingleLiveEvent<String> errorMessage;

    public final UserAwareLoadableRequest<Unit> navigateBack;

    public final UserAwareLoadableRequest<Unit> showDialog;

    /**
     * Card items for the dependents list. It starts with no value, so LiveData observers receive
     * nothing until a list is set or posted.
     */
    public final androidx.lifecycle.MutableLiveData<List<CardItem>> dependents;

    public DependentsViewModel(DependentRepository dependentsProvider, CardsProvider cardsProvider, ProfileRepository2 employeeProvider, AccountsRepository accountsRepository, ContributionDataSource participant) {
        super();

        this.dependentsProvider = dependentsProvider;
        this.cardsProvider = cardsProvider;
        this.employeeProvider = employeeProvider;
        this.accountsRepository = accountsRepository;
        this.participant = participant;
        // dependentDetails carries a DependentDetails result. reloadTrigger, navigateBack and
        // showDialog carry only Object or Unit payloads.
        this.dependentDetails = newRequest();
        this.reloadTrigger = newRequest();
        this.errorMessage = new SingleLiveEvent<>();
        this.navigateBack = newRequest();
        this.showDialog = newRequest();
        this.dependents = new androidx.lifecycle.MutableLiveData<>();
    }
}
