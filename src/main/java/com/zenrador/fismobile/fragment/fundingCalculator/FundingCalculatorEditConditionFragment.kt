/*
 * The conditions of one person in the funding calculator (the participant or a dependent, passed
 * as the "dependent" argument): the vendor's conditions as a list of check boxes
 * (VendorConditionAdapter), the person's chosen ones checked. Save hands over to SwitchObserver
 * case 6, which stores the selection on the server through DependentConditionsViewModel; once
 * stored, the calculator loads its projection again and this screen closes.
 * The onboarding's chronic conditions step opens it too (conditions_fragment, no argument): there it
 * edits the member's own conditions, loads what it shows itself, and once they are stored the
 * onboarding goes on to its next step.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.SwitchObserver
import app.databinding.FragmentFundingCalculatorConditionsBinding
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import app.funding.DependentConditionsViewModel
import app.funding.FundingCalculatorViewModel
import app.funding2.VendorConditionAdapter
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.repository.model.profile.Dependent
import injection.getViewModel
import onboarding.ReimbursementViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class FundingCalculatorEditConditionFragment : Fragment() {

    private val dependent: Dependent by lazy {
        requireNotNull(arguments?.getParcelable<Dependent>("dependent") ?: calculatorViewModel.participantEntry) { "No dependent argument" }
    }

    private val onboarding: Boolean get() = activity is ActivityOnboarding

    private val onboardingViewModel: ReimbursementViewModel by sharedViewModel()

    private val dependentName: String
        get() = listOf(dependent.firstName, dependent.lastName).filter { it.isNotBlank() }.joinToString(" ")

    // scoped to the funding calculator navigation graph; in the onboarding, this screen's own
    private val calculatorViewModelLazy =
        lazy {
            getViewModel(this, FundingCalculatorViewModel::class, {
                if (onboarding) this else findNavController().getBackStackEntry(R.id.funding_calculator_graph)
            }, null)
        }

    // this screen's own; checks are skipped, as a person may have no conditions at all
    private val conditionsViewModelLazy =
        lazy {
            getViewModel(this, DependentConditionsViewModel::class, null) {
                parametersOf(dependent, dependentName, true)
            }
        }

    /** Set in onCreateView and cleared in onDestroyView; SwitchObserver reads the list's adapter. */
    @JvmField
    var binding: FragmentFundingCalculatorConditionsBinding? = null

    val calculatorViewModel: FundingCalculatorViewModel
        get() = calculatorViewModelLazy.value

    val conditionsViewModel: DependentConditionsViewModel
        get() = conditionsViewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFundingCalculatorConditionsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calculator has loaded the people and their conditions; the onboarding's own loads them now.
        if (calculatorViewModel.initData != null) showConditions()
        else calculatorViewModel.initDataFlow.observe(viewLifecycleOwner, { showConditions() },
            { requireBaseActivity().showSpinner() }, { requireBaseActivity().hideSpinner() },
            { error -> requireBaseActivity().showApiError(error, null) })
    }

    private fun showConditions() {
        val initData = calculatorViewModel.initData
        val chosen = initData?.dependentConditions
            ?.firstOrNull { it.dependentId == dependent.dependentId }
            ?.conditions
            .orEmpty()
        binding?.conditionsTitle?.text = getString(R.string.funding_calculator_conditions_title, dependentName)
        binding?.conditionsList?.let { list ->
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = VendorConditionAdapter(initData?.vendorConditions.orEmpty(), chosen, conditionsViewModel)
        }
        binding?.saveButton?.setOnClickListener { conditionsViewModel.events.setValue(Unit) }
        conditionsViewModel.events.observe(viewLifecycleOwner, SwitchObserver(6, this))
        conditionsViewModel.coroutineRunner.observe(
            viewLifecycleOwner,
            {
                if (onboarding) onboardingViewModel.moveToNextStep(requireOnboardingActivity())
                else {
                    calculatorViewModel.retrieveProjection()
                    findNavController().popBackStack()
                }
            },
            { requireBaseActivity().showSpinner() },
            { requireBaseActivity().hideSpinner() },
            { error -> requireBaseActivity().showApiError(error, null) }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
