package viewmodel

import androidx.lifecycle.viewModelScope
import app.provider.ParticipantRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.UpdateParticipantLocationCoroutine

/**
 * The location tracking choice of the find-location screen (an onboarding step, or reached from
 * home): updateLocationTracking stores it on the participant (UpdateParticipantLocationCoroutine)
 * and request reports the outcome.
 */
class FindLocationViewModel(val participantRepository: ParticipantRepository) : BaseViewModel() {

    val request = createRequest<Unit>()

    fun updateLocationTracking(enabled: Boolean) {
        request.loadInScopeWithUser(viewModelScope) { userInfo, scope ->
            UpdateParticipantLocationCoroutine(enabled, this).invoke(userInfo, scope)
        }
    }
}
