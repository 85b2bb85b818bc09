/*
 * Wraps one ApiSendGridService in a final field the constructor sets once, unchecked for null.
 */
package app.provider;

import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;

public final class SendGridServiceHolder {
    public final ApiSendGridService sendGridService;

    public SendGridServiceHolder(ApiSendGridService service) {
        this.sendGridService = service;
    }
}
