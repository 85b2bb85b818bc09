/*
 * Builds a NotificationCenterViewModel from six dependencies resolved by type from the Koin scope:
 * Application, MessagesService, AccountsRepository, ContributionDataSource, AccountCache and
 * AccountActivityRepository2. The MessagesService it receives comes from whatever definition the
 * container holds for that type; AccountLocalDataSourceDefinition builds one. INSTANCE holds no
 * state.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import repositories.AccountActivityRepository2;
import app.repository.AccountsRepository;
import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.ContributionDataSource;
import app.login.MessagesService;
import app.notificationcenter.NotificationCenterViewModel;
import app.viewmodel.AccountCache;

public final class WelcomeViewModelDefinition extends Lambda implements Function2 {
    public static final WelcomeViewModelDefinition INSTANCE = new WelcomeViewModelDefinition();

    public WelcomeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The Application is fetched through an ordinary get on the Application class rather than
        // through androidApplication as ClaimsViewModelDefinition does, so an unqualified
        // Application definition must be resolvable. The six lookups run left to right in
        // constructor order, and the first missing definition throws before the view model exists.
        return new NotificationCenterViewModel((Application) viewModel2.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (MessagesService) viewModel2.get(Reflection.getOrCreateKotlinClass(MessagesService.class), null, null), (AccountsRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (ContributionDataSource) viewModel2.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null), (AccountCache) viewModel2.get(Reflection.getOrCreateKotlinClass(AccountCache.class), null, null), (AccountActivityRepository2) viewModel2.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository2.class), null, null));
    }
}
