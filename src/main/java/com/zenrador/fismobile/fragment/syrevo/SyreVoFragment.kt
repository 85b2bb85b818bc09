/*
 * Shows the tax forms for one account and lets the user view or change how those forms are
 * delivered (paper or electronic). The account comes in as a fragment argument and is copied to
 * the companion's selectedAccount, which the list, download and reload calls all read.
 * TaxFormViewModel results drive the screen through LiveData observers registered in
 * onViewCreated. Each observer has a success handler, spinner show and hide hooks, and an error
 * handler that shows the API error. Two layouts, the list details and the delivery preference
 * panel, take turns on screen. The showingDeliveryPreference and fromNotificationCenter flags
 * decide which one shows and what Back does.
 */
package com.zenrador.fismobile.fragment.syrevo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.flex.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import account.AccountViewModel
import app.callbacks.SwitchObserver
import databinding.FragmentTaxFormsBinding
import app.extensions.DeviceUtils
import app.extensions.createTempFileUri
import app.extensions.decodeBase64
import app.extensions.getFileUri
import app.extensions.getThemeColor
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.saveAndOpenDocument
import app.extensions.saveFileToDownloads
import app.extensions.show
import app.extensions.LocalizedStrings.applyReadStateViews
import app.extensions.LocalizedStrings.setButtonEnabledState
import app.syrevo.AccountListCallback
import app.syrevo.SyreVoClickListener
import app.syrevo.SyreVoHistoryClickListener
import logging.AppLogger
import app.account.ImageType
import app.taxform.TaxFormViewModel
import ui.SyreVoAdapter

class SyreVoFragment : Fragment(), SyreVoAdapter.Callback {

    /**
     * Read once on first access. The non-null assertion throws if the arguments lack
     * "ACCOUNT_KEY", so the fragment must always be created with an Account under that key.
     */
    private val accountArgument: Account by lazy {
        requireArguments().getParcelable("ACCOUNT_KEY")!!
    }
    private val accountViewModel: AccountViewModel by sharedViewModel()
    val viewModel: TaxFormViewModel by sharedViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses a safe call, so UI
     * updates that arrive after the view is destroyed do nothing.
     */
    @JvmField
    var binding: FragmentTaxFormsBinding? = null

    /**
     * The account spinner position: the one picked, or the one the historical tax forms screen
     * hands back under SPINNER_POSITION, in which case hasSelection is set and the account list
     * restores it.
     */
    @JvmField
    var selection: Int? = null
    @JvmField
    var hasSelection: Boolean? = false
    /**
     * The HSA accounts in the spinner, in spinner order; AccountListCallback fills it.
     */
    @JvmField
    var accounts: ArrayList<Account>? = ArrayList()
    /**
     * Set when the historical tax forms screen hands back an account (SELECTED_ACC_FLEX_ACC_ID).
     */
    @JvmField
    var needsRefresh: Boolean? = false
    /**
     * True while the screen offers an electronic-documents PDF view because the current type is
     * PAPER and EMAIL is selected. Cleared by updateDetailsText and when the delivery update ends.
     */
    private var pendingPdfView = false
    /**
     * True while the delivery preference panel is on screen. observeSyreVo reads it to skip
     * registering observers again, and the Back handler reads it to decide between returning to
     * the list and leaving.
     */
    private var showingDeliveryPreference = false
    /**
     * Set when the previous destination is the notification center. After a delivery update, and
     * on Back, the fragment then pops itself instead of going back to the list.
     */
    @JvmField
    var fromNotificationCenter: Boolean = false
    private var reassociationFlag: Boolean? = false
    private val collectedItems = ArrayList<Any?>()
    private var backCallback: OnBackPressedCallback? = null

    private var hasReassociation: Boolean? = false   // mirrors UI reassociation availability
    /**
     * The account's current delivery type, taken from the first entry of availableTaxFormTypes.
     * updateDetailsText compares it with the type the user has highlighted in the view model.
     */
    private var selectedFormType: TaxFormType? = TaxFormType.EMAIL


