/*
 * Lets the user switch the statement delivery preference between electronic only and electronic
 * plus mail for the account in StatementFragment.selectedAccount. When the view is created, it
 * registers observers on several view-model states and then asks the view model to load delivery
 * options. The first loaded type becomes the saved preference, and the opposite type is
 * preselected. applyDeliveryType stores the pick in the view model and restyles the two buttons,
 * and refreshDeliveryUi compares the pick with the saved type to choose the description and
 * whether the action bar and agreement button appear. The agreement PDF arrives through
 * pdfReaderCheckState or customPdfState and opens in ActivityWebView, while DeviceUtils preference
 * flags carry its read status.
 */
package com.zenrador.fismobile.fragment.statement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.api.model.ApiPdfReaderCheckRequest
import com.zenrador.fismobile.api.model.PDFTypeEBill
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.flex.fismobile.R
import java.io.File
import injection.getViewModel
import app.databinding.FragmentSyreVoStatementsDeliveryPreferenceBinding
import app.taxform.StatementDeliveryViewModel
import logging.AppLogger
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.createTempFileUri
import app.extensions.decodeBase64
import app.extensions.getFileUri
import app.extensions.getThemeColor
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.saveFileToDownloads
import app.extensions.show

class StatementsDeliveryPreferenceFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing while no view exists.
     */
    private var binding: FragmentSyreVoStatementsDeliveryPreferenceBinding? = null

    // Shared with the hosting activity.
    private val viewModel: StatementDeliveryViewModel by lazy {
        getViewModel(this, StatementDeliveryViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * The preference as last loaded, not the user's pick, which lives in
     * viewModel.selectedDeliveryType. It stays ELECTRONIC until the first load result arrives.
     */
    private var selectedDeliveryType: StatementDeliveryType = StatementDeliveryType.ELECTRONIC
    /**
     * True while the pending change needs the disclosure agreement. While it is true, the submit
     * and electronic-and-paper buttons only show a snackbar.
     */
    private var pdfPending = false

    companion object {
        const val INITIAL_STATE = 0
    }

    // Keeps the local selection, header, and action UI in the same state.
    private fun applyDeliveryType(type: StatementDeliveryType) {
        // The picked button gets the filled accent style and the other gets the outline style; a
        // type matched only by else returns without refreshing.
        when (type) {
            StatementDeliveryType.ELECTRONIC -> {
                viewModel.selectedDeliveryType = type
                binding?.electronicOnlyButton?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.electronicOnlyButton?.setTextColor(getThemeColor(R.color.white))
                binding?.electronicAndPaperButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicAndPaperButton?.setTextColor(getThemeColor(R.color.colorAccent))

            }

            StatementDeliveryType.ELECTRONIC_AND_MAIL -> {
                viewModel.selectedDeliveryType = type
                binding?.electronicAndPaperButton?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.electronicAndPaperButton?.setTextColor(getThemeColor(R.color.white))

                binding?.electronicOnlyButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicOnlyButton?.setTextColor(getThemeColor(R.color.colorAccent))
            }

            StatementDeliveryType.UNKNOWN -> TODO()

            else -> return
        }

        refreshDeliveryUi()
    }

    // Shows the saved preference, or the pending change with its actions when the selection differs from it.
    private fun refreshDeliveryUi() {
        // Cleared first so it is true only when the agreement branch below sets it again.
        pdfPending = false
        binding?.readAgreementButton?.visibility = View.GONE

        // With the two handled types, a difference means the user picked the type that is not
        // saved. Example: saved ELECTRONIC_AND_MAIL, the load preselects ELECTRONIC, the two
        // differ, so the agreement branch runs.
        if (selectedDeliveryType != viewModel.selectedDeliveryType) {
            if (selectedDeliveryType == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                // Pending until the agreement has been read.
                val agreementRead = DeviceUtils.pdfViewPreferences.getBoolean("STATEMENTS_PDF_VIEW_STATUS", false)
                pdfPending = !agreementRead
                binding?.preferenceDescriptionText?.text =
                    getString(R.string.electronic_documents)

                // Redraws the agreement read state from the stored view flag, which the reload
                // success handler resets to false.
                LocalizedStrings.applyElectronicReadStateToView(
                    context,
                    binding,
                    agreementRead
                )
                binding?.readAgreementButton?.visibility = View.VISIBLE

                // The agreement reply arrives in pdfReaderCheckState and is opened by
                // openPdfPreview.
                binding?.readAgreementButton?.setOnClickListener {
                    val RecordsandDisclosureAgreement = ApiPdfReaderCheckRequest(
                        PDFTypeEBill = PDFTypeEBill.RecordsandDisclosureAgreement.value,
                    )
                    viewModel.checkPdfReader(RecordsandDisclosureAgreement)
                }
            } else {
                // Saved ELECTRONIC with ELECTRONIC_AND_MAIL picked needs no agreement, so submit
                // is enabled at once.
                LocalizedStrings.setSubmitButtonState(binding, true)
                binding?.preferenceDescriptionText?.text = getString(R.string.commmondetails)
            }
            binding?.deliveryActionsLayout?.show()
        } else {
            // The pick matches the saved type, so only the current preference is described and the
            // action bar is hidden.
            if (viewModel.selectedDeliveryType == StatementDeliveryType.ELECTRONIC_AND_MAIL) {

                binding?.preferenceDescriptionText?.text =
                    getString(R.string.electronicpaperstatement)

            } else {
                binding?.preferenceDescriptionText?.text = getString(R.string.electroniconlystatement)
            }

            binding?.deliveryActionsLayout?.hide()
        }
    }

        private fun openPdfPreview(bytes: ByteArray, fileName: String) {
            // The temp-file URI is what the viewer shows; the copy saved to Downloads supplies a
            // second URI for opening the file.
            val uri = createTempFileUri(requireContext(), bytes, ".pdf")
            val saveFile: File? = saveFileToDownloads(requireContext(), bytes, fileName)
            // Stays null when saveFileToDownloads returns null, and the extra below then carries
            // the text "null", because toString on a null Uri? gives that.
            var openuri: Uri? = null
            if (saveFile != null) {
                openuri = getFileUri(requireContext(), saveFile)
            }
            val intent = Intent(context, ActivityWebView::class.java)
            intent.putExtra("PDF_PREVIEW_STATUS", true)
            intent.putExtra("PDF_FILE_URI", uri.toString())
            intent.putExtra("TAX_FORMS_STATUS", false)
            intent.putExtra("PDF_FILE_OPEN_URI", openuri.toString())
            startActivity(intent)

        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Inflated without a parent and not attached; the fragment manager attaches the
            // returned root.
            binding = FragmentSyreVoStatementsDeliveryPreferenceBinding.inflate(
                inflater, null, false
            )

            // The assertion holds because binding was assigned just above.
            return binding?.root!!
        }

        override fun onDestroyView() {
            // Dropped so the fragment keeps no views after they are destroyed; later callbacks see
            // null and skip their work.
            binding = null

            super.onDestroyView()
        }

        override fun onResume() {
            super.onResume()
            // The flag is cleared before the redraw, so a later resume without a newly raised flag
            // leaves the view as it is.
            if (DeviceUtils.pdfStatusPreferences.getBoolean("STATEMENTS_PDF_STATUS", false)) {
                DeviceUtils.setPdfStatus(false)
                // Reading the agreement ends a pending change's wait for it.
                val agreementRead = DeviceUtils.pdfViewPreferences.getBoolean("STATEMENTS_PDF_VIEW_STATUS", false)
                pdfPending = pdfPending && !agreementRead
                LocalizedStrings.applyElectronicReadStateToView(
                    context,
                    binding,
                    agreementRead
                )
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Only the first element of the loaded list counts; an empty or null list, or a result
            // that arrives after the view is gone, is ignored.
            viewModel.deliveryTypesState.observe(
                viewLifecycleOwner,
                onSuccess = { modes ->

                    if (modes.isNullOrEmpty() || binding == null) return@observe

                    // show current delivery preference as description
                    val type = modes.first()
                    selectedDeliveryType = type
                    val text = when (type) {
                        StatementDeliveryType.ELECTRONIC_AND_MAIL -> getString(R.string.electronicpaper)
                        StatementDeliveryType.ELECTRONIC -> getString(R.string.electroniconly)
                        else -> ""
                    }
                    binding?.currentPreferenceText?.text = text
                    // Offer the other preference from the current value.
                    if (modes.first() == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                        // Preselects the opposite of the saved type, so the screen opens with a
                        // pending change. Example: saved ELECTRONIC leads to
                        // applyDeliveryType(ELECTRONIC_AND_MAIL).
                        applyDeliveryType(StatementDeliveryType.ELECTRONIC)
                    } else {
                        applyDeliveryType(StatementDeliveryType.ELECTRONIC_AND_MAIL)
                    }

                },
                onLoading = requireBaseActivity()::showSpinner,
                onComplete = requireBaseActivity()::hideSpinner,
                onError = {
                    AppLogger.error(this, "Error while loading statement data: $it")
                    requireBaseActivity().showApiError(it, null)
                }
            )
            // Once the preference is saved, the pending flag and both PDF flags are reset so the
            // next visit starts clean, and then the parent's child back stack is popped to leave
            // this screen.
            viewModel.reloadState.observe(
                viewLifecycleOwner,
                onSuccess = {
                    if (pdfPending) {

                        pdfPending = false
                        DeviceUtils.setPdfViewStatus(false)
                        DeviceUtils.setPdfStatus(false)
                    }
                    this.parentFragment?.childFragmentManager?.popBackStack()
                },
                onLoading = requireBaseActivity()::showSpinner,
                onComplete = requireBaseActivity()::hideSpinner,
                onError = {
                    AppLogger.error(this, "Error uploading statement delivery method: $it")
                    requireBaseActivity().showApiError(it, null)
                }
            )
            // imageData is passed on as bytes as it is, unlike customPdfState, whose base64 text
            // is decoded first; a null response or null data opens nothing.
            viewModel.pdfReaderCheckState.observe(
                viewLifecycleOwner,
                onSuccess = { response ->
                    response?.imageData?.let { b64 ->
                        openPdfPreview(
                            b64,
                            getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name)
                        )
                    }
                },
                onLoading = requireBaseActivity()::showSpinner,
                onComplete = requireBaseActivity()::hideSpinner,
                onError = { requireBaseActivity().showApiError(it, null) }
            )

            // A data partner id chains into loadCustomPdf, whose result arrives in customPdfState
            // below.
            viewModel.dataPartnerIdState.observe(
                viewLifecycleOwner,
                onSuccess = { partnerId ->
                    partnerId?.dataPartnerId?.let { id ->
                        viewModel.loadCustomPdf(id)
                    }
                },
                onLoading = requireBaseActivity()::showSpinner,
                onComplete = requireBaseActivity()::hideSpinner,
                onError = { requireBaseActivity().showApiError(it, null) }
            )

            // Falls back to the localized agreement file name when the reply has none.
            viewModel.customPdfState.observe(
                viewLifecycleOwner,
                onSuccess = { dto ->
                    val fileName = dto?.fileName ?: getString(
                        R.string.electronic_records_and_disclosure_agreement_pdf_file_name
                    )
                    openPdfPreview(decodeBase64(dto?.base64), fileName)
                },
                onLoading = requireBaseActivity()::showSpinner,
                onComplete = requireBaseActivity()::hideSpinner,
                onError = { requireBaseActivity().showApiError(it, null) }
            )
            // Clears the status flag before loading, so onResume does not redraw from a flag left
            // by an earlier visit.
            DeviceUtils.setPdfStatus(false)
            // Started after every observer is registered, so its loading, result and error states
            // reach the handlers above.
            viewModel.loadDeliveryOptions(StatementFragment.selectedAccount)

            // Cancel goes back to the saved type; an UNKNOWN saved type (which applyDeliveryType
            // does not take) falls back to ELECTRONIC.
            binding?.cancelButton?.setOnClickListener {
                applyDeliveryType(selectedDeliveryType.takeIf { it != StatementDeliveryType.UNKNOWN } ?: StatementDeliveryType.ELECTRONIC)
            }
            binding?.submitButton?.setOnClickListener {

                // While the agreement is pending, submit shows the check-status snackbar titled
                // with LocalizedStrings.pdf and returns.
                if (pdfPending) {
                    binding?.let { b ->
                        LocalizedStrings.showCheckStatusSnackBar(
                            root = b.root,
                            title = LocalizedStrings.pdf
                        )
                    }
                    return@setOnClickListener
                }
            }

            binding?.electronicOnlyButton?.setOnClickListener { applyDeliveryType(StatementDeliveryType.ELECTRONIC) }
            binding?.electronicAndPaperButton?.text = getString(R.string.electronicpaper)
            binding?.subtitleText?.text = getString(R.string.statement_delivery_sub)
            binding?.electronicAndPaperButton?.setOnClickListener {

                // Same guard as submit: while the agreement is pending, this button only shows the
                // snackbar.
                if (pdfPending) {
                    binding?.let { b ->
                        LocalizedStrings.showCheckStatusSnackBar(
                            root = b.root,
                            title = LocalizedStrings.pdf
                        )
                    }
                    return@setOnClickListener
                }
            }
        }
    }
