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

    // The read flags of the e-consent agreement that ActivityWebView's Cancel and Agree set: the
    // first two those of the tax forms (TAX_FORMS_STATUS), the other two those of the statements.

    fun saveBiometricPreference(value: Boolean) = DeviceUtils.setPdfStatus(value)

    fun saveFavoriteDevice(value: Boolean) = DeviceUtils.setPdfViewStatus(value)

    fun saveTouchEnabled(value: Boolean) = DeviceUtils.setStatementsPdfStatus(value)

    fun saveTouchIDName(value: Boolean) = DeviceUtils.setStatementsPdfViewStatus(value)
}
