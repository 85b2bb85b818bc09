package com.zenrador.fismobile.api.service

interface ApiExpenseService
