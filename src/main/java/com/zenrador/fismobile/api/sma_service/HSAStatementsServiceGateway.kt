package com.zenrador.fismobile.api.sma_service

interface HSAStatementsServiceGateway
