package app.profile

import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Deletes the member's external HSA contribution account [key] on the server; [ParticipantHsaViewModel.hsaData]
 * tells the details screen when it is gone (or why not).
 */
fun ParticipantHsaViewModel.deleteHsaAccount(key: Long) {
    hsaData.execute(viewModelScope) { userInfo: UserInfo, _: CoroutineScope ->
        participantHsaProvider.deleteBankAccount(
            DeviceUtils.deviceId(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            userInfo.participantId,
            key
        )
    }
}
