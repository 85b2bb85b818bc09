package com.zenrador.fismobile;

import accounts.AccountActivityRepository2;
import accounts.AccountsRepository;
import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.ContributionDataSource;
import app.login.MessagesService;
import notifications.NotificationCenterViewModel;
import app.viewmodel.AccountCache;
import wj.a_2;
import yj.b_2;

/**
 * Builds a NotificationCenterViewModel from six dependencies, all fetched through b; none comes
 * from the second argument.
 */
public final class WelcomeViewModelDefinition extends Lambda implements Function2 {
    public static final WelcomeViewModelDefinition INSTANCE = new WelcomeViewModelDefinition();

    public WelcomeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The six values must follow the constructor's parameter order. Arguments are evaluated
        // left to right, so the Application is requested first and AccountActivityRepository2
        // last.
        return new NotificationCenterViewModel((Application) viewModel2.b(null, Reflection.getOrCreateKotlinClass(Application.class), null), (MessagesService) viewModel2.b(null, Reflection.getOrCreateKotlinClass(MessagesService.class), null), (AccountsRepository) viewModel2.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null), (ContributionDataSource) viewModel2.b(null, Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null), (AccountCache) viewModel2.b(null, Reflection.getOrCreateKotlinClass(AccountCache.class), null), (AccountActivityRepository2) viewModel2.b(null, Reflection.getOrCreateKotlinClass(AccountActivityRepository2.class), null));
    }
}
