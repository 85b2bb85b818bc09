/*
 * Language helpers. getLanguageCode turns a listed language name back into its code; isSupported
 * tells whether the user may pick a language (more than one is offered); save keeps the chosen
 * language code under the device id.
 */
package app.language

import android.content.Context
import androidx.core.content.edit
import app.extensions.DeviceUtils
import java.util.Locale

object LanguageUtils {

    /** The code of a language name as buildLanguageList writes it ("Español" -> "es"). */
    @JvmStatic
    fun getLanguageCode(context: Context, languageName: String): String =
        Locale.getISOLanguages().firstOrNull { code ->
            val locale = Locale(code)
            locale.getDisplayLanguage(locale).equals(languageName, ignoreCase = true)
        } ?: languageName

    @JvmStatic
    fun isSupported(context: Context, languages: List<String>?): Boolean =
        languages != null && languages.size > 1

    /**
     * Saves the language code under "LANGUAGE_<deviceId>"; a null code removes it. With
     * override set, the code is also kept under LANGUAGE_CODE, which the app applies at start.
     */
    @JvmStatic
    fun save(context: Context, deviceId: String, languageCode: String?, override: Boolean?) {
        DeviceUtils.languagePreferences.edit {
            if (languageCode == null) {
                remove("LANGUAGE_$deviceId")
            } else {
                putString("LANGUAGE_$deviceId", languageCode)
                if (override == true) {
                    putString("LANGUAGE_CODE", languageCode)
                }
            }
        }
    }
}
