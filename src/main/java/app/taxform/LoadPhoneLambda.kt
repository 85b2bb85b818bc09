package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadPhoneLambda(private val viewModel: AddMobilePhoneViewModel) {

    /**
     * Returns an empty string when neither a mobile number nor a phone is stored.
     */
    suspend operator fun invoke(userInfo: UserInfo): String {
        val profileState = viewModel.profileRepository.fetchProfile(
            DeviceUtils.deviceId(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            true
        )
        
        // Prefer the mobile number, fall back to the phone; numbers longer than 10 digits lose a leading "1"
        return when {
            // A non-empty mobile number always wins, even when a phone is also stored.
            profileState.mobileNumber.isEmpty() -> {
                if (profileState.phone.isEmpty()) {
                    ""
                } else if (profileState.phone.length <= 10) {
                    // Length counts characters, including any separators, so values of 10
                    // characters or fewer are returned unchanged.
                    profileState.phone
                } else {
                    profileState.phone.removePrefix("1")
                }
            }
            else -> {
                if (profileState.mobileNumber.length <= 10) {
                    profileState.mobileNumber
                } else {
                    profileState.mobileNumber.removePrefix("1")
                }
            }
        }
    }

}
