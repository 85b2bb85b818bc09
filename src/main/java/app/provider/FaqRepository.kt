package app.provider

import com.zenrador.fismobile.api.service.ApiFaqService
import com.zenrador.fismobile.repository.model.faq.FaqItem

/**
 * The FAQ of the user's employer, fetched for the device and the user's TPA and employer.
 */
class FaqRepository(private val faqService: ApiFaqService) {
    suspend fun getFaq(deviceId: String, tpaId: String, employerId: String): List<FaqItem> =
        faqService.getFaq(deviceId, tpaId, employerId)
}
