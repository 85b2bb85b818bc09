/*
 * Builds a participant insurance from the selected carrier and saves it through the repository.
 * With no selection nothing is saved, and a null uuid, name or brand throws before the save.
 */
package app.insurance

import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance

/**
 * Saves the selected insurance carrier as the participant's insurance.
 */
class SaveInsuranceCarrierContinuation(private val viewModel: InsuranceViewModel) {

    suspend operator fun invoke() {
        viewModel.selectedCarrier.get()?.let {
            viewModel.insuranceRepository.saveParticipantInsurance(ParticipantInsurance(
                    it.uuid!!,
                    it.carrierName!!,
                    it.carrierBrand!!,
                    it))
        }
    }
}
