package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadPhoneLambda(private val viewModel: AddMobilePhoneViewModel) : suspend (UserInfo, CoroutineScope) -> String? {

    /**
     * Returns an empty string when neither a mobile number nor a phone is stored.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): String {
        val profileState = viewModel.employeeProvider.fetchProfile(
            DeviceUtils.deviceId(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            true
        )
        
        // A number the profile does not hold counts as empty.
        val mobileNumber = profileState.mobileNumber.orEmpty()
        val phone = profileState.phone.orEmpty()

        // Prefer the mobile number, fall back to the phone; numbers longer than 10 digits lose a leading "1"
        return when {
            // A non-empty mobile number always wins, even when a phone is also stored.
            mobileNumber.isEmpty() -> {
                if (phone.isEmpty()) {
                    ""
                } else if (phone.length <= 10) {
                    // Length counts characters, including any separators, so values of 10
                    // characters or fewer are returned unchanged.
                    phone
                } else {
                    phone.removePrefix("1")
                }
            }
            else -> {
                if (mobileNumber.length <= 10) {
                    mobileNumber
                } else {
                    mobileNumber.removePrefix("1")
                }
            }
        }
    }

}
