/*
 * The care type search of find care (care_type_search_fragment, opened by the search form's care
 * type button): the procedures or specialties (by the kind of care chosen) offered near a ZIP
 * code, narrowed by the search text, listed by QuanoTixResultsAdapter. Picking one stores it as the
 * find care view model's selected item (the ZIP code and its id become the search's location) and
 * opens the search form.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.quanotix.ui.QuanoTixResultsAdapter
import app.databinding.CareTypeSearchFragmentBinding
import app.extensions.observeRequest
import app.extensions.requireBaseActivity
import app.ui.state.ClaimsViewModel
import com.flex.fismobile.R
import injection.getViewModel

class CareTypeSearchFragment : Fragment() {

    private var binding: CareTypeSearchFragmentBinding? = null

    /** Shared over find_care_graph with the find care screens. */
    val viewModel: ClaimsViewModel by lazy {
        getViewModel(this, ClaimsViewModel::class, { findNavController().getBackStackEntry(R.id.find_care_graph) })
    }

    /** The procedures or specialties of the last ZIP code looked up, by id. */
    private var careTypes: Map<String, String> = emptyMap()

    private val adapter by lazy { QuanoTixResultsAdapter(viewModel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CareTypeSearchFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.careType.get()?.let { binding?.title?.setText(it.id) }
        binding?.careTypes?.adapter = adapter
        binding?.zipCodeInput?.apply {
            keyListener = DigitsKeyListener.getInstance("1234567890-")
            // A whole ZIP code looks its procedures or specialties up (zipInput's set).
            doAfterTextChanged { text ->
                val zip = text?.toString().orEmpty()
                if (zip.matches(Regex("\\d{$ZIP_LENGTH}(-\\d{4})?")) && zip != viewModel.zipInput.get()) viewModel.zipInput.set(zip)
            }
        }
        binding?.searchField?.apply {
            setText(viewModel.searchText.get())
            doAfterTextChanged { text ->
                viewModel.searchText.set(text?.toString().orEmpty())
                showCareTypes()
            }
        }
        viewModel.providerDetails.observeRequest(viewLifecycleOwner,
            onSuccess = { details ->
                careTypes = details.orEmpty()
                showCareTypes()
            },
            onError = { requireBaseActivity().showApiError(it, null) })
    }

    /** One row a procedure or specialty whose name holds the search text, in name order. */
    private fun showCareTypes() {
        val text = viewModel.searchText.get().orEmpty()
        adapter.setResults(careTypes.entries.filter { it.value.contains(text, ignoreCase = true) }
            .sortedBy { it.value }.associate { it.key to it.value })
    }

    companion object {
        private const val ZIP_LENGTH = 5
    }
}
