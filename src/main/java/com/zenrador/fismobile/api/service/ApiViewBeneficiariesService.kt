package com.zenrador.fismobile.api.service

interface ApiViewBeneficiariesService
