/*
 * Shows account activity read-only through the shared AccountDetailsDialogFragment base, backed by an
 * AccountActivityDetailViewModel (the historical activity).
 */
package com.zenrador.fismobile.fragment.accountactivity

import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R
import ui.accountactivity.AccountDetailsDialogFragment
import injection.getViewModel
import app.viewmodel.accountactivity.BaseAccountActivityViewModel
import app.viewmodel.accountactivity.AccountActivityDetailViewModel

class HistoricalAccountActivityFragment : AccountDetailsDialogFragment() {

    /**
     * Lazy, so the account_activity_graph back-stack entry is looked up only after the fragment is
     * attached to navigation.
     */
    private val viewModel by lazy {
        getViewModel(
            this, AccountActivityDetailViewModel::class,
            { findNavController().getBackStackEntry(R.id.account_activity_graph) },
            null
        )
    }

    override val isReadOnly: Boolean
        get() = true

    override val accountActivityViewModel: BaseAccountActivityViewModel
        get() = viewModel
}
