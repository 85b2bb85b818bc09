/*
 * Produces a MessagesService wired to the CommunicationsProvider that the given Koin scope
 * resolves. A new MessagesService is constructed on each invocation, and INSTANCE carries no state
 * of its own.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.MessagesService;
import app.provider.CommunicationsProvider;

public final class AccountLocalDataSourceDefinition extends Lambda implements Function2 {
    public static final AccountLocalDataSourceDefinition INSTANCE = new AccountLocalDataSourceDefinition();

    public AccountLocalDataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope single = (Scope) receiver;
        DefinitionParameters it2 = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // CommunicationsProvider must already be registered in the container; with a null
        // qualifier its default definition is chosen, and if it is absent the get call throws
        // before MessagesService is built.
        return new MessagesService((CommunicationsProvider) single.get(Reflection.getOrCreateKotlinClass(CommunicationsProvider.class), null, null));
    }
}
