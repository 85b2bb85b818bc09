package app.extensions

import app.callbacks.BaseActivity
import app.language.LanguageUtils
import app.profile.ProfileViewModel

/**
 * The answer to the "make it your default language?" alert that follows picking a language
 * (buttons No, Yes): Yes keeps the language for the next starts too, as the language preference
 * kept under the device id, and saves it to the profile on the server; No leaves it for this
 * session only.
 */
class ChangeLanguageCallback(
    private val baseActivity: BaseActivity<*>,
    private val languageCode: String,
    private val profileViewModel: ProfileViewModel
) : (Int) -> Unit {
    override fun invoke(buttonIndex: Int) {
        if (buttonIndex == 1) {
            LanguageUtils.save(baseActivity, DeviceUtils.deviceId, languageCode, true)
            profileViewModel.saveLanguage(languageCode)
            baseActivity.setLanguage(baseActivity, languageCode, true, false)
        }
    }
}
