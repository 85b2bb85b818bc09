package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.QuanoTixFragmentBinding
import app.extensions.navigateUnlessCurrent
import app.ui.state.ClaimsViewModel
import com.flex.fismobile.R
import injection.getViewModel

/**
 * The find care start screen (find_care_graph's start): the kinds of care to search for and the
 * member's insurance carrier. Picking a kind stores it in the find care view model, shared over
 * find_care_graph with the search form and the results, and opens the search form.
 */
class QuanoTixFragment : Fragment() {

    private var binding: QuanoTixFragmentBinding? = null

    val viewModel: ClaimsViewModel by lazy {
        getViewModel(this, ClaimsViewModel::class, { findNavController().getBackStackEntry(R.id.find_care_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = QuanoTixFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.careTypes?.let { list ->
            list.removeAllViews()
            QuanoTixOption.values().forEach { option ->
                list.addView(Button(requireContext()).apply {
                    setText(option.id)
                    setOnClickListener {
                        viewModel.careType.set(option)
                        navigateUnlessCurrent(R.id.find_care_search_fragment)
                    }
                })
            }
        }
        // The carrier flow shows "Back to find care" and returns to find care (ClickRouter's case
        // 13, which is not in the build yet).
        binding?.insuranceButton?.setOnClickListener {
            navigateUnlessCurrent(
                R.id.insurance_carrier_graph,
                bundleOf("buttonTitle" to R.string.find_care_back_to_find_care, "returnDirection" to R.id.find_care_graph)
            )
        }
    }
}
