package com.zenrador.fismobile.api.model

/**
 * Details of an HSA account (ApiAccountsService.hsaAccount). No caller reads a field yet.
 */
class ApiHSAAccountInfo
