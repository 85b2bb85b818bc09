package com.zenrador.fismobile.repository.model.accountactivity

/**
 * A section of label resource -> value rows; a null value marks a missing field.
 */
data class SingleDetails(
    override val title: Int,
    val rows: Map<Int, String?>
) : DetailsSection()
