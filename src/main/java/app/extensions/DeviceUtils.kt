package app.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.UserSettings
import com.zenrador.fismobile.repository.model.user.UserInfo
import org.koin.core.context.KoinContextHandler
import preferences.Preference
import java.lang.reflect.Type
import java.util.UUID

/**
 * Device-level values and the app's local storage: the device id sent with API calls, the
 * preference files, the stored auth values, the saved usernames and the per-user settings.
 * The application context is taken from Koin, so Koin must be started (with androidContext)
 * before DeviceUtils is first touched.
 *
 * Two preference files are used. "user_preferences" holds the user's data and flags; the many
 * *Prefs / *Preferences names all point at it, since their keys never collide. "app_preferences"
 * holds app-wide counters (APP_VERSION, LOGIN_COUNT, FIRST_LOGIN_TIME, RATE_US_COMPLETED); the
 * login screen wipes it on a version change, so nothing a user saved lives there.
 */
object DeviceUtils {

    private val context: Context = KoinContextHandler.get().get<Context>().applicationContext

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    @JvmField
    val loginPrefs: SharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    @JvmField
    val rateUsPrefs: SharedPreferences = loginPrefs

    @JvmField
    val preferences: SharedPreferences = prefs

    @JvmField
    val languagePreferences: SharedPreferences = prefs

    @JvmField
    val statusPreferences: SharedPreferences = prefs

    @JvmField
    val statusPrefs: SharedPreferences = prefs

    @JvmField
    val pdfStatusPrefs: SharedPreferences = prefs

    @JvmField
    val pdfViewStatusPrefs: SharedPreferences = prefs

    @JvmField
    val pdfStatusPreferences: SharedPreferences = prefs

    @JvmField
    val pdfViewPreferences: SharedPreferences = prefs

    @JvmField
    val statementsPdfStatusPrefs: SharedPreferences = prefs

    @JvmField
    val statementsPdfViewPrefs: SharedPreferences = prefs

    // The three values BaseAuthenticationProvider keeps (RSA header, access token, auth header),
    // for AuthenticationProvider and, under their own keys, for TwoFaAuthenticationProvider.
    @JvmField
    val primaryAuthConfig: Lazy<Preference<String>> = lazy { preference("RSA", String::class.java) }

    @JvmField
    val secondaryAuthConfig: Lazy<Preference<String>> = lazy { preference("ACCESS_TOKEN", String::class.java) }

    @JvmField
    val tertiaryAuthConfig: Lazy<Preference<String>> = lazy { preference("AUTH_HEADER", String::class.java) }

    @JvmField
    val userAuthService: Lazy<Preference<String>> = lazy { preference("TWO_FA_RSA", String::class.java) }

    @JvmField
    val deviceAuthService: Lazy<Preference<String>> = lazy { preference("TWO_FA_ACCESS_TOKEN", String::class.java) }

    @JvmField
    val tokenAuthService: Lazy<Preference<String>> = lazy { preference("TWO_FA_AUTH_HEADER", String::class.java) }

    /**
     * The signed-in user's info, written after login.
     */
    val userInfoHolder: Lazy<Preference<UserInfo>> = lazy { preference("USER_INFO", UserInfo::class.java) }

