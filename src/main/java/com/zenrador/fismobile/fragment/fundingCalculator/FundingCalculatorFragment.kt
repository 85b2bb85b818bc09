/*
 * The funding calculator: what the participant's and their family's care may cost in the coming
 * year, against the HSA funds expected within that year, and the contribution that would make up
 * the difference. One row a person (the participant first, then each dependent) shows their chosen
 * conditions; its check box counts the person in or out of the totals (CheckedChangeListener kind
 * 1), and its edit button opens the conditions screen for that person. "Add family member" reloads
 * the profile first (SwitchObserver case 7) and then opens the add-dependent flow. The calculator
 * state lives in FundingCalculatorViewModel, scoped to the calculator graph, so the screens of the
 * graph share it.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvents
import app.callbacks.SwitchObserver
import app.databinding.FragmentFundingCalculatorBinding
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.funding.FundingCalcInitData
import app.funding.FundingCalculatorViewModel
import app.funding2.CheckedChangeListener
import app.profile.ProfileViewModel
import app.ui.funding.DependentItemView
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.profile.Dependent
import injection.getViewModel

class FundingCalculatorFragment : Fragment() {

    // scoped to the funding calculator navigation graph
    private val calculatorViewModelLazy =
        lazy {
            getViewModel(this, FundingCalculatorViewModel::class, {
                findNavController().getBackStackEntry(R.id.funding_calculator_graph)
            }, null)
        }

    /** The activity's profile view model; reloaded before the add-dependent flow opens. */
    @JvmField
    val profileViewModel: Lazy<ProfileViewModel> =
        lazy { getViewModel(this, ProfileViewModel::class, { requireActivity() }, null) }

    /** Set in onCreateView and cleared in onDestroyView. */
    @JvmField
    var binding: FragmentFundingCalculatorBinding? = null

    private val totalsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            showTotals()
        }
    }

    val viewModel: FundingCalculatorViewModel
        get() = calculatorViewModelLazy.value

    val calculatorViewModel: FundingCalculatorViewModel
        get() = calculatorViewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFundingCalculatorBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        binding?.addFamilyMemberButton?.setOnClickListener { viewModel.pendingAccounts.setValue(Unit) }
        viewModel.pendingAccounts.observe(viewLifecycleOwner, SwitchObserver(7, this))
        viewModel.totals.addOnPropertyChangedCallback(totalsCallback)
        // The load is a single event: a state already shown is not given again to a view made
        // anew, so the data held is shown first.
        viewModel.initData?.let { showInitData(it) }
        showTotals()
        viewModel.initDataFlow.observe(
            viewLifecycleOwner,
            { data -> if (data != null) showInitData(data) },
            { requireBaseActivity().showSpinner() },
            { requireBaseActivity().hideSpinner() },
            { error -> requireBaseActivity().showApiError(error, null) }
        )
    }

    override fun onDestroyView() {
        viewModel.totals.removeOnPropertyChangedCallback(totalsCallback)
        binding = null
        super.onDestroyView()
    }

    /** A person was counted in or out (CheckedChangeListener kind 1): the totals are recomputed. */
    fun onSelectionChanged() {
        viewModel.updateTotals()
    }

    private fun showInitData(data: FundingCalcInitData) {
        val binding = binding ?: return
        binding.greeting.text = getString(R.string.funding_calculator_greeting, data.participantFirstName)
        val container = binding.dependentsContainer
        container.removeAllViews()
        val people = listOfNotNull(viewModel.participantEntry) + data.dependents
        for (person in people) {
            val conditions = data.dependentConditions
                ?.firstOrNull { it.dependentId == person.dependentId }
                ?.conditions
                .orEmpty()
            val item = DependentItemView(requireContext())
            item.setText(listOf(person.firstName, person.lastName).filter { it.isNotBlank() }.joinToString(" "))
            // Checked before the listener is set, so showing the rows changes no selection.
            item.setChecked(viewModel.includedDependentIds?.contains(person.dependentId) ?: true)
            item.setCheckedChangedListener(CheckedChangeListener(this, 1, person.dependentId))
            item.editButton.text = getString(R.string.funding_calculator_edit_conditions)
            item.setButtonClickListener { editConditions(person) }
            if (conditions.isEmpty()) {
                item.conditionsContainer.addView(conditionText(getString(R.string.funding_calculator_no_conditions)))
            }
            for (condition in conditions) {
                item.conditionsContainer.addView(conditionText(condition.displayName))
            }
            container.addView(item)
        }
    }

    private fun conditionText(text: String) = TextView(requireContext()).apply { this.text = text }

    private fun editConditions(dependent: Dependent) {
        requireBaseActivity().analytics.logEvent(AnalyticsEvents.EDIT_CONDITIONS)
        navigateUnlessCurrent(R.id.edit_conditions_fragment, bundleOf("dependent" to dependent))
    }

    private fun showTotals() {
        val binding = binding ?: return
        val totals = viewModel.totals
        val format = viewModel.currencyFormatter
        binding.hsaBalance.text = format.format(totals.totalHsaBalance ?: 0.0)
        binding.oneYearEstimate.text = format.format(totals.oneYearEstimateTotal ?: 0.0)
        binding.unfundedAmount.text = format.format(totals.unfundedAmount ?: 0.0)
        binding.suggestedContribution.text = format.format(totals.suggestedContribution)
    }
}
