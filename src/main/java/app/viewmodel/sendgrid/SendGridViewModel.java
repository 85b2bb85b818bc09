/*
 * Keeps the SendGridServiceHolder handed in by its creator for the view model's lifetime, after
 * rejecting null arguments. It also owns one events instance, created with it and final
 * thereafter.
 */
package app.viewmodel.sendgrid;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.provider.SendGridServiceHolder;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.SingleLiveEvent;

public final class SendGridViewModel extends AndroidViewModel {

    public final SendGridServiceHolder sendGridProvider;
    public final SingleLiveEvent<Object> events = new SingleLiveEvent<>();

    public SendGridViewModel(Application app, final SendGridServiceHolder sendGridProvider) {
        super(app);

        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(sendGridProvider, "sendGridProvider");

        this.sendGridProvider = sendGridProvider;
    }
}
