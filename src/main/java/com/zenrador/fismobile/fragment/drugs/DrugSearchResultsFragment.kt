/*
 * Shows the pricing results found by the search screen, read from the graph-scoped
 * DrugsViewModel's pricingsField. The list is copied once into a DrugPricingAdapter that is backed
 * by an activity-scoped PricingViewModel. The change-search link returns to the drug type search
 * destination.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.flex.fismobile.R
import app.databinding.FragmentDrugSearchResultsBinding
import druglist.DrugPricingAdapter
import app.viewmodel.drug.DrugsViewModel
import app.extensions.navigateUnlessCurrent
import pricing.PricingViewModel
import injection.getViewModel

class DrugSearchResultsFragment : Fragment() {

	// Scoped to the drug search navigation graph so its screens share one instance
	private val viewModel: DrugsViewModel by lazy {
		getViewModel(this, DrugsViewModel::class, { findNavController().getBackStackEntry(R.id.drug_search_graph) }, null)
	}

	private val pricingViewModel: PricingViewModel by lazy {
		// Scoped to the activity, so this instance outlives the drug search graph; the activity
		// must be a ViewModelStoreOwner for the cast to succeed.
		getViewModel(this, PricingViewModel::class, { activity as ViewModelStoreOwner }, null)
	}

	private var binding: FragmentDrugSearchResultsBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = FragmentDrugSearchResultsBinding.inflate(inflater, container, false)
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

		binding?.txChangeSearch?.setOnClickListener {
			navigateUnlessCurrent(
				R.id.drug_type_search_fragment
			)
		}

		binding?.list?.layoutManager = LinearLayoutManager(context)

		// The items are copied once, so later changes to pricingsField appear only when the view
		// is recreated. A null field yields an empty list.
		val adapter = DrugPricingAdapter(pricingViewModel)
		adapter.items.run {
			clear()
			addAll(viewModel.pricingsField.get() ?: emptyList())
		}
		adapter.notifyDataSetChanged()
		binding?.list?.adapter = adapter
	}
}
