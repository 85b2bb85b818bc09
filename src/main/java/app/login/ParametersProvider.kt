package app.login

import android.content.Context
import android.os.Build
import app.extensions.ApiConstants
import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The parameters requests are made with: this device's id and description, the app key, the
 * device's public IP address, and the info of the signed-in user.
 */
class ParametersProvider(context: Context) {

    /**
     * The signed-in session: the user's info from sign-in until sign-out, null otherwise. Sign-in
     * also keeps a copy in DeviceUtils.userInfoHolder, so that a process the system ended can take
     * the session up again (restoreSession); setting null (sign-out) removes the kept copy too.
     */
    var currentSession: UserInfo? = null
        set(value) {
            field = value
            if (value == null) DeviceUtils.userInfoHolder.value.remove(false)
        }

    /**
     * The signed-in user's info, set once sign-in has finished; reading it before then (or after
     * sign-out) throws, as for a property not yet initialized.
     */
    var userInfo: UserInfo
        get() = currentSession ?: throw UninitializedPropertyAccessException("userInfo: no user is signed in")
        set(value) {
            currentSession = value
        }

    /**
     * The device's public IP address as the ipify service reports it; empty until it is known.
     */
    var ipAddress: String = ""

    /**
     * The kind of device the requests come from.
     */
    val deviceType: String = "android"

    /**
     * Manufacturer and model of this device.
     */
    val deviceInfo: String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * The signed-in user's info; only for use after sign-in, when userInfo is set.
     */
    fun userInfo(): UserInfo = userInfo

    /** The same signed-in user, under the name the provider search results use. */
    fun currentUser(): UserInfo = userInfo

    /**
     * The app's one device id (DeviceUtils), so the handshake, the analysis and the other calls
     * name the same device.
     */
    fun deviceId(): String = DeviceUtils.deviceId()

    /**
     * The session a request made before sign-in (password recovery, forgotten user id) belongs
     * to: this device, the one the handshake, the analysis and the two-factor check named.
     */
    fun sessionId(): String = deviceId()

    /**
     * The app id sent with the handshake.
     */
    fun appKey(): String = ApiConstants.appId

    /**
     * Throws IllegalStateException when the session in memory is gone while a kept copy exists:
     * the process was ended while a user was signed in, and restoreSession has to take it up
     * again before the screens read it.
     */
    fun checkForTimeLock() {
        check(currentSession != null || DeviceUtils.userInfoHolder.value.get() == null) { "The signed-in session has to be restored" }
    }

    /**
     * Takes up the kept session again; nothing happens when none is kept.
     */
    fun restoreSession() {
        DeviceUtils.userInfoHolder.value.get()?.let { currentSession = it }
    }
}
