/*
 * Shows the individual drug entries of the drug group picked on the search screen, using a
 * DrugsViewModel shared with the navigation graph this screen was opened from. The search box is
 * prefilled with the group name and re-runs the details search only when the text changes. Each
 * entry is listed as a formatted label. Tapping one stores that drug in the view model, then
 * either returns to the drug search screen or passes the tap to the view model's click listener.
 */
package com.zenrador.fismobile.fragment.drugs

import selection.ValueListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.flex.fismobile.R
import app.databinding.FragmentDrugTypeSearchDetailsBinding
import app.extensions.getParentDestinationId
import app.extensions.navigateUnlessCurrent
import injection.getViewModel
import app.viewmodel.drug.DrugsViewModel

class DrugTypeSearchDetailsFragment : Fragment() {
    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view, which is why
     * every later use goes through safe calls.
     */
    private var binding: FragmentDrugTypeSearchDetailsBinding? = null

    // The view model is scoped to the navigation graph this screen was opened from.
    private val viewModel: DrugsViewModel by lazy {
        getViewModel(this, DrugsViewModel::class, {
            // Opened under medicine_cabinet_graph, the model comes from that graph's back stack
            // entry; under any other parent it comes from drug_search_graph, which must then be on
            // the back stack or getBackStackEntry throws.
            val graphId = when (getParentDestinationId()) {
                R.id.medicine_cabinet_graph -> R.id.medicine_cabinet_graph
                else -> R.id.drug_search_graph
            }
            findNavController().getBackStackEntry(graphId)
        }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentDrugTypeSearchDetailsBinding.inflate(inflater, container, false).apply {
                viewModel = this@DrugTypeSearchDetailsFragment.viewModel
            }.also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // selectedDrugList must already be set; DrugTypeSearchFragment assigns it before
        // navigating here, with the group's product name as first and its drugs as second.
        viewModel.searchField.set(viewModel.selectedDrugList.first)

        binding?.searchActionView?.setOnSearchListener {
            // If search input is not changed, we do nothing.
            if (viewModel.searchField.get() != it) {
                viewModel.apply {
                    searchField.set(it)
                    searchDrugDetailsAction()
                }
            }
        }

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@DrugTypeSearchDetailsFragment.context)
        }

        // Each label is paired with its drug so the adapter's click callback receives the drug
        // object rather than the text.
        val drugNames = viewModel.selectedDrugList.second.map {
            requireContext().getString(R.string.drug_search_drug_type_drug_name_format, it.drugName, it.strength, it.packageSize) to it
        }

        ValueListAdapter {

            // Set selected value
            viewModel.selectedDrug.set(it)

            // Only drug_search_graph navigates; in other graphs the tap goes to the view model's
            // clickListener with the root view, and nothing happens if that listener is null.
            when (getParentDestinationId()) {
                R.id.drug_search_graph ->
                    navigateUnlessCurrent(R.id.drug_search_fragment)

                else ->
                    viewModel.clickListener?.onClick(view)
            }
        }.apply {
            // The list is replaced wholesale and fully refreshed, so repeated calls never
            // duplicate entries.
            items.clear()
            items.addAll(drugNames)
            notifyDataSetChanged()
            binding?.recyclerView?.adapter = this
        }
    }

}
