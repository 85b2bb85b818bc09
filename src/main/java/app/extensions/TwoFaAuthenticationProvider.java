/*
 * Authentication provider for two-factor requests, built from the user, device and token
 * AuthService values of DeviceUtils.
 */
package app.extensions;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import auth.AuthService;

public final class TwoFaAuthenticationProvider extends BaseAuthenticationProvider {
    public TwoFaAuthenticationProvider() {
        // Arguments go in the order user, device, token; each is read from DeviceUtils when the
        // provider is constructed.
        super((AuthService) DeviceUtils.userAuthService.getValue(), (AuthService) DeviceUtils.deviceAuthService.getValue(), (AuthService) DeviceUtils.tokenAuthService.getValue());
    }
}