    /**
     * Updates the reassociation icon and flag based on the given account.
     */
    fun updateReassociationIcon(selectedAccount: Account) {
        // The icon is shown only when reassociationAcct is non-null and has at least one
        // character. A null or zero-length value hides it and leaves hasReassociation false, which
        // later picks the non-historical empty-list message.
        var hasReassociationAcct = false
        selectedAccount.let {
            if (it.reassociationAcct != null && it.reassociationAcct.length > 0) {
                binding?.reassociationIcon?.show()
                hasReassociationAcct = true
            } else {
                binding?.reassociationIcon?.hide()
            }
        }
        this.hasReassociation = hasReassociationAcct
    }


    /**
     * Displays title and buttons based on delivery preference
     */
    fun selectDeliveryType(deliveryType: TaxFormType) {
        // The choice is written to viewModel.selectedTaxFormType before the buttons are restyled,
        // because updateDetailsText reads it back. The chosen button is filled with the accent
        // color and the other is outlined. UNKNOWN throws, and any other type returns without
        // updating the details text.
        when (deliveryType) {
            TaxFormType.EMAIL -> {
                viewModel.selectedTaxFormType = TaxFormType.EMAIL
                binding?.electronicButton?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.electronicButton?.setTextColor(getThemeColor(R.color.white))
                binding?.paperButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.paperButton?.setTextColor(getThemeColor(R.color.colorAccent))
            }
            TaxFormType.PAPER -> {
                viewModel.selectedTaxFormType = TaxFormType.PAPER
                binding?.paperButton?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.paperButton?.setTextColor(getThemeColor(R.color.white))
                binding?.electronicButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicButton?.setTextColor(getThemeColor(R.color.colorAccent))
            }
            TaxFormType.UNKNOWN -> throw NoWhenBranchMatchedException()
            else -> return
        }
        updateDetailsText()
    }


    companion object {
        /**
         * Companion state, so it is shared by every instance of this fragment. It is assigned in
         * onViewCreated before observeSyreVo or loadDeliveryPreference run, and both of those
         * read it, so that order must be kept.
         */
        lateinit var selectedAccount: Account

        /**
         * Helper function to open PDF in the preview screen
         * @param pdfData ByteArray containing the PDF data
         * @param pdfName Name of the PDF file for download
         */
        private fun openPdfPreview(fragment: SyreVoFragment, pdfData: ByteArray, pdfName: String) {
            // Create temp file URI for viewing
            val tempFileUri = createTempFileUri(fragment.requireContext(), pdfData, ".pdf")

            // Save file and get URI for open intent
            val savedFileUri = saveFileToDownloads(fragment.requireContext(), pdfData, pdfName)?.let { getFileUri(fragment.requireContext(), it) }

            // Start ActivityWebView with both URIs
            val intent = Intent(fragment.context, ActivityWebView::class.java).apply {
                // Two URIs are passed: a temp file for the in-app preview and a copy saved to
                // Downloads for opening elsewhere. The flags tell ActivityWebView to treat this as
                // a tax-forms PDF preview.
                putExtra("PDF_PREVIEW_STATUS", true)
                putExtra("PDF_FILE_URI", tempFileUri.toString())
                putExtra("TAX_FORMS_STATUS", true)
                putExtra("PDF_FILE_OPEN_URI", savedFileUri.toString())
            }
            fragment.startActivity(intent)
        }

    }

