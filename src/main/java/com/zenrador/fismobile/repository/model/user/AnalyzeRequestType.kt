package com.zenrador.fismobile.repository.model.user

/**
 * The operation an analyze request is made for. [type] is the value sent in AnalyzeParams; it is
 * the constant's name.
 */
enum class AnalyzeRequestType {
    LOGIN,
    REGISTER,
    CREATE_USER,
    FORGOT_PASSWORD,
    UPDATE;

    val type: String
        get() = name
}
