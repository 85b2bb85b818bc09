/*
 * Backs the funding calculator screen. On construction, and again on retrieveProjection,
 * InitDataLoader is launched through initDataFlow to load the calculator's data. updateTotals
 * turns the stored initData into four totals on the shared FundingTotals: whether any
 * contribution-eligible account exists, the sum of current HSA balances, the sum of one-year cost
 * estimates for the included people, and the unfunded amount. Each total is written while holding
 * the totals' lock and followed by a property-change notification, so bound views refresh. When
 * initData is null, every total comes out false or 0.0.
 */
package app.funding;

import app.coroutines.CoroutineScopeUtils;
import app.extensions.SingleLiveEvent;
import app.formatting.CurrencyFormatter;
import app.login.ContributionDataSource;
import app.provider.BalanceRepository;
import app.provider.DependentRepository;
import app.provider.FundingCalculatorRepository;
import app.provider.ParticipantRepository;
import app.provider.ProfileRepository2;
import app.repository.AccountsRepository;
import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;
import app.viewmodel.UserAwareLoadableRequest;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate;
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FundingCalculatorViewModel extends BaseViewModel {
    public final FundingTotals totals;
    /** Dollar amounts, a negative one in parentheses: ($1,049.25). */
    public final NumberFormat currencyFormatter;
    /**
     * The ids of the people whose cost estimates count (the participant's own is the employee id);
     * null counts everyone. Filled with everyone on the first load.
     */
    public Set<String> includedDependentIds;
    /** The participant's own id in the conditions and cost estimates (the employee id). */
    public String participantId;
    public final SingleEvent<Unit> initDataState;
    public final SingleLiveEvent<Object> pendingConditions;
    public final SingleLiveEvent<Object> pendingAccounts;
    public final ContributionDataSource participant;
    public final BalanceRepository conditionsProvider;
    public FundingCalcInitData initData;
    public final DependentRepository dependentProvider;
    public final ProfileRepository2 employeeProvider;
    public final FundingCalculatorRepository fundingCalculator;
    public final AccountsRepository accountsRepository;
    public final UserAwareLoadableRequest<FundingCalcInitData> initDataFlow;
    public final ParticipantRepository participantProvider;

    /**
     * Synchronized on this view model; updateTotals reads the field directly instead of going
     * through this getter.
     */
    public final synchronized FundingCalcInitData getInitData() {
        return this.initData;
    }

    public FundingCalculatorViewModel(
            AccountsRepository accountsRepository,
            FundingCalculatorRepository fundingCalculator,
            ProfileRepository2 employeeProvider,
            DependentRepository dependentProvider,
            BalanceRepository conditionsProvider,
            ContributionDataSource contributionDataSource,
            ParticipantRepository participantProvider
    ) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(fundingCalculator, "fundingCalculatorProvider");
        Intrinsics.checkNotNullParameter(employeeProvider, "employeeProvider");
        Intrinsics.checkNotNullParameter(dependentProvider, "dependentProvider");
        Intrinsics.checkNotNullParameter(conditionsProvider, "conditionsProvider");
        Intrinsics.checkNotNullParameter(contributionDataSource, "participant");
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.accountsRepository = accountsRepository;
        this.fundingCalculator = fundingCalculator;
        this.employeeProvider = employeeProvider;
        this.dependentProvider = dependentProvider;
        this.conditionsProvider = conditionsProvider;
        this.participant = contributionDataSource;
        this.participantProvider = participantProvider;
        this.currencyFormatter = new DecimalFormat("$#,##0.00;($#,##0.00)", CurrencyFormatter.symbols);
        this.totals = new FundingTotals();
        this.pendingAccounts = new SingleLiveEvent();
        this.pendingConditions = new SingleLiveEvent();
        UserAwareLoadableRequest<FundingCalcInitData> request = createRequest();
        this.initDataFlow = request;
        this.initDataState = createEvent();
        // Loading starts as soon as the view model exists, with no call from the screen.
        request.loadInScopeWithUser(CoroutineScopeUtils.viewModelScope(this), new InitDataLoader(this));
    }

    /**
     * Loads everything again (profile, dependents, conditions and the projection the server works
     * out from them) into initDataFlow; used after a dependent was added or conditions changed.
     */
    public final void retrieveProjection() {
        this.initDataFlow.loadInScopeWithUser(CoroutineScopeUtils.viewModelScope(this), new InitDataLoader(this));
    }

    /**
     * The participant as an entry of the calculator's people, so that their conditions are edited
     * like a dependent's; null before the first load.
     */
    public final Dependent getParticipantEntry() {
        FundingCalcInitData init = getInitData();
        if (init == null || this.participantId == null) {
            return null;
        }
        // Falls back to the first name when no full name was loaded, which makes the last name
        // below empty.
        String fullName = init.participantFullName != null ? init.participantFullName : init.participantFirstName;
        // The last name is what follows the first name: "Sam" and "Sam Cole" give "Cole", while a
        // full name not starting with the first name gives "".
        String lastName = fullName.startsWith(init.participantFirstName) ? fullName.substring(init.participantFirstName.length()).trim() : "";
        return new Dependent(this.participantId, 1, null, null, this.participantId, init.participantFirstName, null, lastName, null, null, null);
    }

    public final void updateTotals() {
        FundingTotals accountTotals = this.totals;
        FundingCalcInitData init = this.initData;
        Boolean bl;
        List<Account> accounts;
        // True only for a loaded, non-empty account list; a missing bundle or an empty list both
        // give false.
        if (init != null && (accounts = init.contributionEligibleAccounts) != null) {
            bl = !((Collection) accounts).isEmpty();
        } else {
            bl = Boolean.FALSE;
        }
        synchronized (accountTotals) {
            accountTotals.hasAccounts = bl;
            // Each write is paired with a notification for that property's id, so observers of the
            // totals redraw.
            accountTotals.notifyPropertyChanged(47);
        }

        FundingCalcInitData balanceData = this.initData;
        double hsaEstimateTotal = 0.0;
        double total;
        List<HsaBalanceEstimates> balances;
        // Sums the current balances; a missing bundle or list leaves 0.0.
        if (balanceData != null && (balances = balanceData.hsaBalanceEstimates) != null) {
            total = 0.0;
            for (HsaBalanceEstimates item : balances) {
                total += item.getHsaBalance();
            }
        } else {
            total = 0.0;
        }

        FundingCalcInitData costData = this.initData;
        double costEst;
        List<CostEstimate> costEstimates;
        if (costData != null && (costEstimates = costData.costEstimates) != null) {
            // Collects the counted estimates first and sums them in a second pass below.
            Collection<CostEstimate> counted = new ArrayList<>();

            for (CostEstimate est : costEstimates) {
                // A null set counts every estimate; otherwise only dependents in the set count
                Set<String> ids = this.includedDependentIds;
                boolean keep = ids == null || ids.contains(est.getDependentId());
                if (keep) {
                    counted.add(est);
                }
            }

            Iterator<CostEstimate> iterator = counted.iterator();
            costEst = 0.0;

            while (iterator.hasNext()) {
                costEst += iterator.next().getOneYearEstimate();
            }
        } else {
            costEst = 0.0;
        }

        FundingTotals balanceTotals = this.totals;
        Double hsaBalance = total;
        synchronized (balanceTotals) {
            balanceTotals.totalHsaBalance = hsaBalance;
            balanceTotals.notifyPropertyChanged(0x1c);
        }

        FundingTotals estimateTotals = this.totals;
        Double oneYearEstimate = costEst;
        synchronized (estimateTotals) {
            estimateTotals.oneYearEstimateTotal = oneYearEstimate;
            estimateTotals.notifyPropertyChanged(0x23);
        }

        // The unfunded amount uses the HSA one-year estimates, not the current balances summed
        // above.
        FundingCalcInitData estimateData = this.initData;

        if (estimateData != null) {
            List<HsaBalanceEstimates> estimates = estimateData.hsaBalanceEstimates;
            if (estimates != null) {
                for (HsaBalanceEstimates element : estimates) {
                    hsaEstimateTotal += element.getOneYearEstimate();
                }
            }
        }

        FundingTotals unfundedTotals = this.totals;
        // A positive result means the expected HSA funding covers the counted costs. For example,
        // 1500.00 of estimates against 2549.25 of costs gives -1049.25, a shortfall.
        Double unfunded = hsaEstimateTotal - costEst;

        synchronized (unfundedTotals) {
            unfundedTotals.unfundedAmount = unfunded;
            unfundedTotals.notifyPropertyChanged(0x35);
        }
    }
}
