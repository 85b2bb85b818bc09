/*
 * Holds what an HSA contribution form needs: the account being edited, analytics, profile and
 * balance services, and three numeric text inputs for the contribution, employer and total
 * amounts. The constructor only assigns these. summary and canSave are single-delivery events
 * created through the base class, one carrying text and one carrying a flag.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.util.ArrayList;

import analytics.AnalyticsTracker2;
import app.extensions.NumberValidator;
import app.extensions.ObservableString;
import app.provider.AccountBalanceRepository;
import app.provider.ProfileRepository2;
import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AccountValidationViewModel extends BaseViewModel {

    public final AnalyticsTracker2 analyticsService;
    public final ProfileRepository2 employeeService;
    public final AccountBalanceRepository hsaProvider;
    public final HsaContributionAccount hsaAccount;

    public final SingleEvent<String> summary;
    public final SingleEvent<Boolean> canSave;
    public final AccountFormValues amounts;

    /**
     * Observable group of the three amount inputs; each field gets its own list holding one
     * NumberValidator, so no validator instance is shared between fields.
     */
    public static final class AccountFormValues extends androidx.databinding.BaseObservable {

        public final ObservableString<Double> contributionAmount;
        public final ObservableString<Double> employerAmount;
        public final ObservableString<Double> totalAmount;

        public AccountFormValues() {
            super();

            ArrayList contributions = new ArrayList<>();
            contributions.add(new NumberValidator());
            contributionAmount = new ObservableString<>(contributions, null);

            ArrayList empAmounts = new ArrayList<>();
            empAmounts.add(new NumberValidator());
            employerAmount = new ObservableString<>(empAmounts, null);

            ArrayList total = new ArrayList<>();
            total.add(new NumberValidator());
            totalAmount = new ObservableString<>(total, null);
        }
    }

    public AccountValidationViewModel(
            HsaContributionAccount hsaAccount,
            AnalyticsTracker2 analyticsService,
            ProfileRepository2 employeeService,
            AccountBalanceRepository hsaProvider
    ) {

        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        // The failure message names the parameter participantHsaProvider rather than hsaProvider.
        Intrinsics.checkNotNullParameter(hsaProvider, "participantHsaProvider");
        // hsaAccount is the only dependency without a null check, so it may be absent.
        this.hsaAccount = hsaAccount;
        this.analyticsService = analyticsService;
        this.employeeService = employeeService;
        this.hsaProvider = hsaProvider;
        // The form values and both events are created per instance, after the services are
        // assigned.
        amounts = new AccountFormValues();
        summary = createSingleEvent();
        canSave = createSingleEvent();
    }
}
