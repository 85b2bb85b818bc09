package com.zenrador.fismobile.api.smscampaign

interface ApiSmsCampaignService