    /**
     * Updates the text labels in detail section based on the selected delivery type
     */
    private fun updateDetailsText() {
        // Starts from a clean state on every call, so a PDF button left from an earlier selection
        // never stays visible.
        pendingPdfView = false
        binding?.pdfViewButton?.visibility = View.GONE
        // If the highlighted type equals the current type, nothing would change, so only the
        // matching description shows and the action buttons are hidden. Example: current PAPER,
        // user taps paper, giving the paperdetails text with no actions.
        if (selectedFormType == viewModel.selectedTaxFormType) {
            // Text label for tax forms info based on selected delivery type
            if (viewModel.selectedTaxFormType == TaxFormType.PAPER) {
                binding?.detailsTitle?.let { it.text = getString(R.string.paperdetails) }
            } else {
                binding?.detailsTitle?.let { it.text = getString(R.string.electroniconlydetails) }
            }
            // Button layout visibility
            binding?.actionLayout?.hide()
        } else {
            // The user is switching from PAPER to EMAIL, which offers the electronic-documents PDF
            // first. The stored view status (default false) sets the PDF state. Switching from
            // EMAIL to PAPER instead enables the confirm button right away.
            if (selectedFormType == TaxFormType.PAPER) {
                pendingPdfView = true
                binding?.detailsTitle?.text = getString(R.string.electronic_documents)
                applyReadStateViews(context, null, null, null, binding?.confirmButton, DeviceUtils.prefs.getBoolean(
                    "TAX_FORMS_PDF_VIEW_STATUS", false))
                binding?.pdfViewButton?.visibility = View.VISIBLE
                binding?.pdfViewButton?.setOnClickListener(SyreVoClickListener(this, 3))
            } else {
                binding?.detailsTitle?.text = getString(R.string.commmondetails)
                setButtonEnabledState(binding?.confirmButton, true)
            }
            binding?.actionLayout?.show()
        }
    }


    /**
     * Shows the delivery preference screen
     */
    fun loadDeliveryPreference() {
        // Set before the panel swap so that a later observeSyreVo call knows it is returning
        // from this panel and does not register its observers twice.
        showingDeliveryPreference = true
        binding?.detailsLayout?.hide()

        // Preference layout visibility
        binding?.taxFormDeliveryPreferenceLayout?.show()
        // Resets the file status before reloading, so the PDF state does not carry over from an
        // earlier visit.
        DeviceUtils.taxformFileStatus = false

        // Call API to reload delivery preference
        viewModel.reloadSyreVo(selectedAccount)
    }


    /**
     * Shows the tax forms list; the observers are registered only when not
     * returning from the delivery preference screen.
     */
    fun observeSyreVo() {
        // The observers are tied to viewLifecycleOwner. Registering them again on every return
        // from the preference panel would add duplicate observers that each receive the same
        // updates.
        if(!showingDeliveryPreference) {
            findNavController().currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<Int>("SPINNER_POSITION")
                ?.observe(viewLifecycleOwner, SwitchObserver(17, this))

            findNavController()
                .currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<String>("SELECTED_ACC_FLEX_ACC_ID")
                ?.observe(viewLifecycleOwner, Observer { needsRefresh = true })

            // Refreshes the reassociation icon before the account list is observed, so the
            // empty-list message has the right history flag.
            updateReassociationIcon(selectedAccount)
            accountViewModel.accounts.observe(viewLifecycleOwner, AccountListCallback(this))
        }

        // Runs on every call, including a return from the preference panel, so the flag is cleared
        // and the list details replace the preference panel.
        showingDeliveryPreference = false
        binding?.detailsLayout?.show()
        binding?.taxFormDeliveryPreferenceLayout?.hide()
    }


