/*
 * Lets the user filter by location and request drug pricing, sharing one DrugsViewModel with the
 * other screens of the drug search graph. When the view is created it seeds that view model from
 * an optional prescription argument, starts loading the participant, and sets the query and hint
 * text. It also restricts the filter input and observes the pricing and participant results. A
 * successful pricing request stores the list in pricingsField and moves to the results screen,
 * which reads that field.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import com.flex.fismobile.R
import app.databinding.FragmentDrugSearchBinding
import druglist.DrugSearchFragmentArgs
import app.viewmodel.drug.DrugsViewModel
import app.viewmodel.drug.GetParticipantContinuation
import app.click.ErrorFormatter
import extensions.bindEditText
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import logging.AppLogger
import injection.getViewModel

class DrugSearchFragment : Fragment() {

	// Scoped to the drug search navigation graph so its screens share one instance
	private val viewModel: DrugsViewModel by lazy {
		getViewModel(this, DrugsViewModel::class, { findNavController().getBackStackEntry(R.id.drug_search_graph) }, null)
	}

	/**
	 * Cleared in onDestroyView so the fragment does not keep the view past its lifetime, which is
	 * why every use goes through a safe call.
	 */
	private var binding: FragmentDrugSearchBinding? = null

	private val args: DrugSearchFragmentArgs by navArgs()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = FragmentDrugSearchBinding.inflate(inflater, container, false)
		binding.viewModel = viewModel
		this.binding = binding
		return binding.root
	}

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// With a prescription argument, the drug and prescription are set and pending bindings
		// flushed, so the layout shows them on first draw.
		args.prescription?.let {
			viewModel.selectedDrug.set(it.drug)
			viewModel.prescription.set(it)
			binding?.executePendingBindings()
		}

		val viewModelScope = viewModel.viewModelScope

		// The load runs in the view model's scope, so it is tied to the view model's lifetime
		// rather than this view's. Its result arrives through the observer below.
		viewModel.selectedParticipant.loadInScope(
			viewModelScope,
			GetParticipantContinuation(viewModel, null)
		)
		viewModel.searchQuery.set(getString(R.string.drug_search_drug_type_title))
		viewModel.searchHint.set(getString(R.string.drug_search_drug_type_prompt))
		// The callback is stored on a shared view model and can fire after this fragment is gone,
		// so it navigates only while the fragment is added and visible.
		viewModel.onRetry =
			{ if (isAdded && isVisible) this@DrugSearchFragment.navigateUnlessCurrent(R.id.drug_type_search_fragment) }

		binding?.etFilter?.run {
			// Only digits and hyphens are accepted, so a value such as "12345-6789" can be typed
			// but letters and spaces cannot.
			keyListener = DigitsKeyListener.getInstance("1234567890-")
			viewModel.locationFilter.bindEditText(this)
		}

		binding?.txFilterSubmit?.setOnClickListener {
			viewModel.getPricing(requireActivity())
		}

		// On success a null result becomes an empty list before the results screen reads it.
		// Errors are only logged, with no navigation.
		viewModel.pricings.observe(viewLifecycleOwner,
			onSuccess = {
				viewModel.pricingsField.set(it ?: emptyList())
				AnalyticsTracker.sendPlainEvent(
					this@DrugSearchFragment.requireBaseActivity().permissionViewModel,
					AnalyticsEvents.DRUG_SEARCH_RESULTS
				)
				this@DrugSearchFragment.navigateUnlessCurrent(R.id.drug_search_results_fragment)
			},
			onLoading = this.requireBaseActivity()::showSpinner,
			onComplete = this.requireBaseActivity()::hideSpinner,
			onError = {
				AppLogger.logError(
					this@DrugSearchFragment,
					ErrorFormatter.format(
						this@DrugSearchFragment.requireBaseActivity(),
						it,
						null,
						"Error during looking for drug prices: ",
						it
					)
				)
			}
		)

		// The loaded participant is copied into participantField, and bindings are flushed so the
		// layout updates at once.
		viewModel.selectedParticipant.observe(viewLifecycleOwner,
			onSuccess = {
				viewModel.participantField.set(it)
				binding?.executePendingBindings()
			},
			onLoading = this.requireBaseActivity()::showSpinner,
			onComplete = this.requireBaseActivity()::hideSpinner,
			onError = {
				AppLogger.logError(
					this@DrugSearchFragment,
					ErrorFormatter.format(
						this@DrugSearchFragment.requireBaseActivity(),
						it,
						null,
						"Error during loading participant: ",
						it
					)
				)
			}
		)
	}
}
