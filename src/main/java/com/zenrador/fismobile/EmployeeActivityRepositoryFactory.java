/*
 * Creates an AccountActivityRepository on each invoke from the AccountsRepository resolved from
 * the Koin scope and the employee activity service in the application's repository module.
 * repoModule is read from the application at call time and must be assigned by then, with a
 * non-null service container.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import modules.RepositoryModule;
import repositories.AccountActivityRepository;
import app.repository.AccountsRepository;
import services.ServiceContainer;

public final class EmployeeActivityRepositoryFactory extends Lambda
        implements Function2 {
    /**
     * Held only to reach repoModule when invoke runs.
     */
    public final SmartHsaApplication application;

    public EmployeeActivityRepositoryFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        RepositoryModule repoModule = this.application.repoModule;
        // An unassigned repoModule throws UninitializedPropertyAccessException; the throw null
        // after the call is unreachable.
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        AccountsRepository accountsRepository =
                (AccountsRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        // Throws if the scope returned null, before the service container is touched.
        Intrinsics.checkNotNullParameter(accountsRepository, "accRepo");
        ServiceContainer serviceContainer = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer);

        return new AccountActivityRepository(accountsRepository, serviceContainer.employeeActivityService);
    }
}
