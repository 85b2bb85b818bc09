package com.zenrador.fismobile.repository.model.account

/**
 * An amount with its title: [title] when given, else the string resource [titleId].
 */
data class BalanceInfo(
    val value: Number,
    val titleId: Int,
    val title: String? = null
) {
    // The views read the title under these names.
    val label: String?
        get() = title

    val labelResId: Int
        get() = titleId
}
