package provider

import app.provider.ParticipantRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/**
 * The prescription savings screen's model (PrescriptionSavingsFragment, which imports it as
 * savings.ProviderViewModel) and the saving card's (GoodBuySavingCardFragment): the participant's
 * drug data come from the participant repository.
 */
class ProviderViewModel(val participantRepository: ParticipantRepository) : BaseViewModel() {

    /** The participant whose saving card is shown. */
    val participantRequest: UserAwareLoadableRequest<DrugParticipant?> = createUserAwareRequest()
}
