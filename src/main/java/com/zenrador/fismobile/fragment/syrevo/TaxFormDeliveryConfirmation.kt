/*
 * Shows the final screen of the tax form flow once a delivery method has been chosen. The message
 * text reads the shared view model's selected type to pick mail or electronic wording. Both a back
 * press and a save event pop the stack up to and including the tax form screen, so the user leaves
 * the whole flow rather than returning to the choice screen. The back callback is created in
 * onCreateView, registered in onViewCreated and removed again in onDestroyView.
 */
package com.zenrador.fismobile.fragment.syrevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.flex.fismobile.R
import app.databinding.FragmentTaxFormDeliveryConfirmationBinding
import app.taxform.TaxFormViewModel
import app.extensions.requireBaseActivity
import injection.getViewModel

class TaxFormDeliveryConfirmation : Fragment() {
    private var binding: FragmentTaxFormDeliveryConfirmationBinding? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    // Shared with the other tax form screens through the tax form navigation graph
    private val viewModel: TaxFormViewModel by lazy {
        getViewModel(this, TaxFormViewModel::class, {
            findNavController().getBackStackEntry(R.id.tax_form_graph)
        }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Enabled from creation; it calls remove() before popping so it cannot handle a second
        // back press while the pop is in progress.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                this@TaxFormDeliveryConfirmation.findNavController().popBackStack(
                        R.id.fragment_tax_form, true
                    )
            }
        }

        binding =
            FragmentTaxFormDeliveryConfirmationBinding.inflate(inflater, container, false).apply {
                viewModel = this@TaxFormDeliveryConfirmation.viewModel
            }

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null

        // Detaches the callback once the view is gone, so a later back press is not handled by a
        // dead view.
        backPressedCallback?.remove()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.messageText?.text = getString(
            R.string.tax_form_delivery_confirmation_message, getString(
                when (viewModel.selectedTaxFormType) {
                    TaxFormType.PAPER -> R.string.tax_form_delivery_confirmation_message_mail
                    else -> R.string.tax_form_delivery_confirmation_message_electronic
                }
            )
        )

        backPressedCallback?.let {
            // Tied to viewLifecycleOwner, so the dispatcher also drops it when the view lifecycle
            // is destroyed.
            requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        viewModel.saveEvent.observe(viewLifecycleOwner) {
            // Passing true pops fragment_tax_form itself too, the same target the back callback
            // uses.
            findNavController().popBackStack(R.id.fragment_tax_form, true)
        }
    }
}
