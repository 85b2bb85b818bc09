/*
 * Lets the user switch tax form delivery between email and paper. When the view is created,
 * observers are registered on the TaxFormViewModel, and the available types are loaded for
 * SyreVoFragment.selectedAccount. The first type returned is taken as the current preference,
 * and the opposite type is preselected. applyDeliveryType stores the user's pick in the view model
 * and restyles the two buttons. updateDeliveryDetails then compares that pick with the current
 * preference to choose the text, the buttons and the PDF prompt. PDF results are written to files
 * and shown in ActivityWebView, while two DeviceUtils preference flags track whether that PDF has
 * been read.
 */
package com.zenrador.fismobile.fragment.syrevo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.flex.fismobile.R
import app.syrevo.DeliveryPreferenceClickListener
import app.syrevo.PaperDeliveryClickListener
import app.databinding.FragmentSyreVoDeliveryPreferenceBinding
import app.taxform.CustomPdfFileContinuation
import app.taxform.ReloadSyreVoCoroutine
import app.taxform.TaxFormViewModel
import logging.AppLogger
import accounts.details.ErrorMessageFormatter
import app.coroutines.CoroutineScopeUtils
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.createTempFileUri
import app.extensions.decodeBase64
import app.extensions.getThemeColor
import app.extensions.getFileUri
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.saveFileToDownloads
import app.extensions.show

class SyreVoDeliveryPreferenceFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so callbacks
     * that arrive while there is no view change nothing.
     */
    private var binding: FragmentSyreVoDeliveryPreferenceBinding? = null
    /**
     * The preference already on file, taken from the first available type. The user's new pick is
     * kept separately in viewModel.selectedTaxFormType.
     */
    private var selectedType = TaxFormType.EMAIL
    /**
     * Resolved lazily on first use through ViewModelFactory, which is given the host activity as
     * the store owner rather than this fragment.
     */
    private val viewModel: TaxFormViewModel by lazy(ViewModelFactory(this, ActivityViewModelOwner(this)))
    /**
     * True only while the switch-to-electronic PDF prompt is on screen. It decides whether a
     * completed save resets both PDF flags.
     */
    private var showingPdfPrompt = false

    /**
     * Only EMAIL and PAPER change state. Each fills the chosen button with the accent colour,
     * outlines the other, then refreshes the details.
     */
    fun applyDeliveryType(type: TaxFormType) {
        when (type) {
            TaxFormType.EMAIL -> {
                viewModel.selectedTaxFormType = type
                binding?.emailOptionButton?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.emailOptionButton?.setTextColor(getThemeColor(R.color.white))
                binding?.paperOptionButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.paperOptionButton?.setTextColor(getThemeColor(R.color.colorAccent))
            }
            TaxFormType.PAPER -> {
                viewModel.selectedTaxFormType = type
                binding?.paperOptionButton?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.paperOptionButton?.setTextColor(getThemeColor(R.color.white))
                binding?.emailOptionButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.emailOptionButton?.setTextColor(getThemeColor(R.color.colorAccent))
            }
            TaxFormType.UNKNOWN -> TODO()
            else -> return
        }
        // Must run after the pick is stored, because updateDeliveryDetails compares
        // viewModel.selectedTaxFormType with selectedType.
        updateDeliveryDetails()
    }

    /**
     * Starts from a hidden PDF button and a cleared prompt flag, so each call rebuilds the details
     * from scratch.
     */
    fun updateDeliveryDetails() {
        showingPdfPrompt = false
        binding?.viewPdfButton?.visibility = View.GONE

        // Picking the type already on file changes nothing, so the explanatory text is set but the
        // details block stays hidden.
        if (selectedType == viewModel.selectedTaxFormType) {
            if (viewModel.selectedTaxFormType == TaxFormType.PAPER) {
                binding?.detailsText?.text = getString(R.string.paperdetails)
            } else {
                binding?.detailsText?.text = getString(R.string.electroniconlydetails)
            }
            binding?.detailsLayout?.hide()
        } else{
            // Switching from paper to electronic offers a PDF view button, and the saved
            // view-status flag decides how the read state is shown.
            if (selectedType == TaxFormType.PAPER) {
                showingPdfPrompt = true
                binding?.detailsText?.text = getString(R.string.electronic_documents)
                LocalizedStrings.applyElectronicReadStateToView(
                    context,
                    binding,
                    DeviceUtils.pdfViewStatusPrefs.getBoolean("TAX_FORMS_PDF_VIEW_STATUS", false)
                )
                binding?.viewPdfButton?.visibility = View.VISIBLE
                binding?.viewPdfButton?.setOnClickListener(DeliveryPreferenceClickListener(this, 2))
            } else {
                binding?.detailsText?.text = getString(R.string.commmondetails)
                LocalizedStrings.setSubmitButtonState(binding, true)
            }
            binding?.detailsLayout?.show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSyreVoDeliveryPreferenceBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * When the PDF status flag is set, it is cleared and the read state is reapplied from the
     * view-status flag. This picks up any change made while the fragment was not resumed.
     */
    override fun onResume() {
        super.onResume()
        if (DeviceUtils.pdfStatusPrefs.getBoolean("TAX_FORMS_PDF_STATUS", false)) {
            DeviceUtils.setPdfStatus(false)
            LocalizedStrings.applyElectronicReadStateToView(
                context,
                binding,
                DeviceUtils.pdfViewStatusPrefs.getBoolean("TAX_FORMS_PDF_VIEW_STATUS", false)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For types [EMAIL, PAPER], selectedType becomes EMAIL, the title reads electroniconly and
        // PAPER is preselected. A null or empty list, or a missing view, leaves the screen
        // unchanged.
        viewModel.availableTaxFormTypes.observe(viewLifecycleOwner, { types ->
            if (types != null && types.isNotEmpty() && binding != null) {
                selectedType = types.first()
                val titleText = when (selectedType) {
                    TaxFormType.PAPER ->
                        getString(R.string.paperOnly)
                    TaxFormType.EMAIL ->
                        getString(R.string.electroniconly)
                    else -> ""
                }
                binding?.titleText?.text = titleText
                if (types.first() == TaxFormType.EMAIL) {
                    applyDeliveryType(TaxFormType.PAPER)
                } else {
                    applyDeliveryType(TaxFormType.EMAIL)
                }
            }
        }, ShowSpinnerOnLoad(this.requireBaseActivity()), HideSpinnerOnLoad(this.requireBaseActivity()),
        { error ->
            val message = ErrorMessageFormatter.format("Error while loading tax forms data: ", error)
            AppLogger.logError(this, message)
            this.requireBaseActivity().showApiError(error, null)
        })

        // A completed save ends any PDF prompt by resetting both PDF flags to false. It then calls
        // R on the parent fragment's child fragment manager, which is skipped when there is no
        // parent.
        viewModel.loadingState.observe(viewLifecycleOwner, {
            if (showingPdfPrompt) {
                showingPdfPrompt = false
                DeviceUtils.setPdfViewStatus(false)
                DeviceUtils.setPdfStatus(false)
            }
            parentFragment?.childFragmentManager?.R()
        }, ShowSpinnerOnSave(this.requireBaseActivity()), HideSpinnerOnSaveDone(this.requireBaseActivity()),
            {
                error ->
                val message = ErrorMessageFormatter.format("Error uploading tax form delivery method: ", error)
                AppLogger.logError(this, message)
                this.requireBaseActivity().showApiError(error, null)
            }
        )

        // Opens the PDF carried in imageData under the default agreement file name. A null result,
        // or one without data, is ignored.
        viewModel.pdfReaderCheckResult.observe(viewLifecycleOwner, { result ->
            if (result != null && result.imageData != null) {
                val fileName = getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name)
                openPdfPreview(result.imageData, fileName)
            }
        }, ShowSpinnerOnUpload(this.requireBaseActivity()), HideSpinnerOnFirstLoad(this.requireBaseActivity()),
            {
                error ->
                this.requireBaseActivity().showApiError(error, null)
            }
        )

        // Receiving a data partner id chains a second load, which fills dataPartnerCustomPdfResult
        // with that partner's custom PDF.
        viewModel.dataPartnerIdResult.observe(viewLifecycleOwner, { result ->
            if (result != null && result.dataPartnerId != null) {
                val dataPartnerId = result.dataPartnerId
                viewModel.dataPartnerCustomPdfResult.load(CoroutineScopeUtils.viewModelScope(viewModel),
                    CustomPdfFileContinuation(viewModel, dataPartnerId, null))
            }
        }, ShowSpinnerOnFirstLoad(this.requireBaseActivity()), HideSpinnerOnSave(this.requireBaseActivity()),
        {
            error -> this.requireBaseActivity().showApiError(error, null)
        })

        // The custom PDF arrives Base64-encoded. Its own file name is used when present, otherwise
        // the default agreement name.
        viewModel.dataPartnerCustomPdfResult.observe(viewLifecycleOwner, { result ->
            val pdfBytes = decodeBase64(result?.base64)
            val pdfFileName = result?.fileName
                ?: getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name)
            openPdfPreview(pdfBytes, pdfFileName)
        }, ShowSpinnerOnPdfLoad(this.requireBaseActivity()), HideSpinnerOnPdfLoad(this.requireBaseActivity()),
        {
            error ->
            this.requireBaseActivity().showApiError(error, null)
        })


        // Clears the PDF status flag before loading, so onResume does not react to a value set
        // before this view existed.
        DeviceUtils.setPdfStatus(false)
        val selectedAccount = SyreVoFragment.selectedAccount
        // Started only after every observer is registered. Its result drives the first call to
        // applyDeliveryType.
        viewModel.availableTaxFormTypes.load(CoroutineScopeUtils.viewModelScope(viewModel),
            ReloadSyreVoCoroutine(viewModel, selectedAccount, null))
        // The containers and buttons each get their own listener instance, told apart by the
        // integer argument.
        binding?.emailOptionContainer?.setOnClickListener(DeliveryPreferenceClickListener(this, 0))
        binding?.paperOptionContainer?.setOnClickListener(PaperDeliveryClickListener(this, 0))
        binding?.emailOptionButton?.setOnClickListener(DeliveryPreferenceClickListener(this, 1))
        binding?.paperOptionButton?.text = getString(R.string.paperOnly)
        binding?.paperOptionButton?.setOnClickListener(PaperDeliveryClickListener(this, 1))
    }

    /**
     * The same bytes are written twice: to a temporary file passed as PDF_FILE_URI, and to a
     * Downloads copy passed as PDF_FILE_OPEN_URI. If the Downloads copy is null, that extra holds
     * the text "null".
     */
    private fun openPdfPreview(pdfBytes: ByteArray?, fileName: String) {
        val pdfFileUri = createTempFileUri(requireContext(), pdfBytes, ".pdf")
        val downloadedPdfFile = saveFileToDownloads(requireContext(), pdfBytes, fileName)
        val pdfFileOpenUri = downloadedPdfFile?.let { getFileUri(requireContext(), it) }

        val intent = Intent(context, ActivityWebView::class.java)
        intent.putExtra("PDF_PREVIEW_STATUS", true)
        intent.putExtra("PDF_FILE_URI", pdfFileUri.toString())
        intent.putExtra("TAX_FORMS_STATUS", true)
        intent.putExtra("PDF_FILE_OPEN_URI", pdfFileOpenUri.toString())
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_DELIVERY_ORDINAL = 0
    }
}
