package com.zenrador.fismobile.api.model

/** The API access check's answer: which access flags the backend has on. */
data class ApiAPIMAccess(val flags: Flags?)

data class Flags(val APIM: Boolean?)
