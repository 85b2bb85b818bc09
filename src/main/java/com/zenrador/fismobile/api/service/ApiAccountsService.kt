package com.zenrador.fismobile.api.service

class ApiAccountsService(private val service: ApiRetrofitAccountsService)
