package app.provider

import com.zenrador.fismobile.api.service.HSASyreVoService
import com.zenrador.fismobile.api.sma_service.HSASyreVoServiceGateway

/**
 * Tax forms: reads go through service, the delivery type change through gateway.
 */
class SyreVoApiProvider(val service: HSASyreVoService, val gateway: HSASyreVoServiceGateway) {

    suspend fun updateDeliveryType(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        deliveryType: Int,
        flexAccountId: String
    ) {
        gateway.updateDeliveryOption(pan, tpaId, employerId, employeeId, deliveryType, flexAccountId)
    }
}
