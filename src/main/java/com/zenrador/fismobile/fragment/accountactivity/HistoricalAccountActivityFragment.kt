/*
 * Shows account activity read-only through the shared AccountPreferencesFragment base, backed by a
 * HistoricalAccountActivityViewModel.
 */
package com.zenrador.fismobile.fragment.accountactivity

import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R
import fragments.AccountPreferencesFragment
import injection.getViewModel
import app.viewmodel.accountactivity.BaseAccountActivityViewModel
import viewmodels.HistoricalAccountActivityViewModel

class HistoricalAccountActivityFragment : AccountPreferencesFragment() {

    /**
     * Lazy, so the account_activity_graph back-stack entry is looked up only after the fragment is
     * attached to navigation.
     */
    private val viewModel by lazy {
        getViewModel(
            this, HistoricalAccountActivityViewModel::class,
            { findNavController().getBackStackEntry(R.id.account_activity_graph) },
            null
        )
    }

    override val isReadOnly: Boolean
        get() = true

    override val accountActivityViewModel: BaseAccountActivityViewModel?
        get() = viewModel
}
