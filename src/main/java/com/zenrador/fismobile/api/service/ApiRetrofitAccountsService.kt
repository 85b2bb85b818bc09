package com.zenrador.fismobile.api.service

interface ApiRetrofitAccountsService