    override fun downloadTaxForm(position: Int) {
        // The adapter position and the shared account's flexAccountId are enough for the view
        // model to fetch the document. The PDF comes back through taxFormPdfBytes.
        viewModel.viewDocument(
            position,
            selectedAccount.flexAccountId
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = FragmentTaxFormsBinding.inflate(
            inflater,
            container,
            false
        )
        // The lifecycle owner is set so that data-binding expressions in the layout follow the
        // view lifecycle, not the fragment's.
        view.apply {
            viewModel
            executePendingBindings()
            lifecycleOwner = viewLifecycleOwner
        }
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Must run before either branch below, since both read selectedAccount.
        selectedAccount = accountArgument

        val isFromNotification =
            findNavController().previousBackStackEntry?.destination?.label
        // The origin is detected by comparing the previous destination's label with the
        // notification-center string resource. That path opens the preference panel directly
        // instead of the list.
        if (isFromNotification?.toString() == context?.getString(R.string.str_notification_center_fragment)) {
            fromNotificationCenter = true
            loadDeliveryPreference()
        } else
            observeSyreVo()

        val recycler = binding?.syreVoList

        recycler?.layoutManager = LinearLayoutManager(activity)
        recycler?.adapter = SyreVoAdapter().apply {
            callback = this@SyreVoFragment
        }

        viewModel.taxFormInfoList.observe(
            viewLifecycleOwner,
            { list ->
                if (!list.isNullOrEmpty()) {
                    binding?.emptyText?.hide()
                    recycler?.show()
                    (recycler?.adapter as? SyreVoAdapter)?.let {
                        // The adapter gets the whole new list, so a full refresh is used.
                        it.items = list
                        it.notifyDataSetChanged()
                    }
                } else {
                    binding?.emptyText?.show()
                    recycler?.hide()
                    binding?.emptyText?.text =
                        if (hasReassociation == true)
                            context?.getString(R.string.your_historical_tax_forms_list_is_empty)
                        else
                            context?.getString(R.string.your_tax_forms_list_is_empty)
                }
            },
            this.requireBaseActivity()::showSpinner,
            this.requireBaseActivity()::hideSpinner
        ) { e ->
            this.requireBaseActivity().showApiError(e, null)
        }

        // The PDF of a downloaded tax form is saved and opened through the shared document helper
        // as a PDF type.
        viewModel.taxFormPdfBytes.observe(
            viewLifecycleOwner,
            { pdf ->
                saveAndOpenDocument("Tax Form ", pdf, context, ImageType.PDF.code)
            },
            this.requireBaseActivity()::showSpinner,
            this.requireBaseActivity()::hideSpinner
        ) { e ->
            this.requireBaseActivity().showApiError(e, null)
        }

        binding?.historyButton?.setOnClickListener(SyreVoClickListener(this, 0))
        binding?.reassociationIcon?.setOnClickListener(SyreVoHistoryClickListener(this, 0))

        viewModel.availableTaxFormTypes.observe(
            viewLifecycleOwner,
            { types ->
                if (!types.isNullOrEmpty() && binding != null) {
                    selectedFormType = types.first()
                    // The assertion cannot fail here because selectedFormType was just set from a
                    // non-empty list. Types other than PAPER and EMAIL get no label.
                    val displayType = when (selectedFormType!!) {
                        TaxFormType.PAPER -> getString(R.string.paperOnly)
                        TaxFormType.EMAIL -> getString(R.string.electroniconly)
                        else -> ""
                    }
                    binding?.selectedTypeText?.text = displayType
                    // Highlights the type opposite to the current one, so the details section
                    // opens on the change the user can make.
                    if(types.first() == TaxFormType.EMAIL ) selectDeliveryType(TaxFormType.PAPER) else selectDeliveryType(TaxFormType.EMAIL)
                }
            },
            this.requireBaseActivity()::showSpinner,
            this.requireBaseActivity()::hideSpinner
        ) { e ->
            AppLogger.logError(this, "Error while loading tax forms data: $e")
            this.requireBaseActivity().showApiError(e, null)
        }

        viewModel.loadingState.observe(
            viewLifecycleOwner,
            {
                // A pending PDF view is dropped and both file-status flags are reset, so the next
                // visit starts without a stale PDF state.
                if (pendingPdfView) {
                    pendingPdfView = false
                    DeviceUtils.syrevoPdfViewFileStatus = false
                    DeviceUtils.taxformFileStatus = false
                }
                // After the event, a screen opened from the notification center closes itself.
                // Otherwise it returns to the list.
                if (fromNotificationCenter) {
                    findNavController().popBackStack()
                } else {
                    observeSyreVo()
                }
            },
            this.requireBaseActivity()::showSpinner,
            this.requireBaseActivity()::hideSpinner
        ) { e ->
            AppLogger.logError(this, "Error uploading tax form delivery method: $e")
            this.requireBaseActivity().showApiError(e, null)
        }

        // Only a result carrying image bytes opens the preview. A null result or missing data
        // shows nothing.
        viewModel.pdfReaderCheckResult.observe(
            viewLifecycleOwner,
            { checkClick ->
                checkClick?.imageData?.let { pdfData ->
                    val pdfName =
                        getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name)
                    openPdfPreview(this@SyreVoFragment, pdfData, pdfName)
                }
            },
            this.requireBaseActivity()::showSpinner,
            this.requireBaseActivity()::hideSpinner
        ) { e ->
            this.requireBaseActivity().showApiError(e, null)
        }

        // Step one of a two-step fetch. A returned dataPartnerId triggers getCustomPdfFile, whose
        // result reaches the observer below.
        viewModel.dataPartnerIdResult.observe(
            viewLifecycleOwner,
            { response ->
                response?.dataPartnerId?.let {
                    viewModel.getCustomPdfFile(dataPartnerId = it)
                }
            },
            this.requireBaseActivity()::showSpinner,
            this.requireBaseActivity()::hideSpinner
        ) { e ->
            this.requireBaseActivity().showApiError(e, null)
        }

        // The custom PDF arrives base64-encoded and is decoded before previewing. When no file
        // name is given, the name of the standard disclosure agreement is used.
        viewModel.dataPartnerCustomPdfResult.observe(
            viewLifecycleOwner,
            { checkClick ->
                val fileName = checkClick?.fileName
                    ?: getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name)
                openPdfPreview(this@SyreVoFragment, decodeBase64(checkClick?.base64), fileName)
            },
            this.requireBaseActivity()::showSpinner,
            this.requireBaseActivity()::hideSpinner
        ) { e ->
            this.requireBaseActivity().showApiError(e, null)
        }

