package com.zenrador.fismobile.repository.model.signup

/**
 * The employers a user may pick from at sign-up. [allowSelection] is false when the
 * administrator does not grant the choice of employer by name; the list is then empty and no
 * lookup is made.
 */
data class EmployersModel(
    val allowSelection: Boolean,
    val employers: List<String> = emptyList()
)
