/*
 * The details of the payment picked on the bill pay list: the list puts it in the shared view
 * model's selectedPayment before opening this screen. A scheduled payment offers a cancel button;
 * after the confirm dialog, CancelRecurringPaymentAction asks the view model to cancel the
 * selected payment, and once the server has cancelled it the screen goes back to the list (which
 * reloads on resume).
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentBillPayItemDetailsBinding
import app.extensions.requireBaseActivity
import app.extensions.setVisibleIf
import app.viewmodel.payment.BillPayListViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.showConfirmationDialog
import java.text.NumberFormat
import java.util.Locale

class BillPayListDetailsFragment : Fragment() {
    /** The list's view model (shared through the activity), holding the selected payment. */
    val viewModel by sharedViewModel<BillPayListViewModel>()

    @JvmField
    var binding: FragmentBillPayItemDetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBillPayItemDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val payment = viewModel.selectedPayment
        binding?.apply {
            payeeText.text = payment?.payeeName.orEmpty()
            amountText.text = payment?.amount?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }.orEmpty()
            dateText.text = payment?.paymentDate.orEmpty()
            frequencyText.text = payment?.frequency.orEmpty()
            statusText.text = when (payment?.viewBillPayItemStatus) {
                ViewBillPayItemStatus.SCHEDULED -> getString(R.string.bill_pay_status_scheduled)
                ViewBillPayItemStatus.PROCESSED -> getString(R.string.bill_pay_status_processed)
                ViewBillPayItemStatus.CANCELLED -> getString(R.string.bill_pay_status_cancelled)
                null -> ""
            }
            cancelButton.setVisibleIf(payment?.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED)
            cancelButton.setOnClickListener {
                showConfirmationDialog(
                    fragment = this@BillPayListDetailsFragment,
                    message = R.string.bill_pay_cancel_confirm_description,
                    title = R.string.bill_pay_cancel_confirm_title,
                    buttons = intArrayOf(R.string.no, R.string.yes),
                    onDismissListener = CancelRecurringPaymentAction(this@BillPayListDetailsFragment)
                )
            }
        }

        viewModel.cancelState.observe(
            viewLifecycleOwner,
            { _ ->
                requireBaseActivity().hideSpinner()
                findNavController().popBackStack()
            },
            requireBaseActivity()::showSpinner
        ) { exception ->
            requireBaseActivity().hideSpinner()
            requireBaseActivity().handleApiError(exception, null)
            AppLogger.log(this, "Error cancelling bill pay: $exception")
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
