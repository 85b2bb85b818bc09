/*
 * Shows an account's activity list with a horizontal action menu and lets the user attach a
 * receipt image or document to an item, preview it, and then upload it. On resume, balance-due
 * items load first. Their observer stores them and then triggers loadActivity. The activities
 * observer then feeds both lists to the adapter and rebuilds the menu, so the balance list is
 * always in place before the menu or the rows are built. The preview state lives in receiptUri,
 * capturedBitmap, previewShowing and the file-type fields. The launchers and handleSelectedFile
 * fill these fields, setPreviewMode clears them, and the back callback reads previewShowing.
 */
package ui.accountactivity

import account.AccountViewModel
import analytics.AccountParams
import analytics.AnalyticsEvents
import analytics.TransactionParams
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import base.PickImageContract
import base.TakePhotoContract
import base.PickDocumentContract
import app.callbacks.SwitchObserver
import app.databinding.FragmentAccountActivityBinding
import androidx.core.os.bundleOf
import app.webview.ClaimsPortalArgs
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems
import com.flex.fismobile.R
import injection.getViewModel
import app.dialog.AlertDialogFragment
import app.click.ErrorFormatter
import app.account.FileTypeResolver
import app.account.ImageType
import app.filterdialog.FilterDialogFragment
import app.filterdialog.FilterGroup
import app.filterdialog.FilterItem
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import logging.AppLogger
import menu.HorizontalMenuItem
import app.ui2.OnlinePayFragmentArgs
import receipt.dialog.ReceiptDialogViewModel
import app.extensions.LocalizedStrings
import app.extensions.SpacingItemDecoration
import app.extensions.ensureNetwork
import app.extensions.hide
import app.extensions.isPreviewableFileType
import app.extensions.loadPdf
import app.extensions.navigateUnlessCurrent
import app.extensions.registerResultLauncher
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import app.extensions.rotateBitmap90
import app.extensions.runIfNetworkAvailable
import app.extensions.saveBitmapAndGetUri
import app.extensions.show
import app.viewmodel.accountactivity.BaseAccountActivityViewModel
import app.viewmodel.accountactivity.LoadBalanceDueActivityContinuation

/**
 * Subclasses supply the activity view model and the read-only flag. Everything else, including the
 * menu wiring, the file picking and the observers, is shared here.
 */
abstract class AccountDetailsDialogFragment : Fragment() {

