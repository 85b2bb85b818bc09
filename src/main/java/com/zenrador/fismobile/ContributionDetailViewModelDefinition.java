/*
 * Creates a ContributionDetailViewModel from two caller-supplied values and three repositories
 * resolved from the Koin scope. The caller must pass an HsaContributionAccount at index 0 and an
 * Account at index 1. AccountBalanceRepository, ProfileRepository2 and AccountsRepository then
 * come from the container, in that order.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.repository.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.ContributionDetailViewModel;
import app.provider.AccountBalanceRepository;
import app.provider.ProfileRepository2;

public final class ContributionDetailViewModelDefinition extends Lambda implements Function2 {
    public static final ContributionDetailViewModelDefinition INSTANCE = new ContributionDetailViewModelDefinition();

    public ContributionDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The positional values are cast directly. Swapping them, for example passing the Account
        // first, throws ClassCastException at the first cast. Because Java evaluates arguments
        // left to right, both casts run before any repository is resolved, so a bad parameter list
        // fails without touching the container.
        return new ContributionDetailViewModel((HsaContributionAccount) parameters.get(0), (Account) parameters.get(1), (AccountBalanceRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountBalanceRepository.class), null, null), (ProfileRepository2) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
