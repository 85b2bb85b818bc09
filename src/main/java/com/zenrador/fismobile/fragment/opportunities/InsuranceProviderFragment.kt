/*
 * The insurance carrier search, insurance_carrier_graph's start (opened from find care's insurance
 * carrier button). The typed text (three characters at least) searches the carriers, listed by
 * carrier name; a carrier's row lists its plans, and a plan's row opens the confirmation
 * (InsuranceProviderClickListener). The view model is shared over the graph with the confirmation
 * and success screens.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentInsuranceProviderBinding
import app.extensions.observeRequest
import app.extensions.requireBaseActivity
import app.insurance.InsuranceViewModel
import app.opportunity.InsuranceProviderAdapter
import com.flex.fismobile.R
import injection.getViewModel

class InsuranceProviderFragment : Fragment() {

    private var binding: FragmentInsuranceProviderBinding? = null

    val viewModel: InsuranceViewModel by lazy {
        getViewModel(this, InsuranceViewModel::class, { findNavController().getBackStackEntry(R.id.insurance_carrier_graph) })
    }

    private var adapter: InsuranceProviderAdapter? = null

    // A picked carrier puts its name in the search text: the field shows it.
    private val searchTextCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val text = viewModel.searchText.get().orEmpty()
            binding?.searchField?.takeIf { it.text.toString() != text }?.apply {
                setText(text)
                setSelection(text.length)
            }
        }
    }

    private val noResultsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding?.emptyMessage?.visibility = if (viewModel.noResults.get()) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInsuranceProviderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = InsuranceProviderAdapter(viewModel).also { adapter = it }
        binding?.recycler?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        viewModel.searchText.addOnPropertyChangedCallback(searchTextCallback)
        viewModel.noResults.addOnPropertyChangedCallback(noResultsCallback)
        searchTextCallback.onPropertyChanged(null, 0)
        // Back from the confirmation: the list shows what it showed (the carriers, or the plans of
        // the carrier picked).
        val groups = viewModel.groupedInsurancesState.get()
        if (groups != null) {
            val plans = groups[viewModel.searchText.get()]
            if (viewModel.mode == InsuranceViewModel.Mode.SEARCH_INSURANCE && plans != null) {
                adapter.updateProviders(plans.associateBy { it.displayName ?: getString(R.string.insurance_provider_no_plan) })
            } else {
                adapter.updateProviders(groups)
            }
        }
        binding?.searchField?.doAfterTextChanged { text ->
            val query = text?.toString().orEmpty()
            // The text the view model put there (a picked carrier's name) is no new search.
            if (query == viewModel.searchText.get()) return@doAfterTextChanged
            viewModel.mode = InsuranceViewModel.Mode.SEARCH_CARRIER
            viewModel.searchText.set(query)
            viewModel.loadInsurances(query)
        }
        viewModel.insurancesRequest.observeRequest(viewLifecycleOwner,
            onSuccess = { groups -> if (viewModel.mode != InsuranceViewModel.Mode.SEARCH_INSURANCE) adapter.updateProviders(groups) },
            onError = { requireBaseActivity().showApiError(it, null) })
    }

    override fun onDestroyView() {
        viewModel.searchText.removeOnPropertyChangedCallback(searchTextCallback)
        viewModel.noResults.removeOnPropertyChangedCallback(noResultsCallback)
        binding = null
        adapter = null
        super.onDestroyView()
    }
}
