/*
 * Builds a MessageSettingsViewModel from a NotificationsProvider, a ProfileRepository2 and an
 * SmsCampaignProvider, each resolved by type from the Koin scope. INSTANCE holds no state, and
 * each invoke yields a new view model.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.MessageSettingsViewModel;
import app.provider.NotificationsProvider;
import app.provider.ProfileRepository2;
import app.provider.SmsCampaignProvider;

public final class ContributionEditViewModelDefinition extends Lambda implements Function2 {
    public static final ContributionEditViewModelDefinition INSTANCE = new ContributionEditViewModelDefinition();

    public ContributionEditViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The three lookups run left to right in constructor order, each with a null qualifier and
        // no parameters. The unqualified registration of every type must exist, or the first
        // missing one makes get throw.
        return new MessageSettingsViewModel((NotificationsProvider) viewModel2.get(Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null, null), (ProfileRepository2) viewModel2.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null), (SmsCampaignProvider) viewModel2.get(Reflection.getOrCreateKotlinClass(SmsCampaignProvider.class), null, null));
    }
}
