package com.zenrador.fismobile.repository.model.accountactivity

/**
 * A titled section of the activity details screen; [title] is a string resource.
 */
sealed class DetailsSection {
    abstract val title: Int
}
