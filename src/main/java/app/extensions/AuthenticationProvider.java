/*
 * Builds the base authentication provider from the three auth configs held in DeviceUtils, in
 * primary, secondary and tertiary order. The values are read when each provider is constructed.
 */
package app.extensions;

import preferences.Preference;
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

public final class AuthenticationProvider extends BaseAuthenticationProvider {
    public AuthenticationProvider() {
        super((Preference) DeviceUtils.primaryAuthConfig.getValue(), (Preference) DeviceUtils.secondaryAuthConfig.getValue(), (Preference) DeviceUtils.tertiaryAuthConfig.getValue());
    }
}