    companion object {
        const val ZERO = 0
        /**
         * Routes a picked or captured file either to a preview or to direct upload, then wires the
         * preview buttons. Only camera results branch by type. A PDF is previewed in pdfView,
         * office documents skip the preview and go straight to upload, and images and gallery or
         * document picks go through loadImagePreview.
         */
        fun handleSelectedFile(fragment: AccountDetailsDialogFragment, item: AccountActivityItem, uri: Uri, isCameraImage: Boolean, isGalleryImage: Boolean) {
            // When the file is over the size limit, only the error message keyed
            // file_size_limit_exceeded_error_message is shown, and the function returns without
            // setting receiptUri or wiring any buttons.
            if (FileTypeResolver.exceedsSizeLimit(fragment.requireContext(), uri)) {
                fragment.requireBaseActivity().showErrorMessage(LocalizedStrings.getLanguageString("file_size_limit_exceeded_error_message"))
            } else {
                val type = fragment.context?.contentResolver?.getType(uri)
                val imageType = FileTypeResolver.resolve(fragment.requireContext(), type)
                if (isCameraImage) {
                    when (imageType) {
                        ImageType.PDF -> {
                            fragment.setPreviewMode(enabled = true, pdf = true)
                            // pdfView is force-unwrapped, so binding must be present; this is
                            // reached only from launcher callbacks while the view exists.
                            fragment.binding?.pdfView!!.loadPdf(uri)
                            fragment.receiptUri = uri
                            fragment.fileTypeName = imageType.name.lowercase()
                            fragment.fileTypeCode = imageType.code
                        }
                        // These types bypass the preview entirely. receiptUri must be assigned
                        // first because startReceiptUpload force-unwraps it, and passing true
                        // sends the file through receiptViewModel.addReceipt rather than
                        // uploadReceipt.
                        ImageType.XLSX, ImageType.XLS, ImageType.DOCX, ImageType.DOC -> {
                            val fileTypeName = imageType.name.lowercase()
                            val fileTypeCode = imageType.code
                            fragment.receiptUri = uri
                            fragment.startReceiptUpload(item, true, fileTypeName, fileTypeCode)
                        }
                        else -> {
                            // The third argument of loadImagePreview decides whether the bitmap is
                            // rotated 90 degrees; here it receives isGalleryImage.
                            fragment.loadImagePreview(imageType, uri, isGalleryImage)
                        }
                    }
                } else {
                    fragment.loadImagePreview(imageType, uri, isGalleryImage)
                }
                // The listeners are attached on every successful selection, so they always capture
                // the latest uri and item.
                fragment.binding?.let { b ->
                    // Tapping the shown image turns it by 90 degrees; the turned bitmap is kept
                    // and saved again as the one to upload.
                    b.fileImageView.setOnClickListener {
                        val bitmap = fragment.capturedBitmap ?: MediaStore.Images.Media.getBitmap(fragment.requireBaseActivity().contentResolver, uri)
                        val rotated = bitmap.rotateBitmap90()
                        fragment.capturedBitmap = rotated
                        fragment.showCapturedImage(rotated, fragment.fileTypeName)
                    }
                    // Removing the file leaves the preview and drops the pending receipt.
                    b.removeButton.setOnClickListener { fragment.setPreviewMode(enabled = false, pdf = false) }
                    // Attaching uploads the previewed file when the network is there.
                    b.attachButton.setOnClickListener {
                        if (ensureNetwork(fragment.requireContext())) {
                            fragment.startReceiptUpload(item, isCameraImage, fragment.fileTypeName, fragment.fileTypeCode)
                        }
                    }
                }
            }
        }
        /**
         * Rebuilds the horizontal menu from the view model flags and the current lists.
         * FILTER_ACTIVITY is always first, and each further action is appended in a fixed order
         * when its condition holds.
         */
        fun updateMenuItems(fragment: AccountDetailsDialogFragment) {
            val vm = fragment.filterViewModel
            val actions = arrayListOf(AccountActivityMenuAction.FILTER_ACTIVITY)
            if ((vm.canPayBill) || vm.scheduleClaimsAllowed) {
                actions.add(AccountActivityMenuAction.SCHEDULED_PAYMENTS)
            }
            if ((vm.canSubmitClaim) || vm.canPayBill) {
                actions.add(AccountActivityMenuAction.ADD_EXPENSE)
            }
            // A null LiveData value counts as an empty list, so the menu can be built before
            // either load has finished.
            val activitiesSet = fragment.accountActivityViewModel.activities.value ?: emptyList()
            val balanceSet = fragment.accountActivityViewModel.balanceDueItems.value ?: emptyList()
            val isReceiptAvailable = activitiesSet.any { item -> item.attachReceiptAvailable
            }
            if (isReceiptAvailable) {
                actions.add(AccountActivityMenuAction.ADD_RECEIPT)
            }
            if (vm.canMarkAsInEligible() && activitiesSet.any { item -> item.isMarkAsInEligibleAvailable }) {
                actions.add(AccountActivityMenuAction.MARK_AS_INELIGIBLE)
            }
            // PAY_NOW is added when at least one activity is among the balance-due items. For
            // example, activities {A, B} intersected with balance {B} leaves {B}, which is
            // non-empty, so PAY_NOW is added. This relies on AccountActivityItem equality.
            val balanceDueSet = activitiesSet intersect balanceSet.toSet()
            val isPayNowAvailable = balanceDueSet.isNotEmpty()
            if (isPayNowAvailable) {
                actions.add(AccountActivityMenuAction.PAY_NOW)
            }
            val isMarkAsPaidAvailable = activitiesSet.any { item -> item.isMarkAsPaidAvailable
            }
            if (isMarkAsPaidAvailable) {
                actions.add(AccountActivityMenuAction.MARK_AS_PAID)
            }
            // HISTORICAL_ACTIVITY is never offered in read-only subclasses.
            if (!fragment.isReadOnly && vm.hasReassociation) {
                actions.add(AccountActivityMenuAction.HISTORICAL_ACTIVITY)
            }
            val dynamicMenuItems = fragment.binding?.menuView
            // The menu is rebuilt only when the action count differs from what is shown. Callers
            // that need a forced rebuild call clearMenuItems first, which makes the count differ.
            if (dynamicMenuItems != null && actions.size != dynamicMenuItems.menuItems.size) {
                val menuItems = ArrayList<HorizontalMenuItem>(actions.size)
                actions.forEach { action -> menuItems.add(HorizontalMenuItem(action.titleRes, action.iconRes, action))
                }
                dynamicMenuItems.setMenuItems(true, menuItems)
            }
        }
    }
    /**
     * This holds the filter dialog built in onViewCreated, and it is cleared in onDestroyView.
     */
    @JvmField
    var filterAdapter: FilterDialogFragment? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView, which is why every
     * access is null-safe.
     */
    @JvmField
    var binding: FragmentAccountActivityBinding? = null
    var capturedBitmap: Bitmap? = null
    var receiptUri: Uri? = null
    var backPressCallback: OnBackPressedCallback? = null
    /**
     * The back callback reads this flag to decide between leaving the preview and navigating up.
     */
    var previewShowing = false
    /**
     * fileTypeCode and fileTypeName describe the last selected file and are passed on to the
     * receipt upload.
     */
    var fileTypeCode: Int? = null
    var fileTypeName: String? = null
    abstract val accountActivityViewModel: BaseAccountActivityViewModel
    abstract val isReadOnly: Boolean
    @JvmField
    var markedIneligible = false
    /**
     * This is the argument key under which the tapped item is stored before the receipt dialog
     * opens, so that the launcher callbacks can read it back.
     */
    private val itemToUploadKey = "itemToUploadKey"
    /**
     * Both view models below are looked up with the hosting activity as the store owner and are
     * created lazily on first access.
     */
    private val receiptViewModel: ReceiptDialogViewModel by lazy {
        getViewModel(this, ReceiptDialogViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    val filterViewModel: AccountViewModel by lazy {
        getViewModel(this, AccountViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * This caches the last balance-due list so that item clicks can tell whether an item is in it
     * and the adapter can receive it alongside the activities.
     */
    var balanceDueItems: List<AccountActivityItem> = emptyList()
    /**
     * This returns null until onViewCreated assigns the adapter, and again after the binding is
     * cleared.
     */
    private val itemAdapter: AccountActivityAdapter? get() = binding?.recyclerView?.adapter as? AccountActivityAdapter
    /**
     * MARK_AS_PAID puts the list into multi-select mode: it shows the submit button and hides the
     * bottom menu. Any other action, including null, leaves selection mode, clears the selection
     * and restores the bottom menu. Either way, the chosen action is written into menuState.
     */
    fun applyMenuAction(action: AccountActivityMenuAction?) {
        if (action == AccountActivityMenuAction.MARK_AS_PAID) {
            itemAdapter?.let { adapter ->
                adapter.selectionEnabled = true
                adapter.selectedItems.clear()
                // A full refresh is used because every row's selection UI changes at once.
                adapter.notifyDataSetChanged()
            }
            binding?.submitButton?.visibility = View.VISIBLE
            requireMainActivity().updateBottomMenuVisibility(false, false)
        } else {
            itemAdapter?.let { adapter ->
                adapter.selectionEnabled = false
                adapter.selectedItems.clear()
                adapter.notifyDataSetChanged()
            }
            binding?.submitButton?.visibility = View.GONE
            requireMainActivity().updateBottomMenuVisibility(true, true)
        }
        // If menuState has no value yet, the selected action is not recorded anywhere.
        accountActivityViewModel.menuState.value?.let { v ->
            v.selectedAction = action
            v.notifyPropertyChanged(7)
        }
    }
    fun showCapturedImage(bitmap: Bitmap, fileExtension: String?) {
        binding?.capturedImageView?.setImageBitmap(bitmap)
        val format = getString(R.string.label_captured_image, fileExtension)
        // This saves the shown bitmap and keeps its uri as the one to upload, overwriting any uri
        // set earlier. The label string is formatted with the file extension.
        receiptUri = saveBitmapAndGetUri(context, bitmap, format)
    }
    /**
     * Switches between the list layout and the receipt preview. Disabling the preview also
     * discards the pending bitmap and uri, so backing out of a preview drops the unsent receipt.
     */
    fun setPreviewMode(enabled: Boolean, pdf: Boolean) {
        if (enabled) {
            previewShowing = true
            binding?.defaultLayout?.let { it.hide() }
            binding?.previewLayout?.let { it.show() }
            binding?.attachButton?.let { it.show() }
            binding?.titleText?.text = LocalizedStrings.getLanguageString("str_preview_receipt")
            // PDFs use pdfView, and all other previews use the two image views; the unused views
            // are hidden.
            if (pdf) {
                binding?.let { b ->
                    b.fileImageView.hide()
                    b.capturedImageView.hide()
                    b.pdfView.show()
                }
            } else {
                binding?.let { b ->
                    b.fileImageView.show()
                    b.capturedImageView.show()
                    b.pdfView.hide()
                }
            }
        } else {
            capturedBitmap = null
            receiptUri = null
            previewShowing = false
            binding?.defaultLayout?.let { it.show() }
            binding?.previewLayout?.let { it.hide() }
            binding?.fileImageView?.let { it.hide() }
            binding?.attachButton?.let { it.hide() }
            binding?.titleText?.text = LocalizedStrings.getLanguageString("account_activity_title")
        }
    }
    /**
     * The file-type fields are set before setPreviewMode because enabling the preview does not
     * clear them, whereas disabling it clears the uri and bitmap. The bitmap is decoded
     * synchronously from the uri.
     */
    fun loadImagePreview(imageType: ImageType?, uri: Uri, isCameraImage: Boolean) {
        fileTypeName = imageType?.name?.lowercase()
        fileTypeCode = imageType?.code
        val fileTypeName = fileTypeName
        setPreviewMode(enabled = true, pdf = false)
        val contentResolver = requireBaseActivity().contentResolver
        val originalBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        val finalBitmap = if (isCameraImage) originalBitmap.rotateBitmap90() else originalBitmap
        capturedBitmap = finalBitmap
        showCapturedImage(finalBitmap, fileTypeName)
    }
    /**
     * This requires receiptUri to be non-null, because the force-unwrap throws otherwise. The flag
     * chooses addReceipt over uploadReceipt.
     */
    fun startReceiptUpload(item: AccountActivityItem, isCameraImage: Boolean, fileTypeName: String?, fileTypeCode: Int?) {
        if (isCameraImage) {
            receiptViewModel.addReceipt(requireContext(), item, receiptUri!!, fileTypeName, fileTypeCode)
        } else {
            receiptViewModel.uploadReceipt(requireContext(), item, receiptUri!!, fileTypeName, fileTypeCode)
        }
    }
    /**
     * The three launchers are created as property initializers, so they are registered while the
     * fragment is being constructed, before it reaches any lifecycle state. A null result shows an
     * error and stops.
     */
    val pickPhotoLauncher = registerResultLauncher(TakePhotoContract()) { uri: Uri? ->
        if (uri == null) {
            requireBaseActivity().showErrorMessage(LocalizedStrings.getLanguageString("receipt_dialog_error"))
            return@registerResultLauncher
        }
        // If the stored argument is missing or is not an AccountActivityItem, the callback
        // silently does nothing.
        val item = requireArguments().getParcelable<Parcelable>(itemToUploadKey) as? AccountActivityItem
        item?.let { handleSelectedFile(this, it, uri, isCameraImage = false, isGalleryImage = true) }
    }
    val pickDocumentLauncher = registerResultLauncher(PickImageContract(1)) { intent: Intent? ->
        val data = intent?.data
        if (data == null) {
            requireBaseActivity().showErrorMessage(LocalizedStrings.getLanguageString("receipt_dialog_error"))
            return@registerResultLauncher
        }
        val item = requireArguments().getParcelable<Parcelable>(itemToUploadKey) as? AccountActivityItem
        item?.let { handleSelectedFile(this, it, data, isCameraImage = false, isGalleryImage = false) }
    }
    /**
     * Only camera results are checked with isPreviewableFileType before handling; the gallery and
     * document launchers skip this check.
     */
    val cameraLauncher = registerResultLauncher(PickDocumentContract(0)) { intent: Intent? ->
        val data = intent?.data
        if (data == null) {
            requireBaseActivity().showErrorMessage(getString(R.string.receipt_dialog_error))
            return@registerResultLauncher
        }
        val type = context?.contentResolver?.getType(data)
        if (!isPreviewableFileType(requireContext(), type)) {
            requireBaseActivity().showErrorMessage(getString(R.string.invalid_file_type))
            return@registerResultLauncher
        }
        val item = requireArguments().getParcelable<Parcelable>(itemToUploadKey) as? AccountActivityItem
        item?.let { handleSelectedFile(this, it, data, isCameraImage = true, isGalleryImage = false) }
    }
    /**
     * The back callback is created here but registered in onViewCreated, so this step must happen
     * first. It consumes back presses to close an open preview and otherwise navigates up itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        backPressCallback = object : OnBackPressedCallback(true) {
            override
            fun handleOnBackPressed() {
                if (previewShowing) {
                    setPreviewMode(false, false)
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        return FragmentAccountActivityBinding.inflate(inflater).also { binding = it }.root
    }
    /**
     * Removing the selection observers and nulling the view references prevents callbacks from
     * reaching a destroyed view.
     */
    override fun onDestroyView() {
        itemAdapter?.selectedItems?.deleteObservers()
        filterAdapter = null
        binding = null
        backPressCallback = null
        super.onDestroyView()
    }
    /**
     * The bottom menu is always restored on pause, since multi-select mode may have hidden it.
     */
    override fun onPause() {
        requireMainActivity().updateBottomMenuVisibility(true, true)
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        val mainActivity = requireMainActivity()
        // While MARK_AS_PAID is active, the bottom menu stays hidden after resume; otherwise it is
        // shown.
        val resetMenu = accountActivityViewModel.menuState.value?.selectedAction != AccountActivityMenuAction.MARK_AS_PAID
        mainActivity.updateBottomMenuVisibility(resetMenu, resetMenu)
        val viewModel = accountActivityViewModel
        // Each resume reloads the balance-due items. Their observer then reloads the activities,
        // which refreshes the whole screen.
        viewModel.balanceDueItems.load(viewModel.viewModelScope, LoadBalanceDueActivityContinuation(viewModel, null))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner removes the callback automatically when the view is
        // destroyed.
        backPressCallback?.let { requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }
        accountActivityViewModel.isListEmpty.observe(viewLifecycleOwner, SwitchObserver(2, this))
        // The fragment always starts in list mode, with no pending receipt.
        setPreviewMode(enabled = false, pdf = false)
        capturedBitmap = null
        receiptUri = null
        // Menu actions other than PAY_NOW run only when runIfNetworkAvailable allows it, and
        // PAY_NOW only switches the selected action. Unknown tags are ignored.
        binding?.menuView?.onItemSelectedListener = { item ->
            when (item.tag) {
                AccountActivityMenuAction.FILTER_ACTIVITY -> {
                    runIfNetworkAvailable(requireContext(), DismissPanelAction(view, this))
                }
                AccountActivityMenuAction.PAY_CLAIM -> {
                    runIfNetworkAvailable(requireContext(), SelectPayClaimAction(this))
                }
                AccountActivityMenuAction.SCHEDULED_PAYMENTS -> {
                    runIfNetworkAvailable(requireContext(), NavigateBillPayAction(this))
                }
                AccountActivityMenuAction.ADD_EXPENSE -> {
                    runIfNetworkAvailable(requireContext(), NavigateClaimsPortalAction(this))
                }
                AccountActivityMenuAction.ADD_RECEIPT -> {
                    runIfNetworkAvailable(requireContext(), SelectAddReceiptAction(this))
                }
                AccountActivityMenuAction.HISTORICAL_ACTIVITY -> {
                    runIfNetworkAvailable(requireContext(), NavigateHistoricalAction(this))
                }
                AccountActivityMenuAction.MARK_AS_PAID -> {
                    runIfNetworkAvailable(requireContext(), SelectMarkAsPaidAction(this))
                }
                AccountActivityMenuAction.MARK_AS_INELIGIBLE -> {
                    runIfNetworkAvailable(requireContext(), SelectMarkAsIneligibleAction(this))
                }
                AccountActivityMenuAction.PAY_NOW -> {
                    applyMenuAction(AccountActivityMenuAction.PAY_NOW)
                }
                else -> {
                }
            }
        }
        // Deselecting one of the row-level actions resets to no selected action. Deselecting
        // FILTER_ACTIVITY, SCHEDULED_PAYMENTS, ADD_EXPENSE or HISTORICAL_ACTIVITY does nothing.
        binding?.menuView?.onItemDeselectedListener = { item ->
            when (item.tag) {
                AccountActivityMenuAction.ADD_RECEIPT,
                AccountActivityMenuAction.MARK_AS_PAID,
                AccountActivityMenuAction.PAY_CLAIM, AccountActivityMenuAction.MARK_AS_INELIGIBLE, AccountActivityMenuAction.PAY_NOW -> {
                    applyMenuAction(null)
                }
                else -> {
                }
            }
        }
        binding?.menuView?.onMenuExpanded = { requireBaseActivity().analyticsTracker.logEvent(AnalyticsEvents.MENU_EXPANDED) }
        binding?.menuView?.onMenuCollapsed = { requireBaseActivity().analyticsTracker.logEvent(AnalyticsEvents.MENU_COLLAPSED) }
        // This uses the same condition that adds ADD_EXPENSE to the menu.
        val canPayBill = filterViewModel.canSubmitClaim || filterViewModel.canPayBill
        val adapter = AccountActivityAdapter(requireContext(), canPayBill, accountActivityViewModel)
        // The second details argument tells the details screen whether the tapped item is among
        // the cached balance-due items.
        adapter.onItemClick = { item ->
            requireBaseActivity().analyticsTracker.logEvent(AnalyticsEvents.ACTIVITY_ITEM_SELECTED, TransactionParams(
                item.amounts.total,
                item.claimId,
                item.statusDescription
            ))
            val paymentPlanSet = balanceDueItems.contains(item)
            navigateUnlessCurrent(R.id.account_activity_details_graph, AccountActivityDetailsFragmentArgs(item, paymentPlanSet, true).toBundle())
        }
        adapter.onActionClick = { action, item ->
            when (action) {
                AccountActivityMenuAction.PAY_CLAIM -> {
                    requireBaseActivity().analyticsTracker.logEvent(AnalyticsEvents.PAY_CLAIM_SELECTED)
                    navigateUnlessCurrent(R.id.claims_portal, ClaimsPortalArgs(item).toBundle())
                }
                // The item is saved into the arguments before the dialog opens, because the
                // launcher callbacks read it back from there once a file returns.
                AccountActivityMenuAction.ADD_RECEIPT -> {
                    arguments = bundleOf(itemToUploadKey to item)
                    // In the dialog's order: the camera (pickPhotoLauncher), an image, a document (cameraLauncher).
                    receiptViewModel.createDialog(pickPhotoLauncher, pickDocumentLauncher, cameraLauncher, {})
                        .show(childFragmentManager, "ReceiptDialog")
                }
                AccountActivityMenuAction.MARK_AS_INELIGIBLE -> {
                    requireBaseActivity().showFragmentDialog(
                        AlertDialogFragment.Factory.newInstance(LocalizedStrings.getLanguageString("mark_as_ineligible_desc"), null, arrayOf(LocalizedStrings.getLanguageString("No"), LocalizedStrings.getLanguageString("Yes")), onActionSelected = OnConfirmAction(this, item) as (Int) -> Unit), true)
                }
                AccountActivityMenuAction.PAY_NOW -> {
                    navigateUnlessCurrent(R.id.online_repayment_pay_fragment, OnlinePayFragmentArgs(item, true).toBundle())
                }
                else -> {
                    AppLogger.warning(this, "Unhandled event $action")
                }
            }
        }
        // The submit button is enabled only when the selection is non-empty at setup. Later
        // changes are reported to SelectedItemsObserver, which is added below.
        // Submitting opens the mark-as-paid screen with the selected items; with none selected
        // the click does nothing.
        binding?.submitButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                val selected = AccountActivityItems()
                selected.addAll(adapter.selectedItems.toList())
                if (!selected.isEmpty()) {
                    navigateUnlessCurrent(R.id.mark_as_paid_fragment, AccountActivityArgs(selected).toBundle())
                }
            }
        }
        binding?.submitButton?.isEnabled = !adapter.selectedItems.isEmpty()
        adapter.selectedItems.addObserver(FragmentObserver(this))
        // This runs before the adapter is attached, so itemAdapter is still null at this point.
        // Only the submit button is hidden, the bottom menu is shown, and menuState is cleared.
        applyMenuAction(null)
        binding?.recyclerView?.adapter = adapter
        val margin = resources.getDimension(R.dimen.margin).toInt()
        val sideMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        binding?.recyclerView?.addItemDecoration(SpacingItemDecoration(
            margin,
            sideMargin,
            0,
            sideMargin
        ))
        val groups: List<FilterGroup> = accountActivityViewModel.getFilterGroups()
        // Applying filters stores them and clears the menu so that the next updateMenuItems call
        // rebuilds it. It then logs the active selections. For example, a group titled Status with
        // active children Paid and Pending becomes "Status" to [Paid, Pending], and that list is
        // sent as the string "[Paid, Pending]".
        filterAdapter = FilterDialogFragment(groups) { filters ->
            accountActivityViewModel.setFilterGroups(filters)
            binding?.menuView?.clearMenuItems()
            val tracker = requireBaseActivity().analyticsTracker
            val event = AnalyticsEvents.FILTER_CHANGED
            val activeGroups = filters.filter { it.hasActiveChildren() }
            val trackingInfo = activeGroups.associate { item ->
                getString(item.titleRes) to item.getActiveChildren()
                    .map { child ->
                        (child as FilterItem).title
                    }
            }
            val params = AccountParams(LinkedHashMap(trackingInfo.mapValues { it.value.toString() }))
            tracker.logEvent(event, params)
        }
        // The balance list is stored before loadActivity is called, so the activities observer
        // always pairs new activities with the current balance list. A null value is stored as an
        // empty list.
        accountActivityViewModel.balanceDueItems.observe(viewLifecycleOwner, { balanceDueActivities ->
            balanceDueItems = balanceDueActivities ?: emptyList()
            accountActivityViewModel.loadActivity(false)
        }, { requireBaseActivity().showSpinner() }, { requireBaseActivity().hideSpinner() }, { apiException ->
            AppLogger.error(this@AccountDetailsDialogFragment, ErrorFormatter.format(requireBaseActivity(), apiException, null, "Error loading transactions: ", apiException))
        }
        )
        // A null activity list leaves isListEmpty null, but the adapter still receives an empty
        // list. The menu is rebuilt after every emission.
        accountActivityViewModel.activities.observe(viewLifecycleOwner, { activities ->
            accountActivityViewModel.isListEmpty.value = activities?.isEmpty()
            itemAdapter?.let { it.updateItems { SetItemListsAction(it, activities ?: emptyList(), balanceDueItems).invoke() } }
            updateMenuItems(this)
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { apiException ->
            AppLogger.error(this@AccountDetailsDialogFragment, ErrorFormatter.format(requireBaseActivity(), apiException, null, "Error loading claims: ", apiException))
        }
        )
        // After a successful upload, the selected action is reset and the confirmation screen
        // opens. Clearing the menu forces it to be rebuilt when the screen is shown again.
        receiptViewModel.uploadRunner.observe(viewLifecycleOwner, { _ ->
            binding?.menuView?.clearMenuItems()
            applyMenuAction(null)
            navigateUnlessCurrent(R.id.attach_receipt_confirmation_fragment)
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { apiException ->
            AppLogger.error(this@AccountDetailsDialogFragment, ErrorFormatter.format(requireBaseActivity(), apiException, null, "Error uploading receipt: ", apiException))
        }
        )
        // The menu is recomputed whenever accounts emits, since updateMenuItems reads its flags
        // from this view model.
        filterViewModel.accounts.observe(viewLifecycleOwner, { updateMenuItems(this) })
        // The filter groups go to the filter dialog (and its view, when shown); the picked menu
        // action and the groups with active filters go to the adapter, which filters its rows by
        // them.
        accountActivityViewModel.menuState.observe(viewLifecycleOwner, { uiState ->
            filterAdapter?.let { dialog ->
                dialog.items = uiState.items
                dialog.dialogView?.setItems(uiState.items)
            }
            itemAdapter?.let {
                it.updateItems {
                    SetActionStateAction(it, uiState.selectedAction).invoke()
                    SetRuleGroupsAction(it, ArrayList(uiState.items.filter { group -> group.hasActiveChildren() })).invoke()
                }
            }
        })
        // An adjudication result shows the confirmation dialog only while markedIneligible is
        // true; otherwise the result is ignored.
        filterViewModel.adjudicateResult.observe(viewLifecycleOwner, { _ ->
            if (markedIneligible) {
                requireBaseActivity().showFragmentDialog(
                    AlertDialogFragment.Factory.newInstance(LocalizedStrings.getLanguageString("marked_as_ineligible"), null, arrayOf(LocalizedStrings.getLanguageString("ok")), onActionSelected = ClearFilterAction(this) as (Int) -> Unit), true)
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { apiException -> requireBaseActivity().showApiError(apiException, null)
        })
    }
}
