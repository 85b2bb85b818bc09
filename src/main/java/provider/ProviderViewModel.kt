package provider

import app.provider.ParticipantRepository
import app.viewmodel.BaseViewModel

/**
 * The prescription savings screen's model (PrescriptionSavingsFragment, which imports it as
 * savings.ProviderViewModel): the participant's drug data come from the participant repository.
 */
class ProviderViewModel(val participantRepository: ParticipantRepository) : BaseViewModel()
