package app.ui.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import app.extensions.ensureNetwork
import app.norvelio.NorveLioViewModel
import app.receipt.SummarySection
import com.flex.fismobile.R
import app.norvelio.submitByAmount
import app.norvelio.submitByTransactions
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayPreviewFragment

/**
 * Shared click listener; [action] selects which action runs against [target].
 *
 * The callers' codes: 5 NorveLioPayPreviewFragment's pay button, 13 OpportunityViewAccountFragment's
 * edit mode layout, 16 TransactionsFragment's search button, 24 TransactionDetailsFragment's
 * preview close button, 29 SummarySection's header. Codes 5, 13 and 24 do what the same codes of
 * listeners.BranchClickListener do (and 29 its last branch): the two are one listener under two
 * names. Only the codes whose target is in the build are written here; the others come with
 * their screens.
 */
class SummaryClickListener(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            5 -> {
                with(target as NorveLioPayPreviewFragment) {
                    if (ensureNetwork(requireContext())) {
                        val viewModel = viewModel()
                        // Only TRANSACTION submits by transactions. Every other payment type
                        // submits by amount.
                        if (viewModel.payFormState.paymentType == NorveLioViewModel.PaymentType.TRANSACTION) {
                            viewModel.loading.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ -> viewModel.submitByTransactions(userInfo) }
                        } else {
                            viewModel.loading.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ -> viewModel.submitByAmount(userInfo) }
                        }
                    }
                }
            }
            29 -> {
                with(target as SummarySection) {
                    // The flag is read as "show on next click": when it is true the details are
                    // shown and it flips to false, and the next click hides them and sets it back.
                    if (expanded) {
                        binding.summarySectionDetails.visibility = View.VISIBLE
                        binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up)
                        expanded = false
                    } else {
                        binding.summarySectionDetails.visibility = View.GONE
                        binding.arrowIcon.setImageResource(R.drawable.ic_arrow_down)
                        expanded = true
                    }
                }
            }
        }
    }
}
