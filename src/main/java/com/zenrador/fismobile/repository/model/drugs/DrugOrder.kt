/*
 * Holds a name and a BigDecimal price, which keeps decimal amounts exact.
 */
package com.zenrador.fismobile.repository.model.drugs

import java.math.BigDecimal

data class DrugOrder(
    val name: String,
    val price: BigDecimal
)
