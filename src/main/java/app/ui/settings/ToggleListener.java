/*
 * Routes a checked-state change to one of two behaviours chosen by kind. With kind 0 it records a
 * biometrics analytics event and saves the biometric setting for the view model's current
 * username; any other kind expands or collapses an account title view.
 */
package app.ui.settings;

import android.app.Application;
import android.widget.CompoundButton;

import com.zenrador.fismobile.fragment.settings.ClearBiometricFragment;
import com.zenrador.fismobile.view.account.AccountTitleView;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvents;
import analytics.AnalyticsPayload;

import app.extensions.AppExtensionsKt;
import app.extensions.DeviceUtils;

import viewmodel.ClearUsernameViewModel;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    /**
     * Must be a ClearBiometricFragment when kind is 0 and an AccountTitleView otherwise, or the
     * cast in onCheckedChanged throws ClassCastException.
     */
    public final Object target;

    public ToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ClearBiometricFragment biometricFragment = (ClearBiometricFragment) this.target;
                Intrinsics.checkNotNullParameter(biometricFragment, "this$0");
                // The analytics value is "fingerprint" when switched on and "false" when switched
                // off.
                String biometryValue = isChecked ? "fingerprint" : "false";
                AppExtensionsKt.requireBaseActivity(biometricFragment).getAnalyticsManager().trackEvent(AnalyticsEvents.BIOMETRICS_TOGGLED, new AnalyticsPayload(biometryValue, null, 2));
                ClearUsernameViewModel viewModel = (ClearUsernameViewModel) biometricFragment.viewModel.getValue();
                String username = (String) viewModel.username.getValue();
                // Without a username the event is still tracked but no setting is written, since
                // the setting is stored per username.
                if (username != null) {
                    Application application = viewModel.application;
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                    DeviceUtils.setBiometricEnabled(application, username, null, isChecked);
                }
                return;
            default:
                AccountTitleView titleView = (AccountTitleView) this.target;
                Intrinsics.checkNotNullParameter(titleView, "this$0");
                // Checked lifts the line limit to Integer.MAX_VALUE, which is effectively
                // unlimited; unchecked restores collapsedMaxLines.
                titleView.binding.title.setMaxLines(isChecked ? Integer.MAX_VALUE : titleView.collapsedMaxLines);
                return;
        }
    }
}
