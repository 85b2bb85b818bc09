package com.zenrador.fismobile.repository.model.pharmacy

import com.zenrador.fismobile.api.model.ApiPharmacy

/**
 * Pharmacy model extensions to convert Api models to Repository models.
 */
fun ApiPharmacy.toPharmacy(): Pharmacy = Pharmacy(nabp, name)
