/*
 * Searches drugs by name and lists the results grouped by product, using a DrugsViewModel scoped
 * to drug_search_graph. Typed text goes into searchField, results arrive through drugsResult, and
 * they are shown only if they still match the current input. Tapping a group stores it as
 * selectedDrugList and opens the details screen. A destination listener, added in onStart and
 * removed in onPause, clears the selected drug and strength once navigation reaches
 * drug_search_fragment. The lifecycle overrides are final, so a subclass can only replace the view
 * model.
 */
package com.zenrador.fismobile.fragment.drugs

import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.api.exception.ApiException
import com.flex.fismobile.R
import app.databinding.FragmentDrugTypeSearchBinding
import app.click.ErrorFormatter
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import injection.getViewModel
import lists.SelectionCallbackHolder
import logging.AppLogger
import app.viewmodel.drug.DrugsViewModel

open class DrugTypeSearchFragment : Fragment() {
    private var binding: FragmentDrugTypeSearchBinding? = null

    /**
     * Open so a subclass can supply another model; the default needs drug_search_graph on the back
     * stack.
     */
    open val viewModel: DrugsViewModel by lazy {
        getViewModel(this, DrugsViewModel::class, {
            findNavController().getBackStackEntry(R.id.drug_search_graph)
        }, null)
    }

    /**
     * The listener unregisters itself after its first match, so the selection is cleared once per
     * registration until the next onStart adds it again.
     */
    private val backStackListener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            if (destination.id == R.id.drug_search_fragment) {
                viewModel.apply {
                    selectedDrug.set(null)
                    selectedStrength.set(null)
                }
                controller.removeOnDestinationChangedListener(this)
            }
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentDrugTypeSearchBinding.inflate(inflater, container, false).apply {
                viewModel = this@DrugTypeSearchFragment.viewModel
            }.also { binding = it }.root

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Because the listener is added in onStart, after a pause that ends without a stop it stays
     * inactive until the fragment is started again.
     */
    final override fun onPause() {
        super.onPause()
        findNavController().removeOnDestinationChangedListener(backStackListener)
    }

    final override fun onStart() {
        super.onStart()
        findNavController().addOnDestinationChangedListener(backStackListener)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the query is stored here; results reach this screen through drugsResult, not
        // through a call made by this listener.
        binding?.searchActionView?.setOnSearchListener {
            viewModel.searchField.set(it)
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // Receives one group pair of product name and drugs, which the details screen reads as its
        // search text and entry list.
        binding?.recyclerView?.adapter = SelectionCallbackHolder { results ->
            viewModel.selectedDrugList = results
            navigateUnlessCurrent(R.id.drug_type_search_details_fragment)
        }

        viewModel.drugsResult.observe(viewLifecycleOwner, { result ->
            result?.let { response ->
                val query = response.first.trim()
                // Results are only shown while they still match the current search input.
                query.takeIf {
                    // A response for " aspirin " matches the input "aspirin" after trimming; if
                    // the user has since typed "aspi", or the field is null, the stale results are
                    // dropped.
                    it == (viewModel.searchField.get() as String?)?.trim()
                }?.let {
                    // Drugs with a null product name fall into a group keyed by an empty string,
                    // and groups keep the order in which their names first appear.
                    response.second.groupBy { drug -> drug.productName?.trim().orEmpty() }.let { grouped ->
                        (binding?.recyclerView?.adapter as? SelectionCallbackHolder)?.apply {
                            items.clear()
                            items.addAll(grouped.toList())
                            notifyDataSetChanged()
                        }
                    }
                }
                // Logged for every non-null response, including stale ones that were not
                // displayed.
                requireBaseActivity().analytics.logEvent(AnalyticsEvents.DRUG_TYPE_SEARCH, AnalyticsPayload(query))
            }
        }, onError = { error: ApiException ->
            AppLogger.log(
                this@DrugTypeSearchFragment,
                ErrorFormatter.format(requireBaseActivity(), error, null, "Error during looking for drugs: ", error)
            )
        })
    }
}
