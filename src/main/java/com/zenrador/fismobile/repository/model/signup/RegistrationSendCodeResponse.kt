package com.zenrador.fismobile.repository.model.signup

/**
 * The answer to a request for a sign-up verification code. Its callers only tell success from
 * failure (errors come as ApiException), so no field of the body is read.
 */
class RegistrationSendCodeResponse
