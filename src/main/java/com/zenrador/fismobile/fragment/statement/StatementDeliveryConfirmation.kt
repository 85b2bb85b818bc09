/*
 * Shows the last screen of the statement delivery choice, the twin of TaxFormDeliveryConfirmation:
 * the message names the delivery the user picked (online only, or online and by mail). Back, the
 * OK button and closeConfirmation (which app.callbacks.SwitchObserver also calls) all leave the
 * screen.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.extensions.requireBaseActivity
import app.taxform.StatementDeliveryViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import injection.getViewModel

class StatementDeliveryConfirmation : Fragment(R.layout.fragment_statement_delivery_confirmation) {

    // The activity-scoped model the statement delivery panels write the chosen type into
    private val viewModel: StatementDeliveryViewModel by lazy {
        getViewModel(this, StatementDeliveryViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeConfirmation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.message_text).text = getString(
            R.string.statement_delivery_confirmation_message, getString(
                when (viewModel.selectedDeliveryType) {
                    StatementDeliveryType.ELECTRONIC_AND_MAIL -> R.string.electronicpaperstatement
                    else -> R.string.electroniconlystatement
                }
            )
        )
        view.findViewById<Button>(R.id.done_button).setOnClickListener { closeConfirmation() }

        // Tied to viewLifecycleOwner, so the dispatcher drops it with the view.
        requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Leaves the confirmation. The callback is removed first so that the back press it may be
     * answering is not handled twice.
     */
    fun closeConfirmation() {
        backPressedCallback.remove()
        findNavController().popBackStack()
    }
}
