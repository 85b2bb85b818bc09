/*
 * Authentication provider for two-factor requests, built from the user, device and token
 * AuthService values of DeviceUtils.
 */
package app.extensions;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import preferences.Preference;

public final class TwoFaAuthenticationProvider extends BaseAuthenticationProvider {
    public TwoFaAuthenticationProvider() {
        // Arguments go in the order user, device, token; each is read from DeviceUtils when the
        // provider is constructed.
        super((Preference) DeviceUtils.userAuthService.getValue(), (Preference) DeviceUtils.deviceAuthService.getValue(), (Preference) DeviceUtils.tokenAuthService.getValue());
    }
}
