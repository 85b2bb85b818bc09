/*
 * Abstract fragment that lists dependent accounts for selection, offers a create-card choice and
 * adds the dependent with the chosen accounts and card when Done is tapped. Subclasses supply the
 * form and dependent view models and how
 * messages are shown. Accounts flow from the dependent view model into the adapter as Selectable
 * items. Each selection change runs the eligibility check, which enables or disables the card
 * radio buttons. The binding exists only between onCreateView and onDestroyView.
 */
package app.dependents.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.canLinkDependentAccount
import app.click.ErrorFormatter
import features.FeatureFlag
import app.extensions.Selectable
import app.extensions.requireBaseActivity
import logging.AppLogger
import app.profile.AccountViewModel
import app.profile.ContributionPreviewViewModel
import app.profile.sendEmail
import app.profile.ProfileViewModel
import app.profile.ui.DependentAccountAdapter
import com.zenrador.fismobile.api.exception.ApiException
import app.databinding.FragmentAddDependentAccountsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class ContributionSummaryFragment : Fragment() {
    /**
     * Cleared in onDestroyView so the fragment holds no view after it is gone; every later use
     * goes through a null-safe call.
     */
    private var binding: FragmentAddDependentAccountsBinding? = null

    private val viewModel: ProfileViewModel by sharedViewModel()

    /**
     * Null when the view is gone or the adapter is not a DependentAccountAdapter.
     */
    val accountsAdapter: DependentAccountAdapter? get() = binding?.rvAccounts?.adapter as? DependentAccountAdapter

    abstract fun getFormViewModel(): ContributionPreviewViewModel

    abstract fun getDependentViewModel(): AccountViewModel

    abstract fun showMessage(message: String)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddDependentAccountsBinding.inflate(inflater, container, false)
            .apply {
                // The form view model is set before the root is returned so the layout's binding
                // expressions can resolve.
                vm = getFormViewModel()
            }
        return binding!!.root
    }

    final override fun onDestroyView() {
        // Cleared before super so nothing touches the binding during teardown.
        binding = null
        super.onDestroyView()
    }

    /**
     * With no adapter or no selection the result is false. Both radio buttons are then disabled
     * and "No" is forced on, so a disabled "Yes" can't stay checked.
     */
    private fun checkIfAnyEligibleAccountSelected() {
        val eligibleAcctSelected = accountsAdapter?.selectedAccounts?.any { a -> a.cardEligible } ?: false

        binding?.rbYesCreateCard?.isEnabled = eligibleAcctSelected
        binding?.rbNoCreateCard?.isEnabled = eligibleAcctSelected

        if (!eligibleAcctSelected) binding?.rbNoCreateCard?.isChecked = true
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvAccounts?.layoutManager = LinearLayoutManager(context)
        // The callback reruns the eligibility check whenever the adapter reports a selection
        // change.
        binding?.rvAccounts?.adapter = DependentAccountAdapter(this::checkIfAnyEligibleAccountSelected)
        binding?.btnDone?.setOnClickListener { getFormViewModel().sendEmail(accountsAdapter?.selectedAccounts.orEmpty(), binding?.rbYesCreateCard?.isChecked == true) }

        // The create-card section is only shown when the CreateDependentCard flag is on.
        binding?.llCreateCard?.visibility = if (viewModel.featureFlags.isEnabled(FeatureFlag.CreateDependentCard)) View.VISIBLE else View.GONE

        // Success shows the header text through showMessage, loading toggles the activity spinner,
        // and API errors are only logged.
        getFormViewModel().headerText.observe(viewLifecycleOwner, this::showMessage, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { e: ApiException ->
            AppLogger.log(this, ErrorFormatter.format(requireBaseActivity(), e, null, "Error while loading user: ", e))
        })

        getDependentViewModel().accounts.observe(viewLifecycleOwner, {
            // A null list is treated as empty, which clears the adapter.
            val accts = it ?: listOf()

            accountsAdapter?.let {
                // Each account is wrapped with its canLinkDependentAccount value, and the whole
                // list is redrawn.
                it.accounts = accts.map { a -> Selectable(a, a.canLinkDependentAccount) }
                it.notifyDataSetChanged()
            }

            // The list was replaced, so card eligibility is recomputed from the new selection.
            checkIfAnyEligibleAccountSelected()

        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { e: ApiException ->
            AppLogger.log(this, ErrorFormatter.format(requireBaseActivity(), e, null, "Error while loading user: ", e))
        })
    }
}
