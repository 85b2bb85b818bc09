/*
 * Holds the state for a contribution preview: the selected account, two summaries derived from it
 * for the current and previous year, one-shot events for a contribution, a contribution list and a
 * summary, and date bounds used to test whether a date falls in the previous-year range. Both
 * summaries are recomputed from accountLiveData on every get, so setting the account is the single
 * input that drives them. hsaAccounts and dateBounds are assigned from outside after construction.
 */
package app.contribution2;

import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.contribution.Contribution;
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.repository.model.contributions.AccountDateBounds;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Year;

import java.util.List;
import java.util.Map;

import app.provider.ConfigRepository;

import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContributionPreviewVM extends BaseViewModel {
    public List<Account> hsaAccounts;
    public boolean isLoading;

    public final ObservableField<Account> accountLiveData;

    public final SingleEvent<Contribution> contributionLiveData;

    public final SingleEvent<List<Contribution>> contributionsListLiveData;

    public final ConfigRepository contributionsProvider;

    public final ObservableField<ContributionByYear> currentYearSummary;

    /**
     * Created once with null and false values and never reassigned, so every user of this view
     * model shares the same request instance.
     */
    public final MakeContribution contributionRequest = new MakeContribution();

    /**
     * Stays null until assigned, and while it is null isInPrevYearRange always returns false.
     */
    public AccountDateBounds dateBounds;

    public final ObservableField<ContributionByYear> prevYearSummary;

    public final SingleEvent<Unit> summaryLiveData;

    public ContributionPreviewVM(ConfigRepository contributionsProvider) {
        Intrinsics.checkNotNullParameter(contributionsProvider, "contributionsProvider");
        this.contributionsProvider = contributionsProvider;
        // Passing this field as the dependency of both summary fields makes them notify their
        // observers whenever the account changes.
        ObservableField<Account> q_2Var = new ObservableField<>();
        this.accountLiveData = q_2Var;
        // summary of the current year, or an empty one when the account has none
        this.currentYearSummary = new ObservableField<ContributionByYear>(q_2Var) {
            @Override
            public ContributionByYear get() {
                Account account = ContributionPreviewVM.this.accountLiveData.get();
                if (account == null) {
                    return null;
                }
                Map<Integer, ContributionByYear> contributionSummary = account.getContributionSummary();
                if (contributionSummary == null) {
                    return null;
                }
                // A missing year entry yields an empty object built for that key instead of null,
                // so null only means no account or no summary map; for example, a map holding only
                // key Year.now().getValue() - 1 gives an empty current summary and the stored previous one.
                ContributionByYear summary = contributionSummary.get(Year.now().getValue());
                if (summary == null) {
                    return ContributionByYear.Companion.createEmptyObject(Year.now().getValue());
                }
                return summary;
            }
        };
        // summary of the previous year, or an empty one when the account has none
        this.prevYearSummary = new ObservableField<ContributionByYear>(q_2Var) {
            @Override
            public ContributionByYear get() {
                Account account = ContributionPreviewVM.this.accountLiveData.get();
                if (account == null) {
                    return null;
                }
                Map<Integer, ContributionByYear> contributionSummary = account.getContributionSummary();
                if (contributionSummary == null) {
                    return null;
                }
                ContributionByYear summary = contributionSummary.get(Year.now().getValue() - 1);
                if (summary == null) {
                    return ContributionByYear.Companion.createEmptyObject(Year.now().getValue() - 1);
                }
                return summary;
            }
        };
        this.contributionLiveData = createEvent();
        this.contributionsListLiveData = createEvent();
        this.summaryLiveData = createEvent();
    }

    /**
     * hsaAccounts must be assigned first; when it is still null the method ends in a throw instead
     * of returning null.
     */
    public final List<Account> getHsaAccounts() {
        List<Account> list = this.hsaAccounts;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hsaAccounts");
        throw null;
    }

    /**
     * Returns false when either the bounds or their previous-year range is null; otherwise the
     * answer comes from the range's e applied to currentDate.h.
     */
    public final boolean isInPrevYearRange(LocalDateTime currentDate) {
        AccountDateBounds accountDateBounds = this.dateBounds;
        kotlin.ranges.ClosedRange<LocalDate> prevYearRange = accountDateBounds == null ? null : accountDateBounds.getPrevYearRange();
        if (prevYearRange == null) {
            return false;
        }
        LocalDate date = currentDate.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date, "currentDate.toLocalDate()");
        return prevYearRange.contains(date);
    }
}
