package com.zenrador.fismobile.repository.model.signup

/**
 * Option bits of the administrator (ApiAdminOptions.tpaOption). An option is granted when its
 * bit is set in the value.
 */
enum class TpaOption(val bit: Long) {
    AllowSelEmployerByNameInRegistration(1L);

    fun hasRight(options: Long): Boolean = options and bit == bit
}
