package com.zenrador.fismobile.fragment.transactions

import app.databinding.FragmentTransactionDetailsBinding
import app.viewmodel.transaction.TransactionDetailViewModel
import com.zenrador.fismobile.view.common.DetailsRow

/*
 * TransactionDetailsFragment names the views of its binding (app.databinding.FragmentTransactionDetailsBinding,
 * whose fields DetailsBindingBase names as the claims/status handlers read them) by these names.
 */

val FragmentTransactionDetailsBinding.previewImage get() = imagePreview
val FragmentTransactionDetailsBinding.previewLayout get() = transactionDetailsLayout
val FragmentTransactionDetailsBinding.receiptLayout get() = imagePreviewLayout
val FragmentTransactionDetailsBinding.previewCloseButton get() = icClose
val FragmentTransactionDetailsBinding.removeReceiptButton get() = icRotate
val FragmentTransactionDetailsBinding.dateView get() = dateText
val FragmentTransactionDetailsBinding.previewPdf get() = pdfView
val FragmentTransactionDetailsBinding.actionButton get() = submitButton
val FragmentTransactionDetailsBinding.menuView get() = horizontalMenu
val FragmentTransactionDetailsBinding.amountView get() = detailsAmount
val FragmentTransactionDetailsBinding.payProviderRow get() = payToProviderRow
val FragmentTransactionDetailsBinding.payoutMethodRow get() = reimburseMethodRow
val FragmentTransactionDetailsBinding.reimbursementDateRow get() = reimburseDateRow
val FragmentTransactionDetailsBinding.checkTraceRow get() = checkNumberRow
val FragmentTransactionDetailsBinding.merchantRow get() = merchantNameRow
val FragmentTransactionDetailsBinding.receiptsList get() = receiptsRecycler
val FragmentTransactionDetailsBinding.hsaTypeRow get() = hsaTransactionTypeRow
val FragmentTransactionDetailsBinding.fxNotice get() = fxDescriptionText

/** The details view model the layout binds (the binding's paymentSummary). */
var FragmentTransactionDetailsBinding.viewModel: TransactionDetailViewModel?
    get() = paymentSummary
    set(value) = setPaymentSummary(value)

/** A details row's value, as the fragment sets it. */
fun DetailsRow.setValue(value: CharSequence?) {
    this.value = value
}
