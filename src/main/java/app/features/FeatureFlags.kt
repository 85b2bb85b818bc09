package app.features

import android.content.Context
import java.util.Locale

/**
 * The names of the language codes a member may switch between, each written in its own language
 * ("en" -> "English", "es" -> "Español"); with no codes the list has English only.
 */
fun buildLanguageList(context: Context, languageCodes: List<String>?): ArrayList<String> =
    (languageCodes ?: listOf("en")).mapTo(ArrayList()) { code ->
        val locale = Locale(code)
        locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }
