/*
 * Builds an unlock request from the converted session user info, the session password (empty when
 * unset) and the flag, then posts it with the token through the MFA service.
 */
package app.profile

import app.extensions.StringConverter
import com.zenrador.fismobile.repository.model.mfa.UnlockUser2FARequest
import com.zenrador.fismobile.repository.model.mfa.toApiUnlockUser2FARequest

suspend fun TwoFaViewModel.unlockUser2FACoroutine(flag: Boolean) {
    val requestBody = UnlockUser2FARequest(
        StringConverter.convert(session.userInfo),
        session.password.get() ?: "",
        flag
    ).toApiUnlockUser2FARequest()
    // Inside apply, names are looked up on twoFaService before the view model.
    twoFaService.apply {
        mfaFaProvider.service.unlockUser2FA(
            parametersProvider.token(),
            requestBody
        )
    }
}
