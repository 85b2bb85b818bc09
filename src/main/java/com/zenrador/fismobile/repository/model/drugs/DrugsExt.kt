package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.api.model.ApiDrug

/**
 * Drug model extensions to convert Api models to Repository models.
 */
fun ApiDrug.toDrug(): Drug = Drug(
    id = id,
    ndc = ndc,
    equivalentNdc = equivalentNdc,
    drugName = drugName,
    productName = productName,
    brandName = brandName,
    genericName = genericName,
    strength = strength,
    packageSize = packageSize,
    type = type,
    category = category
)
