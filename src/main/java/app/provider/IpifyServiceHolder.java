/*
 * Keeps one ApiIpifyService in a final field assigned once by the constructor.
 */
package app.provider;

import com.zenrador.fismobile.api.service.ApiIpifyService;

public final class IpifyServiceHolder {
    public final ApiIpifyService ipify;

    public IpifyServiceHolder(ApiIpifyService ipifyService) {
        this.ipify = ipifyService;
    }
}
