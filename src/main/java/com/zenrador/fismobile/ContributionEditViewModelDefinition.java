package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.MessageSettingsViewModel;
import app.provider.NotificationsProvider;
import app.provider.ProfileRepository2;
import app.provider.SmsCampaignProvider;
import wj.a_2;
import yj.b_2;

/**
 * Builds a MessageSettingsViewModel from three providers; the second argument is checked for null
 * but otherwise unused.
 */
public final class ContributionEditViewModelDefinition extends Lambda implements Function2 {
    public static final ContributionEditViewModelDefinition INSTANCE = new ContributionEditViewModelDefinition();

    public ContributionEditViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Java evaluates arguments left to right, so if one lookup throws, the later ones are
        // never requested.
        return new MessageSettingsViewModel((NotificationsProvider) viewModel2.b(null, Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null), (ProfileRepository2) viewModel2.b(null, Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null), (SmsCampaignProvider) viewModel2.b(null, Reflection.getOrCreateKotlinClass(SmsCampaignProvider.class), null));
    }
}
