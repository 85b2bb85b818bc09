/*
 * Creates an AccountActivityRepository2 on each invoke from a ParticipantRepository and an
 * AccountActivityRepository resolved from the Koin scope, plus the employee activity service in
 * the application's repository module. The module is read at call time, so the application must
 * have assigned it, with a non-null service container, before the first resolution.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ParticipantRepository;
import modules.RepositoryModule;
import repositories.AccountActivityRepository;
import repositories.AccountActivityRepository2;
import services.ServiceContainer;

public final class AccountActivityRepositoryFactory extends Lambda
        implements Function2 {
    /**
     * Read only inside invoke, so invoke sees whatever repoModule the application holds at that
     * moment.
     */
    public final SmartHsaApplication application;

    public AccountActivityRepositoryFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(
            Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        RepositoryModule repoModule = this.application.repoModule;
        // An unassigned repoModule makes Intrinsics throw UninitializedPropertyAccessException
        // naming it; the throw null below is never reached.
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        ParticipantRepository participantRepository =
                (ParticipantRepository) receiver.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null);
        AccountActivityRepository accountActivityRepository =
                (AccountActivityRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null);

        // A null from the scope throws here, before AccountActivityRepository2 is built.
        Intrinsics.checkNotNullParameter(participantRepository, "provider");
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");

        ServiceContainer serviceContainer = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer);

        return new AccountActivityRepository2(
                participantRepository, serviceContainer.employeeActivityService, accountActivityRepository);
    }
}
