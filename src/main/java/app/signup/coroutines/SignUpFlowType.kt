package app.signup.coroutines

/**
 * Which sign-up verification flow an employer's options select: PRIMARY, the default, or
 * MODIFIED.
 */
enum class SignUpFlowType {
    PRIMARY,
    MODIFIED
}