    /**
     * Settings.Secure.ANDROID_ID, or, where the system gives none, a random UUID made once and
     * stored.
     */
    @SuppressLint("HardwareIds")
    fun deviceId(): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) {
            return androidId
        }
        return prefs.getString("DEVICE_ID", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("DEVICE_ID", it).apply()
        }
    }

    @JvmStatic
    fun getDeviceId(): String = deviceId()

    val deviceId: String
        @JvmName("deviceIdValue") get() = deviceId()

    // appId, applicationKey and getToken are passed where the other callers pass the device id.
    fun appId(): String = deviceId()

    fun applicationKey(): String = deviceId()

    fun getToken(): String = deviceId()

    /**
     * True while the downloaded language strings are missing (LocalizedStrings sets
     * BLOB_STORAGE_STATUS when it finds none), so the text comes from the app's resources. Nothing
     * downloaded yet also means resources.
     */
    fun useResourceStrings(): Boolean = statusPreferences.getBoolean("BLOB_STORAGE_STATUS", true)

    fun useBundledStrings(): Boolean = useResourceStrings()

    @JvmStatic
    fun useAppResources(): Boolean = useResourceStrings()

    fun hasLocalStrings(): Boolean = useResourceStrings()

    // The callers pick R.string text when this is true and LocalizedStrings text otherwise, the
    // same choice as useResourceStrings.
    fun isTablet(): Boolean = useResourceStrings()

    fun setPdfStatus(status: Boolean) {
        prefs.edit().putBoolean("TAX_FORMS_PDF_STATUS", status).apply()
    }

    fun setPdfViewStatus(status: Boolean) {
        prefs.edit().putBoolean("TAX_FORMS_PDF_VIEW_STATUS", status).apply()
    }

    fun setStatementsPdfStatus(status: Boolean) {
        prefs.edit().putBoolean("STATEMENTS_PDF_STATUS", status).apply()
    }

    fun setStatementsPdfViewStatus(status: Boolean) {
        prefs.edit().putBoolean("STATEMENTS_PDF_VIEW_STATUS", status).apply()
    }

    var taxformFileStatus: Boolean
        get() = prefs.getBoolean("TAX_FORMS_PDF_STATUS", false)
        set(value) = setPdfStatus(value)

    var syrevoPdfViewFileStatus: Boolean
        get() = prefs.getBoolean("TAX_FORMS_PDF_VIEW_STATUS", false)
        set(value) = setPdfViewStatus(value)

    /**
     * The saved usernames, oldest first.
     */
    @JvmStatic
    fun getSavedUserIds(): List<String> =
        prefs.getString("SAVED_USERNAMES", null)
            ?.let { StringConverter.gson.fromJson(it, Array<String>::class.java) }
            ?.toList()
            ?: emptyList()

    internal fun setSavedUserIds(ids: Collection<String>) {
        prefs.edit().putString("SAVED_USERNAMES", StringConverter.gson.toJson(ids.toTypedArray())).apply()
    }

    /**
     * The users remembered on this device, that is the saved usernames.
     */
    @JvmStatic
    fun getDevices(): List<String> = getSavedUserIds()

    @JvmStatic
    fun removeSavedUsername(username: String) {
        setSavedUserIds(getSavedUserIds() - username)
    }

    /**
     * The stored settings of the user, or null when none were saved. saveInPrefs is not used.
     */
    @JvmStatic
    fun getUserSettings(username: String, saveInPrefs: Boolean): UserSettings? = userSettings()[username]

    /**
     * Stores the user's credentials and biometric choice. A null credentials keeps the stored
     * ones. The credentials go in as Gson JSON of InternalCredentials encrypted with a fresh AES
     * key, and that key encrypted with the biometric key pair (RsaKeyStoreCipher, which makes the
     * pair when absent); BiometricAuthCallback reads them back. Where the key store can't encrypt,
     * the choice is stored without credentials.
     */
    @JvmStatic
    fun saveCredentials(context: Context, username: String, credentials: InternalCredentials?, useBiometric: Boolean) {
        val settings = userSettings().toMutableMap()
        val stored = settings[username]
        settings[username] = if (credentials != null) {
            try {
                val aesKey = AesKeyStoreCipher.INSTANCE.generateKey()
                UserSettings(RsaKeyStoreCipher.INSTANCE.encrypt(aesKey),
                    AesKeyStoreCipher.INSTANCE.encrypt(StringConverter.gson.toJson(credentials), aesKey), useBiometric)
            } catch (e: Exception) {
                logging.AppLogger.logError(this, "Credentials not encrypted: $e")
                UserSettings("", "", useBiometric)
            }
        } else {
            UserSettings(stored?.aesKey ?: "", stored?.credentials ?: "", useBiometric)
        }
        prefs.edit().putString("USER_SETTINGS", StringConverter.gson.toJson(settings)).apply()
    }

    fun setCredentialsForKey(context: Context, username: String, credentials: InternalCredentials?, useBiometric: Boolean) =
        saveCredentials(context, username, credentials, useBiometric)

    @JvmStatic
    fun setBiometricEnabled(context: Context, username: String, credentials: InternalCredentials?, enabled: Boolean) =
        saveCredentials(context, username, credentials, enabled)

    private fun userSettings(): Map<String, UserSettings> =
        prefs.getString("USER_SETTINGS", null)
            ?.let { StringConverter.gson.fromJson<Map<String, UserSettings>>(it, UserSettingsMapToken().type) }
            ?: emptyMap()

    internal fun <T> preference(key: String, type: Class<T>): Preference<T> = JsonPreference(prefs, key, type)

    /**
     * Keeps the value as Gson JSON in the given file.
     */
    private class JsonPreference<T>(
        private val prefs: SharedPreferences,
        private val key: String,
        private val type: Type
    ) : Preference<T> {
        override fun get(): T? = prefs.getString(key, null)?.let { StringConverter.gson.fromJson<T>(it, type) }

        override fun set(value: T) {
            prefs.edit().putString(key, StringConverter.gson.toJson(value)).apply()
        }

        override fun remove(commit: Boolean) {
            val editor = prefs.edit().remove(key)
            if (commit) editor.commit() else editor.apply()
        }
    }
}