        binding?.deliveryButton?.setOnClickListener(SyreVoClickListener(this, 1))
        binding?.confirmButton?.setOnClickListener(SyreVoHistoryClickListener(this, 1))
        binding?.electronicButton?.setOnClickListener(SyreVoClickListener(this, 2))
        binding?.paperButton?.let { (it as TextView).text = getString(R.string.paperOnly) }

        binding?.paperButton?.setOnClickListener(SyreVoHistoryClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()

        // The callback is bound to viewLifecycleOwner, so it is removed with the view. On the
        // preference panel, Back returns to the list, unless the screen was opened from the
        // notification center, where it pops like any other Back.
        requireBaseActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!fromNotificationCenter && showingDeliveryPreference) {
                        observeSyreVo()
                    } else {
                        findNavController()
                            .popBackStack()
                    }
                }
            }.also { backCallback = it }
        )

        // On return to the preference panel with the stored PDF status set, the file status is
        // reset and the PDF view state is redrawn from the saved preference.
        if (showingDeliveryPreference) {
            if (DeviceUtils.statusPrefs.getBoolean("TAX_FORMS_PDF_STATUS", false)) {
                DeviceUtils.taxformFileStatus = false
                applyReadStateViews(context, null, null, null, binding?.confirmButton, DeviceUtils.prefs.getBoolean("TAX_FORMS_PDF_VIEW_STATUS", false))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        backCallback?.remove()
        backCallback = null
    }


    override fun onDestroyView() {
        // Cleared before super so that later asynchronous callbacks see a null binding and skip
        // their view updates.
        binding = null
        super.onDestroyView()
    }
}
