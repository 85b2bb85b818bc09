package app.login

import android.content.Context
import android.os.Build
import app.extensions.ApiConstants
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.UUID

/**
 * The parameters requests are made with: this device's id and description, the app key, the
 * device's public IP address, and the info of the signed-in user.
 */
class ParametersProvider(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The signed-in user's info, set once sign-in has finished.
     */
    lateinit var userInfo: UserInfo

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

    /**
     * A random id made on first use and kept in the preferences, so it stays the same from one
     * run to the next.
     */
    fun deviceId(): String {
        prefs.getString(KEY_DEVICE_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_DEVICE_ID, id).apply()
        return id
    }

    /**
     * The app id sent with the handshake.
     */
    fun appKey(): String = ApiConstants.appId

    private companion object {
        const val PREFS_NAME = "parameters"
        const val KEY_DEVICE_ID = "deviceId"
    }
}
