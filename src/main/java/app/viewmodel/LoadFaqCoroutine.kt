package app.viewmodel

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

// Body of the FAQ loading request, run with the current user.
class LoadFaqCoroutine(private val viewModel: FaqViewModel) {

    /**
     * Invoked as the block of a user-aware request, with the current user supplied when it runs.
     */
    suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) : Any? {
        val deviceId = DeviceUtils.getDeviceId()
        // The FAQ is fetched per device and per the user's tpaId and employerId.
        return viewModel.faqRepository.getFaq(deviceId, userInfo.tpaId, userInfo.employerId)
    }
}
