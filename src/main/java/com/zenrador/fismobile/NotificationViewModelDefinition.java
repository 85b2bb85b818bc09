/*
 * Builds a NotificationViewModel on the NotificationsProvider resolved from the Koin scope; the
 * parameters object is only null-checked, and the one INSTANCE is reused because it keeps no
 * state.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import notifications.NotificationViewModel;
import app.provider.NotificationsProvider;

public final class NotificationViewModelDefinition extends Lambda
        implements Function2 {
    public static final NotificationViewModelDefinition INSTANCE =
            new NotificationViewModelDefinition();

    public NotificationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(
            Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier and no parameters, so the default NotificationsProvider
        // binding is used.
        return new NotificationViewModel(
                (NotificationsProvider) receiver.get(Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null, null));
    }
}
