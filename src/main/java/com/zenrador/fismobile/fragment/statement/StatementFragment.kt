/*
 * Shows the statements of the account passed in the fragment arguments, and in the same screen a
 * delivery-preference panel that takes the place of the details layout. onViewCreated stores the
 * account in the companion field, opens the panel directly when arriving from the notification
 * center, sets up the list adapter and subscribes to the statements and delivery view models,
 * whose results drive the UI. Picking a delivery option stores it on the delivery view model.
 * updateDeliveryUi then compares that choice with the type loaded from the backend to decide which
 * labels, overlay and option buttons appear. The preferencesOpen flag links openPreferences,
 * closePreferences and the back handler.
 */
package com.zenrador.fismobile.fragment.statement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import account.AccountViewModel
import adapter.StatementListAdapter
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import databinding.StatementsBinding
import app.taxform.StatementDeliveryViewModel
import app.statements.AccountsLoadedHandler
import app.statements.HistoricalStatementsClickListener
import app.statements.StatementClickListener
import logging.logError
import app.account.ImageType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.statements.coroutines.StatementsViewModel
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings.applyElectronicReadStateToCard
import app.extensions.createTempFileUri
import app.extensions.decodeBase64
import app.extensions.getFileUri
import app.extensions.getThemeColor
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.saveAndOpenDocument
import app.extensions.saveFileToDownloads
import app.extensions.LocalizedStrings.setButtonEnabledState
import app.extensions.show

class StatementFragment : Fragment(), StatementListAdapter.StatementClickListener {
    companion object{
        /**
         * Shared by every instance through the companion object and assigned in onViewCreated;
         * openPreferences, closePreferences and onStatementSelected read it, so calling them
         * before that assignment throws UninitializedPropertyAccessException.
         */
        lateinit var selectedAccount:Account
    }
    @JvmField var binding : StatementsBinding? =  null
    private var requestCode : Int? = null
    /**
     * Set true only in updateDeliveryUi when the loaded type is ELECTRONIC_AND_MAIL and the
     * selection differs; the deliveryUpdate observer consumes it to reset the stored PDF flags.
     */
    private var deliveryChanged = false
    private var preferencesOpen = false
    private var backCallback: OnBackPressedCallback? = null
    /**
     * When true, both the back handler and a successful delivery update pop the back stack instead
     * of returning to the details layout.
     */
    var openedFromNotification = false

