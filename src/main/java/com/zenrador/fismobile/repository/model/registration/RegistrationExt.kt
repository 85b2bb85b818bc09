/*
 * Converts sign-up parameters to the API request model field for field; only the nested analyze
 * parameters need their own conversion, toApiAnalyzeParams.
 */
package com.zenrador.fismobile.repository.model.registration

import com.zenrador.fismobile.api.model.ApiCreateUserParams
import com.zenrador.fismobile.repository.model.login.toApiAnalyzeParams

/**
 * Registration model extensions to convert Repository models to Api models.
 */
fun CreateUserParams.toApiCreateUserParams(): ApiCreateUserParams {
    // A null employeeId is passed on as null; nothing is validated here.
    return ApiCreateUserParams(
        analyzeParams = analyzeParams.toApiAnalyzeParams(),
        employeeId = employeeId,
        firstName = firstName,
        lastName = lastName,
        birthDate = birthDate,
        email = email,
        zipCode = zipCode,
        phone = phone,
        password = password,
        login = login
    )
}
