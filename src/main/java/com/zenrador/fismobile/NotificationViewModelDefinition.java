package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import notifications.NotificationViewModel;
import app.provider.NotificationsProvider;

/**
 * Builds NotificationViewModel over NotificationsProvider, the same type
 * NotificationRepositoryDefinition constructs from repoModule.
 */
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
        yj.b_2 receiver = (yj.b_2) scope;
        wj.a_2 it = (wj.a_2) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new view model per invoke, and parameters are checked for null only.
        return new NotificationViewModel(
                (NotificationsProvider) receiver.b(null, Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null));
    }
}
