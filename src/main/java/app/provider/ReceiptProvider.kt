package app.provider

import com.zenrador.fismobile.api.model.ApiReceiptParams
import com.zenrador.fismobile.api.service.ApiReceiptService
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams

/**
 * Receipts of claims and expenses go through receiptGateway; those of card transactions through
 * receiptService.
 */
class ReceiptProvider(val receiptGateway: ReceiptServiceGateway, val receiptService: ApiReceiptService) {

    suspend fun uploadImage(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        image: ReceiptImage,
        transactionKey: String?,
        settlementDate: String?,
        seqNumber: String
    ) {
        receiptService.uploadImage(
            pan, tpaId, employerId, employeeId, image.toApiReceiptParams(), transactionKey, settlementDate, seqNumber
        )
    }

    /** A stored receipt file (Base64 in encodedImage), by its file key [receiptId]. */
    suspend fun fetchParameters(
        deviceId: String, tpaId: String, employerId: String, employeeId: String, receiptId: Long?
    ): ApiReceiptParams = receiptGateway.fetchParameters(deviceId, tpaId, employerId, employeeId, receiptId)
}
