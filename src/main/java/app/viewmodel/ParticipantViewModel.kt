package app.viewmodel

import app.provider.ParticipantRepository

/**
 * The participant view model that ViewModelDefinition8 builds; no screen of the tree reads it yet,
 * so it only keeps the participant repository.
 */
class ParticipantViewModel(val participantRepository: ParticipantRepository) : BaseViewModel()
