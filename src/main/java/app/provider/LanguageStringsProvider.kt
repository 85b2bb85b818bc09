/*
 * Downloads language resources as raw text for English, French and Spanish. Each language has one
 * call for language strings and one for versioned asset strings, and each call returns the
 * response body as a String.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiLanguageService

class LanguageStringsProvider(
    private val apiLanguageService: ApiLanguageService
) {
    suspend fun getEngLanguageStrings(): String? {
        // A missing response body yields null. Otherwise the whole body is read into one String,
        // and every method below follows the same pattern.
        return apiLanguageService.getEngLanguageStrings().body()?.string()
    }

    suspend fun getEnglishAssetStrings(version: String): String? {
        return apiLanguageService.getEnglishAssetStrings(version).body()?.string()
    }

    suspend fun getFrenchAssetStrings(version: String): String? {
        return apiLanguageService.getFrenchAssetStrings(version).body()?.string()
    }

    suspend fun getFrenchLanStrings(): String? {
        return apiLanguageService.getFrenchLanguageStrings().body()?.string()
    }

    suspend fun getSpanishAssetStrings(version: String): String? {
        return apiLanguageService.getSpanishAssetStrings(version).body()?.string()
    }

    suspend fun getSpanishLanguageStrings(): String? {
        return apiLanguageService.getSpanishLanguageStrings().body()?.string()
    }
}
