package app.signup.coroutines

/** How a one-time code is delivered: not chosen yet, by email, by text message, or both. */
enum class VerificationMethod {
    NONE,
    EMAIL,
    SMS,
    BOTH
}
