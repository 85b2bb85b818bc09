/*
 * Creates a FormsDocsModel over the FormsRepository resolved from the scope; parameters are
 * null-checked and unused.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.provider.FormsRepository;
import app.viewmodel.forms.FormsDocsModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DocumentsViewModelDefinition extends Lambda implements Function2 {
    public static final DocumentsViewModelDefinition INSTANCE = new DocumentsViewModelDefinition();

    public DocumentsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The FormsRepository comes from whatever definition the scope holds for that type.
        // DocumentsRepositoryDefinition builds one from application state, so if it is the
        // registered one, that state must be ready first.
        return new FormsDocsModel((FormsRepository) scope.get(Reflection.getOrCreateKotlinClass(FormsRepository.class), null, null));
    }
}
