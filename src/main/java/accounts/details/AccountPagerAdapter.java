/*
 * Supplies the pages of an account's pager, one per entry in the given action list. The
 * constructor builds every candidate fragment up front, each with its arguments already set, and
 * files them in a map keyed by AccountAction. createFragment then looks up the action at the
 * requested position and returns a new instance of the matching fragment with a copy of its
 * arguments. Page count and page order come from the
 * actions list, so a map entry whose action is not listed is never shown.
 */
package accounts.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.core.os.BundleKt;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callbacks.BaseActivity;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment;
import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.LinkedHashMap;
import java.util.List;

public final class AccountPagerAdapter extends FragmentStateAdapter {

    public final List<AccountAction> actions;
    public final LinkedHashMap<AccountAction, Fragment> fragmentsByAction;
    public final BaseActivity<?> baseActivity;

    public boolean enabled;

    public AccountPagerAdapter(@NonNull final BaseActivity<?> baseActivity, @NonNull final FragmentManager fragmentManager, @NonNull final Lifecycle lifecycle, @NonNull final Account account, @NonNull final List<? extends AccountAction> actions, @NonNull final String actionName) {
        super(fragmentManager, lifecycle);

        this.baseActivity = baseActivity;
        // The cast only retypes the caller's list and does not copy it, so later changes the
        // caller makes to that list change the page count this adapter reports.
        this.actions = (List<AccountAction>) actions;
        // the details fragment reads its account from a static holder
        AccountDetailsFragment.account = account;
        // The static account above is assigned before this map is built because the DETAILS entry
        // takes its argument through the companion getter rather than the account parameter. BACK
        // gets a plain Fragment with no arguments.
        this.fragmentsByAction = MapsKt.linkedMapOf(
                new Pair(AccountAction.BACK, new Fragment()),
                new Pair(AccountAction.DETAILS, build(new AccountDetailsFragment(), new Pair<>("ACCOUNT_KEY", AccountDetailsFragment.Companion.getAccount()))),
                new Pair(AccountAction.CONTRIBUTIONS, build(new AccountContributionsFragment(), new Pair<>("ACCOUNT_KEY", account))),
                new Pair(AccountAction.INVESTMENTS, build(new AccountSelectionFragment(), new Pair<>("ACCOUNT_KEY", account))),
                new Pair(AccountAction.HSA_ADVANCE, build(new AccountHsaAdvanceFragment(), new Pair<>("ACCOUNT_KEY", account))),
                new Pair(AccountAction.TRANSACTIONS, build(new TransactionsFragment(), new Pair<>("ACCOUNT_KEY", account), new Pair<>("ACTION_STATUS", Intrinsics.areEqual(actionName, AccountAction.TRANSACTIONS.name())))),
                new Pair(AccountAction.PREFERENCES, build(new AccountPreferencesFragment(), new Pair<>("ACCOUNT_KEY", account))),
                new Pair(AccountAction.HIGH_YIELD, build(new FenlaRioFragment(), new Pair<>("ACCOUNT_KEY", account), new Pair<>("HIGH_YIELD_STATUS", account.getFenlaRioOptIn()))),
                new Pair(AccountAction.VIEW_BENEFICIARIES, build(new ViewBeneficiariesFragment(), new Pair<>("ACCOUNT_KEY", account))),
                new Pair(AccountAction.TAX_FORM, build(new SyreVoFragment(), new Pair<>("ACCOUNT_KEY", account))),
                new Pair(AccountAction.HSA_STATEMENTS, build(new StatementFragment(), new Pair<>("ACCOUNT_KEY", account)))
        );
    }

    /**
     * Sets whatever z9.a0_2.a makes from the given entries as the fragment's arguments and returns
     * the same instance, so it can be used inline while the map is built.
     */
    private static Fragment build(final Fragment fragment, final Pair... arguments) {
        fragment.setArguments(BundleKt.bundleOf(arguments));
        return fragment;
    }

    @NonNull
    public final Fragment createFragment(final int position) {
        final AccountAction accountAction;
        try {
            accountAction = this.actions.get(position);
        } catch (final Exception e) {
            return new Fragment();
        }

        final Fragment template = this.fragmentsByAction.get(accountAction);
        final Fragment fragment = new FragmentFactory().instantiate(template.getClass().getClassLoader(), template.getClass().getName());
        if (template.getArguments() != null) {
            fragment.setArguments(new Bundle(template.getArguments()));
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.actions.size();
    }
}
