/*
 * The pay screen of an online repayment: the balance due, the bank account the repayment is drawn
 * from and the tips to avoid an overpayment (loaded together as the pay form), an amount field and
 * two buttons, one paying the amount entered and one the whole balance. An amount below $0.01 or
 * above the balance due is refused with a message under the field; without a bank account on file
 * a dialog offers the profile (NorveLioPayResultHandler). Opened for one account activity item
 * (OnlinePayFragmentArgs.activityItem), the form pays that item's balance due. The preview screen
 * comes next.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.flex.fismobile.R
import app.databinding.FragmentNorveLioPayBinding
import app.extensions.ObservableString
import app.extensions.ensureNetwork
import app.extensions.getLanguageString
import app.extensions.navigateUnlessCurrent
import app.extensions.setHtmlText
import app.measurement.AppUtils
import app.norvelio.NorveLioViewModel
import app.norvelio.NorveLioViewModel.PaymentType
import app.ui2.OnlinePayFragmentArgs
import app.ui2.OnlinePayPreviewFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.MoneyFormatter

class NorveLioPayFragment : Fragment() {
    private val args: OnlinePayFragmentArgs by navArgs()
    private var binding: FragmentNorveLioPayBinding? = null

    // Fetches the ViewModel from the parent activity
    private val viewModel: NorveLioViewModel by sharedViewModel()

    fun viewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentNorveLioPayBinding>(
        inflater, R.layout.fragment_online_repayment_pay, container, false
    ).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One account activity item is paid by its own balance due.
        args.activityItem?.let { item ->
            viewModel.payFormState = NorveLioViewModel.PaymentAmountState(item.amounts.balanceDue).apply {
                paymentType = PaymentType.TRANSACTION
                selection.setItemSelected(item, true)
            }
        }
        val form = viewModel.payFormState
        binding?.balanceDueText?.text =
            getLanguageString("online_repayment_balance_due") + " " + MoneyFormatter.currency.format(form.amount)
        binding?.continueButton?.text = getLanguageString("online_repayment_continue_btn")
        binding?.payFullButton?.text = getLanguageString("online_repayment_pay_full_btn")
        binding?.amountField?.visibility = if (args.activityItem == null) View.VISIBLE else View.GONE
        binding?.amountField?.hint = getLanguageString("online_repayment_amount_hint")

        // Typing an amount pays part of the balance; the rule (0.01 up to the balance) follows it.
        ObservableString.bindEditText(form.partAmount, binding?.amountField)
        binding?.amountField?.doAfterTextChanged { text ->
            form.paymentType = PaymentType.PART
            form.partAmount.value.set(text?.toString()?.trim()?.removePrefix("$")?.replace(",", "")?.toDoubleOrNull())
            binding?.amountError?.visibility = View.GONE
        }

        binding?.continueButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                if (form.paymentType == PaymentType.PART) {
                    form.partAmount.markTouched()
                    if (!form.partAmount.isValid) {
                        showAmountError()
                        return@setOnClickListener
                    }
                }
                submitPayment(form.paymentType, form.calculateAmount(), ::openPreview)
            }
        }
        // What listeners.BranchClickListener case 4 does: the type is set to FULL first, so
        // calculateAmount gives the whole balance.
        binding?.payFullButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                viewModel.payFormState.paymentType = PaymentType.FULL
                submitPayment(viewModel.payFormState.paymentType, viewModel.payFormState.calculateAmount(), ::openPreview)
            }
        }

        observeRepaymentLoad(viewModel.payFormModel, "repayment form") { model ->
            binding?.bankAccountText?.text = model?.bankAccount?.let { "${it.bankAccountName} ${it.bankAccountNumber}" }
            binding?.avoidOverpaymentText?.setHtmlText(model?.avoidOverpaymentText)
        }
        viewModel.loadPayForm()
    }

    /**
     * Goes on to the preview when a bank account is on file and [amount] neither falls below
     * $0.01 nor goes over the balance due; then [onReady] runs with [paymentType] set on the form.
     */
    fun submitPayment(paymentType: PaymentType, amount: Double, onReady: () -> Unit) {
        val form = viewModel.payFormState
        when {
            form.bankAccount == null -> AppUtils.showButtonsDialog(
                this,
                getLanguageString("online_repayment_no_bank_title"),
                getLanguageString("online_repayment_no_bank_message"),
                arrayOf(getLanguageString("cancel"), getLanguageString("online_repayment_bank_account_btn")),
                false,
                NorveLioPayResultHandler(this),
                0
            )
            amount < 0.01 || amount > form.amount -> showAmountError()
            else -> {
                form.paymentType = paymentType
                onReady()
            }
        }
    }

    private fun showAmountError() {
        binding?.amountError?.text = getLanguageString("online_repayment_amount_error")
            .format(MoneyFormatter.currency.format(viewModel.payFormState.amount))
        binding?.amountError?.visibility = View.VISIBLE
    }

    private fun openPreview() {
        navigateUnlessCurrent(
            R.id.online_repayment_pay_preview_fragment,
            OnlinePayPreviewFragmentArgs(args.paymentStatus).toBundle()
        )
    }
}
