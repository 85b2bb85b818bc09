/*
 * Each time invoke is called, wraps the expenseService field of the application's repository
 * container in a new ExpenseServiceHolder.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiExpenseService;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import modules.RepositoryModule;
import services.ServiceContainer;
import repositories.ExpenseServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ExpenseServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public ExpenseServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Read through the application at call time. When it is still null,
        // throwUninitializedPropertyAccessException is called with its name, and the throw null
        // after it stops the branch if that call ever returns.
        RepositoryModule repositoryModule = this.application.repoModule;
        if (repositoryModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer container = repositoryModule.serviceContainer;
        Intrinsics.checkNotNull(container);
        ApiExpenseService expenseService = container.expenseService;
        // Whether callers share this holder depends on how the definition is registered, not on
        // this method.
        return new ExpenseServiceHolder(expenseService);
    }
}
