/*
 * Enrolls a user by sending the username, password and converted security answers to the user
 * service, then logging the result.
 */
package app.login

import logging.AppLogger
import app.provider.LoginProvider
import com.zenrador.fismobile.api.model.ApiEnrollParams
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.login.toApiAnswer

class EnrollService(
    private val loginProvider: LoginProvider
) {

    suspend fun enroll(username: String?, password: String?, answers: java.util.ArrayList<Answer>?) {
        // Null answers stay null in the request.
        val result = loginProvider.userService.enroll(ApiEnrollParams(username, password, answers?.map { it.toApiAnswer() }))
        AppLogger.e(this, "Enroll response: ${result}")
    }

}
