/*
 * Builds an AccountValidationViewModel from an optional HsaContributionAccount passed by the
 * caller, plus three dependencies resolved from the Koin scope: an analytics tracker, a profile
 * repository and an account balance repository. The shared INSTANCE holds no state.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import analytics.AnalyticsTracker2;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.AccountValidationViewModel;
import app.provider.AccountBalanceRepository;
import app.provider.ProfileRepository2;

public final class HsaContributionViewModelDefinition extends Lambda implements Function2 {
    public static final HsaContributionViewModelDefinition INSTANCE = new HsaContributionViewModelDefinition();

    public HsaContributionViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "parameters");
        // The raw values array is read so its length can be checked first. Only values[0] is used:
        // an empty array gives a null account, extra values are ignored, and a first value of
        // another type fails with ClassCastException.
        Object[] values = params.getValues();
        // The account parameter is optional
        HsaContributionAccount account = values.length == 0 ? null : (HsaContributionAccount) values[0];

        // The three scope lookups run in argument order after the account is chosen; each uses the
        // default, unqualified binding.
        return new AccountValidationViewModel(
                account,
                (AnalyticsTracker2) receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null),
                (ProfileRepository2) receiver.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null),
                (AccountBalanceRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountBalanceRepository.class), null, null));
    }
}
