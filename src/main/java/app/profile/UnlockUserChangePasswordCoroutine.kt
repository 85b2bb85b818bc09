/*
 * Sends the session's converted user info and the given password as a password-restore unlock
 * request, with the token. It suspends in Retrofit's await until the call completes.
 */
package app.profile

import app.extensions.StringConverter
import com.zenrador.fismobile.repository.model.mfa.UnlockUserChangePasswordRequest
import com.zenrador.fismobile.repository.model.mfa.toApiUnlockUserChangePasswordRequest
import retrofit2.await

suspend fun TwoFaViewModel.unlockUserChangePasswordCoroutine(password: String) {
    val requestBody = UnlockUserChangePasswordRequest(
        StringConverter.convert(session.userInfo),
        password
    ).toApiUnlockUserChangePasswordRequest()
    twoFaService.apply {
        mfaFaProvider.service.unlockUserRestorePassword(
            parametersProvider.token(),
            requestBody
        ).await()
    }
}
