/*
 * Shows the editable account activity screen by giving the shared AccountDetailsDialogFragment base
 * an AccountActivityViewModel, which is fetched lazily through the account_activity_graph back-stack
 * entry, so the lookup happens only after the fragment is attached to navigation.
 */
package com.zenrador.fismobile.fragment.accountactivity

import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R
import ui.accountactivity.AccountDetailsDialogFragment
import injection.getViewModel
import app.viewmodel.accountactivity.BaseAccountActivityViewModel
import app.viewmodel.accountactivity.AccountActivityViewModel

class AccountActivityFragment : AccountDetailsDialogFragment() {

    private val viewModel by lazy {
        getViewModel(
            this, AccountActivityViewModel::class,
            { findNavController().getBackStackEntry(R.id.account_activity_graph) },
            null
        )
    }

    override val accountActivityViewModel: BaseAccountActivityViewModel
        get() = viewModel

    /**
     * False leaves editing enabled, unlike the historical screen that returns true.
     */
    override val isReadOnly: Boolean
        get() = false
}
