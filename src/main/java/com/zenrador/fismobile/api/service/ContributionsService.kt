package com.zenrador.fismobile.api.service

interface ContributionsService
