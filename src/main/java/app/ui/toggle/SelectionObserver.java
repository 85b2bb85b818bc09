/*
 * Reacts to each value delivered to this androidx Observer according to kind, with first and
 * second holding the objects each branch needs. Kinds 0 to 2 receive a Pair whose first element is
 * an id string, search a list linearly for the first matching bank account or account, and store
 * that match (or null) in an observable field; kind 1 also passes it to a summary view. Kind 3
 * turns a quality string into a provider-adapter filter and shows or hides the empty view. Any
 * other kind runs one of two callbacks depending on a Boolean.
 */
package app.ui.toggle;

import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import fi.Strings;

import kotlin.Pair;

import java.util.Iterator;
import java.util.List;

import app.databinding.FragmentMakeContributionBinding;
import app.databinding.FragmentProviderSearchResultsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.AppExtensionsKt;

import z3.FilterType;
import z3.ProviderAdapter;

public final class SelectionObserver implements Observer {

    /**
     * Decides how first, second and the incoming value are cast. Kinds 0 and 1 expect a
     * MakeContributionFragment with either an ExternalBankAccountInfo list or a MakeContribution;
     * kind 2 expects a form fragment with an account list; kind 3 expects a ProviderAdapter with a
     * results fragment; any other kind expects two Function0 callbacks.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectionObserver(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 2, storing the list in second and the fragment in first, the reverse of the
     * argument order.
     */
    public SelectionObserver(List list, HsaContributionsAccountFormFragment hsaContributionsAccountFormFragment) {
        this.kind = 2;
        this.second = list;
        this.first = hsaContributionsAccountFormFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Both start null, so a failed search or a null quality value is passed on as null.
        Integer quality = null;
        Object match = null;
        switch (this.kind) {
            case 0:
                MakeContributionFragment contributionFragment = (MakeContributionFragment) this.first;
                List<ExternalBankAccountInfo> externalAccounts = (List) this.second;
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(contributionFragment, "this$0");
                Intrinsics.checkNotNullParameter(externalAccounts, "$externalAccounts");
                ObservableField withdrawalAccount = contributionFragment.getViewModel().contribution.getWithdrawalAccount();
                Iterator<ExternalBankAccountInfo> externalIterator = externalAccounts.iterator();
                while (true) {
                    if (externalIterator.hasNext()) {
                        ExternalBankAccountInfo next = externalIterator.next();
                        // String.valueOf never returns null, so a null pair matches nothing and
                        // the withdrawal account is cleared; example: a bank key of 42 matches a
                        // pair whose first element is "42".
                        if (Intrinsics.areEqual(String.valueOf(next.getExtBankAcctKey()), pair != null ? (String) pair.first : null)) {
                            match = next;
                            // The search stops at the first match, so later entries with the same
                            // key are ignored.
                            break;
                        }
                    } else {
                        break;
                    }
                }
                withdrawalAccount.set(match);
                return;
            case 1:
                MakeContributionFragment accountFragment = (MakeContributionFragment) this.first;
                MakeContribution activeContribution = (MakeContribution) this.second;
                Pair accountPair = (Pair) value;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Intrinsics.checkNotNullParameter(activeContribution, "$contribution");
                Iterator accountIterator = ((Iterable) accountFragment.getViewModel().getAccounts()).iterator();
                Object nextAccount;
                while (true) {
                    if (accountIterator.hasNext()) {
                        nextAccount = accountIterator.next();
                        // Unlike kind 0, this compares the raw flex account id, so a null pair
                        // selects the first account whose flex account id is also null.
                        String flexAccountId = accountPair != null ? (String) accountPair.first : null;
                        if (Intrinsics.areEqual(((Account) nextAccount).getFlexAccountId(), flexAccountId)) {
                            break;
                        }
                    } else {
                        nextAccount = null;
                        break;
                    }
                }
                Account selectedAccount = (Account) nextAccount;
                // The model is updated even when the binding is null; only the summary view update
                // is skipped in that case.
                activeContribution.getAccount().set(selectedAccount);
                FragmentMakeContributionBinding contributionBinding = accountFragment.binding;
                ContributionSummaryView contributionSummaryView = contributionBinding != null ? contributionBinding.contributionSummary : null;
                if (contributionSummaryView != null) {
                    contributionSummaryView.setAccount(selectedAccount);
                    return;
                }
                return;
            case 2:
                List<Account> accounts = (List) this.second;
                HsaContributionsAccountFormFragment formFragment = (HsaContributionsAccountFormFragment) this.first;
                Pair formPair = (Pair) value;
                Intrinsics.checkNotNullParameter(accounts, "$accounts");
                Intrinsics.checkNotNullParameter(formFragment, "this$0");
                Iterator<Account> formIterator = accounts.iterator();
                while (true) {
                    if (formIterator.hasNext()) {
                        Account candidate = formIterator.next();
                        String flexAccountId = formPair != null ? (String) formPair.first : null;
                        // Follows the same null rule as kind 1: a null pair picks the first
                        // account with a null flex account id, if there is one.
                        if (Intrinsics.areEqual(candidate.getFlexAccountId(), flexAccountId)) {
                            match = candidate;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                formFragment.getViewModel().state.account.set((Account) match);
                return;
            case 3:
                ProviderAdapter adapter = (ProviderAdapter) this.first;
                ProviderSearchResultsFragment resultsFragment = (ProviderSearchResultsFragment) this.second;
                String qualityValue = (String) value;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(resultsFragment, "this$0");
                FilterType filterType = FilterType.QUALITY;
                if (qualityValue != null) {
                    // quality stays null for a null value; otherwise it is whatever
                    // Strings.toIntOrNull returns for the text.
                    quality = Strings.toIntOrNull(qualityValue);
                }
                adapter.setFilter(filterType, quality);
                // The item count is read after setFilter, so the empty view reflects the list just
                // filtered: it is shown when nothing remains and hidden otherwise.
                if (adapter.getItemCount() == 0) {
                    FragmentProviderSearchResultsBinding emptyBinding = resultsFragment.binding;
                    TextView emptyView = emptyBinding != null ? emptyBinding.emptyView : null;
                    // A null binding skips only the visibility change, because the filter has
                    // already been applied.
                    if (emptyView == null) {
                        return;
                    }
                    AppExtensionsKt.show(emptyView);
                    return;
                }
                FragmentProviderSearchResultsBinding resultsBinding = resultsFragment.binding;
                TextView resultsEmptyView = resultsBinding != null ? resultsBinding.emptyView : null;
                if (resultsEmptyView == null) {
                    return;
                }
                AppExtensionsKt.hide(resultsEmptyView);
                return;
            default:
                Function0 onTrue = (Function0) this.first;
                Function0 onFalse = (Function0) this.second;
                Boolean flag = (Boolean) value;
                // A null Boolean throws here rather than being treated as false.
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                if (flag.booleanValue()) {
                    // Either callback may be null, in which case that outcome does nothing.
                    if (onTrue != null) {
                        onTrue.invoke();
                        return;
                    }
                    return;
                } else if (onFalse != null) {
                    onFalse.invoke();
                    return;
                } else {
                    return;
                }
        }
    }
}
