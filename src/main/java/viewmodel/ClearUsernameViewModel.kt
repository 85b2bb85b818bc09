package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.provider.LoginProvider
import app.viewmodel.BaseAndroidViewModel
import app.viewmodel.SingleEvent
import com.zenrador.fismobile.repository.model.InternalCredentials

/**
 * The settings screens for the signed-in user's stored sign-in data (app_settings_graph): the
 * remembered username, the biometric sign-in switch and the stored credentials. All of it is kept
 * on the device through DeviceUtils.
 */
class ClearUsernameViewModel(
    application: Application,
    val loginProvider: LoginProvider
) : BaseAndroidViewModel(application) {

    /** The signed-in user's username, read when the view model is made. */
    val username: LiveData<String> = MutableLiveData(parametersProvider.userInfo.username)

    /** The result of deleteAccount; its success is followed by the log-out. */
    val deleteAccountRequest: SingleEvent<Unit> = createEvent()

    /** Takes the username off the list of users remembered on this device. */
    fun clearUsername() {
        username.value?.let { DeviceUtils.removeSavedUsername(it) }
    }

    /** Stores the biometric sign-in choice for the username, keeping the stored credentials. */
    fun toggleUseBiometric(enabled: Boolean) {
        username.value?.let { DeviceUtils.setBiometricEnabled(getApplication(), it, null, enabled) }
    }

    /**
     * Deletes the credentials stored on this device for the username: they are replaced by an
     * empty password with biometric sign-in off, and the username is no longer remembered.
     * LoginProvider has no call for this, so nothing is sent to the server.
     */
    fun deleteAccount() {
        deleteAccountRequest.launch(viewModelScope) {
            username.value?.let { name ->
                DeviceUtils.saveCredentials(getApplication(), name, InternalCredentials(""), false)
                DeviceUtils.removeSavedUsername(name)
            }
            Unit
        }
    }
}
