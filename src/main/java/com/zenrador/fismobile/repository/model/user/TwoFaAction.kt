package com.zenrador.fismobile.repository.model.user

/**
 * What a two-factor check asks the app to do before an operation goes on.
 */
enum class TwoFaAction {
    NONE,
    RESTRICT,
    BLOCK
}
