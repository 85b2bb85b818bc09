package com.zenrador.fismobile.api.service

interface ApiMessageService
