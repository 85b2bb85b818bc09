package com.zenrador.fismobile.repository.model.user

/**
 * The outcome of an analyze request: which step the sign-in or sign-up flow shows next.
 */
enum class AnalyzeRequestStatus {
    SHOW_PASSWORD,
    SHOW_FAKE_PASSWORD,
    SHOW_RESET_PASSWORD,
    SHOW_CHAL_QUESTIONS,
    USER_LOCKED,
    REDIRECT_COLLECT,
    RSA_USER_REG_UNFINISHED,
    RESET_QUESTIONS_RESET_PASSWORD
}
