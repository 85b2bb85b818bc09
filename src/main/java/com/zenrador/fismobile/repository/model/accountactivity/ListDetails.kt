package com.zenrador.fismobile.repository.model.accountactivity

/**
 * A section of several blocks, each of label resource -> value rows.
 */
data class ListDetails(
    override val title: Int,
    val rows: List<Map<Int, String?>>
) : DetailsSection()
