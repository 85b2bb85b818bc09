package app.extensions

import android.content.SharedPreferences
import com.zenrador.fismobile.repository.model.SavedUsernames
import com.zenrador.fismobile.repository.model.UserSettings
import preferences.Preference
import java.util.LinkedHashSet

/**
 * The login screens' view of the stored data; the files and the saved usernames are those of
 * DeviceUtils.
 */
object Preferences {

    val appPreferences: SharedPreferences
        get() = DeviceUtils.loginPrefs

    val userPreferences: SharedPreferences
        get() = DeviceUtils.prefs

    val saveUserLogin: Preference<Boolean> by lazy { DeviceUtils.preference("SAVE_USER_LOGIN", Boolean::class.javaObjectType) }

    val showTerms: Preference<Boolean> by lazy { DeviceUtils.preference("SHOW_TERMS", Boolean::class.javaObjectType) }

    val showMaintenance: Preference<Boolean> by lazy { DeviceUtils.preference("SHOW_MAINTENANCE", Boolean::class.javaObjectType) }

    fun getSavedUsernames(): SavedUsernames = SavedUsernames(LinkedHashSet(DeviceUtils.getSavedUserIds()))

    fun setSavedUsernames(usernames: SavedUsernames) {
        DeviceUtils.setSavedUserIds(usernames.mIdList)
    }

    fun getUsernameIdList(): List<String> = DeviceUtils.getSavedUserIds()

    fun removeUsernameId(username: String) {
        DeviceUtils.removeSavedUsername(username)
    }

    /**
     * The stored settings of the user, null when none were saved.
     */
    fun decryptValue(username: String, saveInPrefs: Boolean): UserSettings? =
        DeviceUtils.getUserSettings(username, saveInPrefs)

    fun saveBiometricPreference(value: Boolean) {
        DeviceUtils.prefs.edit().putBoolean("BIOMETRIC_PREFERENCE", value).apply()
    }

    fun saveFavoriteDevice(value: Boolean) {
        DeviceUtils.prefs.edit().putBoolean("FAVORITE_DEVICE", value).apply()
    }

    fun saveTouchEnabled(value: Boolean) {
        DeviceUtils.prefs.edit().putBoolean("TOUCH_ENABLED", value).apply()
    }

    fun saveTouchIDName(value: Boolean) {
        DeviceUtils.prefs.edit().putBoolean("TOUCH_ID_NAME", value).apply()
    }
}