    /**
     * Lazy and non-null asserted, so the first read throws if the arguments lack a parcelable
     * under "ACCOUNT_KEY".
     */
    private val accountArgument:Account by lazy { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    
    private val accountsViewModel: AccountViewModel by sharedViewModel()
    val statementsViewModel: StatementsViewModel by sharedViewModel()
    /**
     * Chooses which empty-state message the statement list observer shows.
     */
    private var historicalMode: Boolean? = false
    val deliveryViewModel: StatementDeliveryViewModel by sharedViewModel()
    /**
     * Holds the first delivery type delivered by the backend; it stays ELECTRONIC until the
     * deliveryTypes observer runs.
     */
    private var deliveryType = StatementDeliveryType.ELECTRONIC

    private val pendingItems = ArrayList<Any>()

    /** The member's HSA accounts in the account spinner's order (AccountsLoadedHandler). */
    @JvmField val accounts = ArrayList<Account>()

    /** The spinner position of the chosen account, handed to the historical statements. */
    @JvmField var spinnerPosition: Int? = null

    /**
     * A non-empty reassociationAcct shows the reassociation view and switches the empty-list text
     * to the historical message; null or empty hides it.
     */
    fun updateReassociationVisibility(account: Account) {
        if (!account.reassociationAcct.isNullOrEmpty()) {
            binding?.reassociationView?.show()
            historicalMode = true
        } else {
            binding?.reassociationView?.hide()
            historicalMode = false
        }
    }

    private fun openPdfViewer(fileBytes: ByteArray,titleString:String) {
        // The bytes are written twice: once to a temporary URI used for the preview, and once to
        // downloads to give the viewer a URI it can open externally.
        val internalFileUri = createTempFileUri(requireContext(), fileBytes, ".pdf")
        var openableUri:Uri?=null
        val file = saveFileToDownloads(requireContext(), fileBytes, titleString)
        if (file != null) {
            openableUri = getFileUri(requireContext(), file)
        }
        startActivity(
            Intent(context, ActivityWebView::class.java).apply {
                putExtra("PDF_PREVIEW_STATUS", true)
                putExtra("PDF_FILE_URI", internalFileUri.toString())
                putExtra("TAX_FORMS_STATUS",  false)
                putExtra("PDF_FILE_OPEN_URI",  openableUri.toString())
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToParent false, because the fragment container
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statements,null,false)
        binding?.viewModel = statementsViewModel
        // Lets binding expressions on viewModel follow LiveData for as long as this view exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root!!
    }

    override fun onPause() {
        super.onPause()
        backCallback?.remove()
    }
    override fun onResume() {
        super.onResume()

        fun closeOrBack() {
            // Arriving from a notification, back always leaves the screen, even while the
            // preference panel is open.
            if (!openedFromNotification && preferencesOpen) {
                closePreferences()
            } else {
                findNavController().popBackStack()
            }
        }

        // Registered against viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        val backCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = closeOrBack()
        }
        requireBaseActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
        this.backCallback = backCallback

        // viewing PDF on statements
        if (preferencesOpen && DeviceUtils.statementsPdfStatusPrefs.getBoolean("STATEMENTS_PDF_STATUS", false)) {
            // The flag is cleared before the card is updated, so the stored view status is applied
            // only once per PDF viewing; the check runs only while the preference panel is open.
            DeviceUtils.setStatementsPdfStatus(false)
            applyElectronicReadStateToCard(context, binding, DeviceUtils.statementsPdfViewPrefs.getBoolean("STATEMENTS_PDF_VIEW_STATUS", false))
        }
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy; every later access goes through
        // binding?., so callbacks that arrive late do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = accountArgument
        // Must come before openPreferences or closePreferences below, since both read
        // selectedAccount.
        selectedAccount = account

        // Coming from the notification center opens the delivery preferences directly
        if (findNavController().previousBackStackEntry?.destination?.label?.toString() == context?.getString(R.string.str_notification_center_fragment)) {
            openedFromNotification = true
            openPreferences()
        } else {
            // preferencesOpen starts false, so this first call takes the full setup path in
            // closePreferences.
            closePreferences()
        }

        val recyclerView = binding?.statementsRecyclerView
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }
        if (recyclerView != null) {
            StatementListAdapter().also {
                // The adapter reports taps back through onStatementSelected.
                it.listener = this
            }.also {
                recyclerView.adapter = it
            }
        }
       
        statementsViewModel.statementList.observe(
            viewLifecycleOwner,
            {
                // A null or empty list hides the RecyclerView and shows the text, choosing the
                // historical message when historicalMode is true.
                if (it.isNullOrEmpty()) {
                    binding?.emptyStateText?.show()
                    recyclerView?.hide()
                    binding?.emptyStateText?.text =
                        if (historicalMode == true) context?.getString(R.string.your_historical_statement_list_is_empty)
                        else context?.getString(R.string.no_current_statements)
                } else {
                    binding?.emptyStateText?.hide()
                    recyclerView?.show()
                    (recyclerView?.adapter as? StatementListAdapter)?.also { adapter ->
                        adapter.items = it
                        // The adapter's whole item list is replaced and redrawn on every emission.
                        adapter.notifyDataSetChanged()
                    }
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e -> requireBaseActivity().showApiError(e, null) }
        )

        statementsViewModel.document.observe(
            viewLifecycleOwner,
            {
                saveAndOpenDocument("HSA Statement ", it, context, ImageType.PDF.code)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e -> requireBaseActivity().showApiError(e, null) }
        )

        deliveryViewModel.deliveryTypes.observe(
            viewLifecycleOwner,
            { deliveryTypes ->
                if (!deliveryTypes.isNullOrEmpty() && binding != null) {
                    // Only the first type counts. For example, [ELECTRONIC_AND_MAIL] shows the
                    // electronic-and-paper text and preselects ELECTRONIC; any type other than the
                    // two known ones shows an empty summary and preselects ELECTRONIC_AND_MAIL.
                    deliveryType = deliveryTypes.first()
                    val deliveryText = if (deliveryType == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                        getString(R.string.electronicpaper)
                    } else if (deliveryType != StatementDeliveryType.ELECTRONIC) {
                        ""
                    } else {
                        getString(R.string.electroniconly)
                    }
                    binding?.currentDeliveryTypeText?.text = deliveryText
                    // Preselect the option the user can switch to
                    if (deliveryTypes.first() == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                        selectDeliveryType(StatementDeliveryType.ELECTRONIC)
                    } else {
                        selectDeliveryType(StatementDeliveryType.ELECTRONIC_AND_MAIL)
                    }
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e ->
                logError("Error while loading statement data: $e")
                requireBaseActivity().showApiError(e, null)
            }
        )

        deliveryViewModel.deliveryUpdate.observe(
            viewLifecycleOwner,
            {
                // The stored PDF view and status flags are reset only after a switch away from
                // electronic-and-paper has been saved successfully.
                if (deliveryChanged) {
                    deliveryChanged = false
                    DeviceUtils.setStatementsPdfViewStatus(false)
                    DeviceUtils.setStatementsPdfStatus(false)
                }
                if (openedFromNotification) {
                    findNavController().popBackStack()
                } else {
                    closePreferences()
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e ->
                logError("Error uploading statement delivery method: $e")
                requireBaseActivity().showApiError(e, null)
            }
        )

        deliveryViewModel.pdfReaderCheckState.observe(
            viewLifecycleOwner,
            {
                // Emissions that are null or carry no imageData are ignored.
                if (it != null && it.imageData != null) {
                     openPdfViewer(it.imageData,getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name))
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e -> requireBaseActivity().showApiError(e, null) }
        )

        deliveryViewModel.dataPartnerIdState.observe(
            viewLifecycleOwner,
            {
                val dataPartnerId = it?.dataPartnerId
                // Requests the partner's custom PDF; its result arrives in the customPdfState
                // observer below.
                if (dataPartnerId != null) {
                    deliveryViewModel.getDataPartnerCustomPdf(dataPartnerId)
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e -> requireBaseActivity().showApiError(e, null) }
        )

        deliveryViewModel.customPdfState.observe(
            viewLifecycleOwner,
            { response ->
                val fileName = response?.fileName
                    ?: getString(R.string.electronic_records_and_disclosure_agreement_pdf_file_name)
                // Uses the file name from the response, falling back to the agreement's default
                // name when the response has none.
                openPdfViewer(decodeBase64(response?.base64), fileName)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e -> requireBaseActivity().showApiError(e, null) }
        )

        binding?.deliveryBackButton?.setOnClickListener(StatementClickListener(this, 0))
        binding?.deliveryPreferenceButton?.setOnClickListener(HistoricalStatementsClickListener(this, 0))
        binding?.electronicOnlyButton?.setOnClickListener(StatementClickListener(this, 1))
        binding?.electronicAndPaperButton?.text = getString(R.string.electronicpaper)
        binding?.deliverySubtitleText?.text = getString(R.string.statement_delivery_sub)
        binding?.electronicAndPaperButton?.setOnClickListener(HistoricalStatementsClickListener(this, 1))
    }

    override fun onStatementSelected(index: Int) {
        // The account id comes from the companion field rather than accountArgument; after
        // onViewCreated both hold the same account.
        statementsViewModel.viewDocument(index, selectedAccount.flexAccountId)
    }

    // Highlights the chosen delivery option and refreshes the delivery summary
    fun selectDeliveryType(type: StatementDeliveryType) {
        // Only the two known types change the selection and the highlight; any other type returns
        // without refreshing the UI.
        when (type) {
            StatementDeliveryType.ELECTRONIC -> {
                // Stored on the shared view model so updateDeliveryUi can compare it with the
                // loaded deliveryType.
                deliveryViewModel.selectedDeliveryType = type
                binding?.electronicOnlyButton?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.electronicOnlyButton?.setTextColor(getThemeColor(R.color.white))
                binding?.electronicAndPaperButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicAndPaperButton?.setTextColor(getThemeColor(R.color.colorAccent))
            }
            StatementDeliveryType.ELECTRONIC_AND_MAIL -> {
                deliveryViewModel.selectedDeliveryType = type
                binding?.electronicAndPaperButton?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.electronicAndPaperButton?.setTextColor(getThemeColor(R.color.white))
                binding?.electronicOnlyButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.electronicOnlyButton?.setTextColor(getThemeColor(R.color.colorAccent))
            }
            StatementDeliveryType.UNKNOWN -> TODO()
            else -> return
        }
        updateDeliveryUi()
    }

    fun updateDeliveryUi() {
        // Reset on every call and set again only in one branch, so a flag left by an earlier
        // selection does not carry over.
        deliveryChanged = false

        binding?.deliveryPreferenceOverlay?.visibility = View.GONE

        // The selection matches the delivery type loaded from the backend
        if (deliveryType == deliveryViewModel.selectedDeliveryType) {
            // For example, loaded ELECTRONIC with ELECTRONIC selected shows the electronic-only
            // label and hides the option buttons.
            if (deliveryViewModel.selectedDeliveryType == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                binding?.deliveryTypeLabel?.text = getString(R.string.electronicpaperstatement)
            }
            else {
                binding?.deliveryTypeLabel?.text = getString(R.string.electroniconlystatement)
            }
            binding?.deliveryOptionsLayout?.hide()
        }
        // The selection differs from the loaded delivery type
        else {
            // Loaded ELECTRONIC_AND_MAIL with ELECTRONIC selected marks the change and shows a
            // clickable overlay with the card's read state; loaded ELECTRONIC with
            // ELECTRONIC_AND_MAIL selected enables the preference button instead.
            if (deliveryType == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                deliveryChanged = true

                binding?.deliveryTypeLabel?.text = getString(R.string.electronic_documents)
                applyElectronicReadStateToCard(context, binding, DeviceUtils.statementsPdfViewPrefs.getBoolean("STATEMENTS_PDF_VIEW_STATUS", false))
                binding?.deliveryPreferenceOverlay?.visibility = View.VISIBLE
                binding?.deliveryPreferenceOverlay?.setOnClickListener(StatementClickListener(this, 3))

            } else {
                setButtonEnabledState(binding?.deliveryPreferenceButton,true)
                binding?.deliveryTypeLabel?.text = getString(R.string.commmondetails)
            }
            binding?.deliveryOptionsLayout?.show()

        }
    }

    fun openPreferences() {
        // Swaps the details layout for the preference panel and asks for the account's delivery
        // type, which reaches the deliveryTypes observer.
        preferencesOpen = true
        binding?.detailsLayout?.hide()
        binding?.statementDeliveryPreferenceLayout?.show()
        // Cleared here so that onResume reacts only to a PDF viewed after the panel was opened.
        DeviceUtils.setStatementsPdfStatus(false)
        deliveryViewModel.getDeliveryType(selectedAccount)
    }

    fun closePreferences() {
        // The setup runs only when the panel is not already open, as on the first call from
        // onViewCreated; closing an open panel just swaps the layouts back.
        if (!preferencesOpen) {
            updateReassociationVisibility(selectedAccount)

            // Account loading is observed through an AccountsLoadedHandler built with this
            // fragment; each call that takes the setup path registers it again.
            accountsViewModel.accounts.observe(
                viewLifecycleOwner,
                AccountsLoadedHandler(this)::invoke
            )

            binding?.changeDeliveryButton?.setOnClickListener(StatementClickListener(this, 2))
            binding?.reassociationView?.setOnClickListener(HistoricalStatementsClickListener(this, 2))
        }
        preferencesOpen = false
        binding?.detailsLayout?.show()
        binding?.statementDeliveryPreferenceLayout?.hide()
    }
}
