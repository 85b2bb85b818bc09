package com.zenrador.fismobile.fragment.zenvilio

/**
 * Whether the pharmacy search adds the participant's first pharmacy or changes the one it has.
 * Passed to the pharmacy name search under the argument "mode".
 */
enum class CreationMode {
    ADD,
    EDIT
}
