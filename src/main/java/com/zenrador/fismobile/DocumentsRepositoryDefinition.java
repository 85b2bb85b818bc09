/*
 * Wraps the forms-documents service from the application's repository module in a FormsRepository.
 * The module is read from the captured application each time invoke runs, so repoModule must be
 * assigned before the first resolution.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import com.zenrador.fismobile.api.service.ApiFormsDocumentsService;
import app.provider.FormsRepository;
import modules.RepositoryModule;
import services.ServiceContainer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class DocumentsRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public DocumentsRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        RepositoryModule repoModule = this.application.repoModule;
        // A null repoModule falls through to UninitializedPropertyAccessException below. A set
        // module with a null serviceContainer instead fails checkNotNull with
        // NullPointerException.
        if (repoModule != null) {
            ServiceContainer serviceContainer = repoModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            ApiFormsDocumentsService formsDocumentsService = serviceContainer.formsDocumentsService;
            // The formsDocumentsService field itself is passed on as read, without a null check.
            return new FormsRepository(formsDocumentsService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
