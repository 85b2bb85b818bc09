/*
 * The last step of making a contribution: what was sent (amount, account, date), and a button
 * back to home.
 */
package com.zenrador.fismobile.fragment.contribution

import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.contribution2.ContributionPreviewVM
import app.databinding.FragmentContributionConfirmationBinding
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import com.flex.fismobile.R
import util.MoneyFormatter

class ContributionConfirmationFragment : Fragment() {

    private var binding: FragmentContributionConfirmationBinding? = null

    /**
     * Resolved on first read, from the view model kept by the make_contribution_graph back stack
     * entry, so it must not be read before the fragment sits in that graph's navigation.
     */
    private val viewModelLazy = contributionGraphViewModel()

    /**
     * Every read goes through the lazy, so all the graph's steps see the one view model and
     * request.
     */
    val viewModel: ContributionPreviewVM get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentContributionConfirmationBinding>(
            inflater, R.layout.fragment_contribution_confirmation, container, false
        ).also { binding = it }.root

    override fun onDestroyView() {
        // Dropped so the destroyed view isn't kept past its life; the calls below use binding
        // safely and skip work once it is null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val request = viewModel.contributionRequest
        // Unset fields show as an amount of 0.0 formatted as currency, or as an empty account
        // header or date; a set date prints as month/day/year.
        binding?.confirmationText?.text = getString(
            R.string.contribution_confirmation_text,
            MoneyFormatter.currency.format(request.contributionAmount.valueOrDefault(0.0)),
            request.account.get()?.displayHeader.orEmpty(),
            request.contributionDate.get()?.let { contributionDateFormatter.format(it) }.orEmpty()
        )
        // What app.click.ClickDispatcher case 5 does.
        binding?.backHomeButton?.setOnClickListener {
            // Without a network the tap does nothing here: no event and no navigation.
            if (ensureNetwork(requireContext())) {
                requireBaseActivity().tracker.logEvent(AnalyticsEvents.BACK_TO_HOME)
                navigateUnlessCurrent(R.id.home_fragment)
            }
        }
    }
}
