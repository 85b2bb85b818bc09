/*
 * Wraps one ApiHandshakeService in a final field set only by the constructor, with no null check.
 */
package app.provider;

import com.zenrador.fismobile.api.service.ApiHandshakeService;

public final class HandshakeServiceHolder {
    public final ApiHandshakeService handshakeService;

    public HandshakeServiceHolder(ApiHandshakeService service) {
        this.handshakeService = service;
    }
}
