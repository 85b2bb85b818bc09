package app.extensions

import android.content.SharedPreferences

/**
 * The preferences the base activity writes, joined with the ones DeviceUtils keeps: the user's
 * preferences (prefs), the chosen language (languagePrefs, under "LANGUAGE_CODE") and the session
 * timer's state.
 */
object AppPreferences {
    val prefs: SharedPreferences
        get() = DeviceUtils.prefs

    val languagePrefs: SharedPreferences
        get() = DeviceUtils.languagePreferences

    val sessionTimer: Lazy<SessionTimer> = lazy { SessionTimer(DeviceUtils.prefs) }
}

/**
 * Whether the idle timing of a signed-in session is on, kept in the preferences under
 * "SESSION_TIMER_ACTIVE"; sign-out turns it off.
 */
class SessionTimer(private val prefs: SharedPreferences) {
    fun isActive(): Boolean = prefs.getBoolean(KEY_ACTIVE, false)

    fun setActive(active: Boolean) {
        prefs.edit().putBoolean(KEY_ACTIVE, active).apply()
    }

    private companion object {
        const val KEY_ACTIVE = "SESSION_TIMER_ACTIVE"
    }
}
