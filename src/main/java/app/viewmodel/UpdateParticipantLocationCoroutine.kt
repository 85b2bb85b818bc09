/*
 * Given the current user, sends a tracking-on update through the participant repository, then
 * records tracking as enabled on that user info.
 */
package app.viewmodel

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import viewmodel.FindLocationViewModel

// Sends the tracking flag only when it is being switched on.
class UpdateParticipantLocationCoroutine(private val enabled: Boolean, private val viewModel: FindLocationViewModel) {

    suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        if (!userInfo.locationTrackingEnabled && enabled) {
            val request = DrugParticipant(locationTrackingOn = this.enabled)
            viewModel.participantRepository.updateParticipantLocation(request)
            // Set only after the repository call returns, so a throwing call leaves the flag false
            // and a later call retries.
            userInfo.locationTrackingEnabled = enabled
        }
    }
}
