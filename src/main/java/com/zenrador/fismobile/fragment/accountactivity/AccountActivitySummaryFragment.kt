/*
 * Lists the expense details of one account activity item, received as navigation arguments, by
 * adding a numbered SummarySection view for each detail to the layout's container. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentAccountActivitySummaryBinding
import ui.accountactivity.AccountActivitySummaryFragmentArgs
import app.receipt.SummarySection

class AccountActivitySummaryFragment : Fragment() {

    private var binding: FragmentAccountActivitySummaryBinding? = null
    private val viewModel by navArgs<AccountActivitySummaryFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentAccountActivitySummaryBinding.inflate(
            inflater,
            container,
            false
        )
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val accountActivityItem = viewModel.accountActivityItem

        // A null detail list adds no sections; numbering starts at 1, so the third detail (index
        // 2) is shown as 3.
        accountActivityItem.expenseDetails?.forEachIndexed { index, expenseDetails ->
            val summarySection = SummarySection(requireContext())

            summarySection.binding.apply {
                this.index = index + 1

                this.expenseDetails = expenseDetails

                // Pushes the index and detail into the section's views now, before the section is
                // added to the container.
                executePendingBindings()
            }

            binding?.container?.addView(summarySection)
        }
    }
}
