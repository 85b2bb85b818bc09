package com.zenrador.fismobile.fragment.providers

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R

/**
 * The store owner of the find care view model for results shown inside find_care_graph: the
 * graph's back stack entry, so the results share the search form's view model.
 */
class ProviderSearchOwner(private val fragment: ProviderSearchResultsFragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.findNavController().getBackStackEntry(R.id.find_care_graph)
}
