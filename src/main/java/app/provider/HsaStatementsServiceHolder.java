/*
 * Pairs an HSAStatementsService with an HSAStatementsServiceGateway in two final fields. The
 * constructor sets both once and checks neither for null.
 */
package app.provider;

import com.zenrador.fismobile.api.service.HSAStatementsService;
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway;

public final class HsaStatementsServiceHolder {
    public final HSAStatementsService hsaStatementsService;
    public final HSAStatementsServiceGateway hsaStatementsGateway;

    public HsaStatementsServiceHolder(HSAStatementsService service, HSAStatementsServiceGateway gateway) {
        this.hsaStatementsService = service;
        this.hsaStatementsGateway = gateway;
    }
}
