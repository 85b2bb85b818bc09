/*
 * Shows one account activity item passed in the navigation arguments, offers actions on it through
 * a horizontal menu, and handles attaching a receipt to it. Receipts come from three result
 * launchers (camera, image picker, document picker). All three lead into handleReceiptFile, which
 * either previews the file (an image as a bitmap, a PDF in pdfView) or hands office documents
 * straight to the receipt view model. Preview state is held in previewShowing, receiptUri and the
 * two receipt type fields, and showPreview is what switches the preview layout on and off and
 * resets that state. onViewCreated registers observers for receipt upload, ineligible marking and
 * activity reload, then builds the menu and the detail sections from the item.
 */
package com.zenrador.fismobile.fragment.accountactivity

import account.AccountViewModel
import app.viewmodel.accountactivity.AccountActivityViewModel
import app.ui.list.SideMenuAdapter
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.PickDocumentContract
import base.PickImageContract
import base.TakePhotoContract
import collections.toDisplayRows
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.accountactivity.ListDetails
import com.zenrador.fismobile.repository.model.accountactivity.SingleDetails
import com.zenrador.fismobile.view.claim.ClaimDetailsRow
import com.flex.fismobile.R
import app.databinding.FragmentAccountActivityDetailsBinding
import app.login.ContributionDataSource
import ui.accountactivity.AccountActivityDetailsFragmentArgs
import ui.accountactivity.AccountActivityMenuAction
import ui.accountactivity.ItemClickListener
import ui.accountactivity.AccountActivityArgs
import details.MarkAsPaidResultListener
import ui.accountactivity.ReceiptFileKeyHandler
import ui.accountactivity.ActionTypeHandler
import app.dialog.AlertDialogFragment
import app.extensions.getLanguageString
import app.extensions.ensureNetwork
import app.extensions.isPreviewableFileType
import app.extensions.loadPdf
import app.extensions.hide
import app.extensions.show
import extensions.navigateForResult
import app.extensions.navigateUnlessCurrent
import app.extensions.registerResultLauncher
import app.extensions.requireBaseActivity
import app.extensions.rotateBitmap90
import app.extensions.saveBitmapAndGetUri
import app.extensions.setVisibleIf
import app.account.ImageType
import app.account.AccountActivityDetailsKt.buildDetailsSections
import app.account.AccountActivityDetailsKt.getItemStatusText
import app.account.FileTypeResolver
import java.util.Locale
import logging.AppLogger
import menu.HorizontalMenuItem
import app.notificationcenter.NotificationCenterViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import receipt.dialog.ReceiptDialogViewModel
import claim.receipt.ClaimReceiptViewModel
import app.common.DateFormats
import features.FeatureFlag
import app.receipt.AccountDetailsSection
import injection.getViewModel

class AccountActivityDetailsFragment : Fragment() {
    companion object {
        /**
         * Read by the adjudicate observer: the "marked as ineligible" dialog appears only while
         * this is true. Because it lives in the companion object, all instances of the fragment
         * share one value.
         */
        @JvmField
        var markAsIneligibleEnabled: Boolean = false
        /**
         * Shared by all instances and false until the first onViewCreated finishes. On that first
         * pass the status text comes only from the navigation argument. Every later onViewCreated
         * also reloads activity and refreshes the status from the reloaded data.
         */
        var initialLoadDone = false
    }

    /**
     * Non-null only between onCreateView and onDestroyView. View access goes through safe calls,
     * so calls made after the view is gone do nothing.
     */
    @JvmField
    var binding: FragmentAccountActivityDetailsBinding? = null
    var previewBitmap: Bitmap? = null
    var receiptUri: Uri? = null
    var backPressCallback: OnBackPressedCallback? = null
    /**
     * True while the receipt preview is shown. The back callback reads it to choose between
     * closing the preview and navigating up.
     */
    var previewShowing = false
    /**
     * Set together with receiptFileType from the resolved ImageType; both are null when the file
     * type could not be resolved.
     */
    @JvmField
    var receiptFileCode: Int? = null
    /**
     * Lowercased ImageType name, for example ImageType.PDF becomes "pdf". It is passed along as
     * the file type of the receipt.
     */
    @JvmField
    var receiptFileType: String? = null

    /**
     * Navigation arguments. Provides the item shown here and the canPayNow flag.
     */
    val activityDetailsViewModel: AccountActivityDetailsFragmentArgs by navArgs()

    /** The navigation arguments under the name the menu's actions read. */
    val args: AccountActivityDetailsFragmentArgs get() = activityDetailsViewModel

    /**
     * Fetched from Koin on first use. Only isEnabled(FeatureFlag.ReceiptUpload) is read from it.
     */
    val featureFlags by lazy { get<ContributionDataSource>() }

    val reviewViewModel: ClaimReceiptViewModel by sharedViewModel()
    val receiptViewModel: ReceiptDialogViewModel by sharedViewModel()
    val attachReceiptViewModel: NotificationCenterViewModel by sharedViewModel()
    val spinnerViewModel: AccountViewModel by sharedViewModel()

    // Scoped to the enclosing navigation graph when opened from one, otherwise to the activity
    val paymentViewModel: AccountActivityViewModel by lazy {
        getViewModel(this, AccountActivityViewModel::class, {
            val navController = findNavController()
            when (navController.currentDestination?.parent?.id) {
                R.id.notification_center_graph -> navController.getBackStackEntry(R.id.notification_center_graph)
                R.id.account_activity_graph -> navController.getBackStackEntry(R.id.account_activity_graph)
                else -> requireActivity()
            }
        })
    }

    /**
     * A null uri from the photo contract shows the receipt error. Otherwise the photo is handled
     * as a non-document with shouldCompress set, which makes openDocument rotate the bitmap by 90
     * degrees.
     */
    @JvmField
    val cameraLauncher: ActivityResultLauncher<Uri?> =
        registerResultLauncher(TakePhotoContract()) { uri: Uri? ->
            if (uri == null) {
                requireBaseActivity().showErrorMessage(getLanguageString("receipt_dialog_error"))
            } else {
                activityDetailsViewModel.accountActivityItem?.let { item ->
                    handleReceiptFile(item, uri, false, true)
                }
            }
        }

    /**
     * A picked image is handled as a non-document without rotation. A missing intent or missing
     * data shows the receipt error.
     */
    @JvmField
    val galleryLauncher: ActivityResultLauncher<Boolean> =
        registerResultLauncher(PickImageContract(1)) { intent: Intent? ->
            val data = intent?.data
            if (data == null) {
                requireBaseActivity().showErrorMessage(getLanguageString("receipt_dialog_error"))
            } else {
                activityDetailsViewModel.accountActivityItem?.let { item ->
                    handleReceiptFile(item, data, false, false)
                }
            }
        }

    /**
     * The MIME type is checked before handling. Only previewable types reach handleReceiptFile,
     * and they go there as documents. Any other type gets the invalid file type message.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Boolean> =
        registerResultLauncher(PickDocumentContract(0)) { intent: Intent? ->
            val data = intent?.data
            if (data == null) {
                requireBaseActivity().showErrorMessage(getString(R.string.receipt_dialog_error))
            } else {
                val mimeType = context?.contentResolver?.getType(data)
                if (isPreviewableFileType(requireContext(), mimeType)) {
                    activityDetailsViewModel.accountActivityItem?.let { item ->
                        handleReceiptFile(item, data, true, false)
                    }
                } else {
                    requireBaseActivity().showErrorMessage(getString(R.string.invalid_file_type))
                }
            }
        }

    /**
     * Routes a chosen file by kind. For example, a picked PDF document is shown in pdfView, a DOCX
     * is uploaded at once with no preview, and a camera photo goes to the bitmap preview. It then
     * rebinds the preview, upload and close listeners.
     */
    fun handleReceiptFile(item: AccountActivityItem, uri: Uri, isDocument: Boolean, shouldCompress: Boolean) {
        // When this check returns true, only the size-limit message is shown. No preview opens, no
        // upload starts and no listeners are rebound.
        if (FileTypeResolver.exceedsSizeLimit(requireContext(), uri)) {
            requireBaseActivity().showErrorMessage(getLanguageString("file_size_limit_exceeded_error_message"))
        } else {
            val mimeType = context?.contentResolver?.getType(uri)
            val fileType = FileTypeResolver.resolve(requireContext(), mimeType)
            // Documents are split by type. Non-documents always take the bitmap path in
            // openDocument, whatever their MIME type.
            if (isDocument) {
                when (fileType) {
                    ImageType.PDF -> {
                        showPreview(show = true, isPdf = true)
                        binding?.pdfView!!.loadPdf(uri)
                        // The original uri is kept for a later upload, because a PDF is never
                        // saved again as a bitmap.
                        receiptUri = uri
                        receiptFileType = fileType?.name?.lowercase(Locale.ROOT)
                        receiptFileCode = fileType?.code
                    }

                    ImageType.XLSX, ImageType.XLS, ImageType.DOCX, ImageType.DOC -> {
                        val fileTypeName = fileType?.name?.lowercase(Locale.ROOT)
                        val fileCode = fileType?.code
                        // receiptUri must be set before openReceiptFile, which reads it with a
                        // non-null assertion.
                        receiptUri = uri
                        openReceiptFile(item, true, fileTypeName, fileCode)
                    }

                    else -> openDocument(fileType, uri, shouldCompress)
                }
            } else {
                openDocument(fileType, uri, shouldCompress)
            }
            // Listeners are rebound for every handled file. This way the image tap uses the
            // current uri and the upload button uses the current item and isDocument flag.
            binding?.let {
                // The rotate icon turns the shown image by 90 degrees (a ClickDispatcher case of a
                // router out of the build); the turned bitmap is kept and saved again for upload.
                it.receiptImage.setOnClickListener {
                    val bitmap = previewBitmap ?: MediaStore.Images.Media.getBitmap(requireBaseActivity().contentResolver, uri)
                        .let { original -> if (shouldCompress) original.rotateBitmap90() else original }
                    previewBitmap = bitmap.rotateBitmap90()
                    showCapturedImage(previewBitmap!!, receiptFileType)
                }
                it.uploadButton.setOnClickListener(ItemClickListener(this, item, isDocument, 0))
                it.closeButton.setOnClickListener { showPreview(show = false, isPdf = false) }
            }
        }
    }

    /**
     * Logs the analytics event, then opens the mark-as-paid screen with a list holding only this
     * item, or an empty list when the item is null. The result comes back through
     * MarkAsPaidResultListener.
     */
    fun openMarkAsPaid() {
        AnalyticsTracker.sendPlainEvent(requireBaseActivity().getAnalyticsContext(), AnalyticsEvents.MARK_AS_PAID)
        val items = AccountActivityItems()
        activityDetailsViewModel.accountActivityItem?.let { items.add(it) }
        navigateForResult(
            R.id.mark_as_paid_fragment,
            AccountActivityArgs(items).toBundle(),
            MarkAsPaidResultListener(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountActivityDetailsBinding.inflate(inflater, container, false)
        binding.item = activityDetailsViewModel.accountActivityItem
        this.binding = binding
        // Created enabled here, but it has no effect until onViewCreated registers it with the
        // view lifecycle owner, which also removes it when the view is destroyed.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (previewShowing) {
                    showPreview(show = false, isPdf = false)
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view references so that later callbacks find null and skip their UI work.
        this.binding = null
        backPressCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding?.menuView?.clearMenuItems()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration is tied to viewLifecycleOwner, so a recreated view gets its own
        // registration and never a stale one.
        backPressCallback?.let {
            requireBaseActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, it)
        }
        // Every new view starts in non-preview mode with no pending receipt, even if the fragment
        // instance kept values from an earlier view.
        showPreview(show = false, isPdf = false)
        previewBitmap = null
        receiptUri = null

        // After a successful upload, the notification center data is refreshed before moving to
        // the confirmation screen. Errors show the API error and are logged.
        receiptViewModel.uploadRunner.observe(
            viewLifecycleOwner,
            {
                attachReceiptViewModel.refresh()
                navigateUnlessCurrent(R.id.attach_receipt_confirmation_fragment)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                val activity = requireBaseActivity()
                activity.showApiError(error, null)
                AppLogger.error(this@AccountActivityDetailsFragment, "Error uploading receipt: $error")
            }
        )

        // On success, the confirmation dialog is shown only when markAsIneligibleEnabled is set.
        // Errors only show the API error.
        spinnerViewModel.adjudicateResult.observe(
            viewLifecycleOwner,
            {
                if (markAsIneligibleEnabled) {
                    requireBaseActivity().showFragmentDialog(
                        AlertDialogFragment.newInstance(
                            getLanguageString("marked_as_ineligible"),
                            null,
                            arrayOf(
                                getLanguageString("ok")
                            ),
                            onActionSelected = IneligibleDialogListener(this)
                        ),
                        true
                    )
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                requireBaseActivity().showApiError(it, null)
            }
        )

        // Menu entries are added in a fixed order: add receipt, pay now, mark as ineligible, mark
        // or unmark as paid, reimburse.
        val menuItems = ArrayList<HorizontalMenuItem>()
        val item = activityDetailsViewModel.accountActivityItem

        // Add receipt needs both the item's own availability flag and the receipt upload feature
        // flag.
        if (item?.attachReceiptAvailable!! && featureFlags.isEnabled(FeatureFlag.ReceiptUpload)) {
            menuItems.add(
                HorizontalMenuItem(
                    R.string.account_activity_add_receipt,
                    R.drawable.ic_attach_receipt,
                    AccountActivityMenuAction.ADD_RECEIPT
                )
            )
        }

        if (activityDetailsViewModel.canPayNow) {
            menuItems += HorizontalMenuItem(
                R.string.str_pay_now,
                R.drawable.ic_pay_now,
                AccountActivityMenuAction.PAY_NOW
            )
        }

        // Mark as ineligible applies only to card transactions whose status is submitted under
        // review or needs receipt, and also needs canMarkAsInEligible from the shared account view
        // model.
        if (activityDetailsViewModel.accountActivityItem?.type == AccountActivityItemType.CARD_TRANSACTION &&
            (activityDetailsViewModel.accountActivityItem?.status == AccountActivityStatus.SUBMITTED_UNDER_REVIEW ||
                    activityDetailsViewModel.accountActivityItem?.status == AccountActivityStatus.NEEDS_RECEIPT)
        ) {
            if (spinnerViewModel.canMarkAsInEligible()) {
                menuItems.add(
                    HorizontalMenuItem(
                        R.string.str_mark_as_ineligible,
                        R.drawable.ic_mark_as_ineligible,
                        AccountActivityMenuAction.MARK_AS_INELIGIBLE
                    )
                )
            }
        }

        // For example, an item with status ELIGIBLE_FOR_REIMBURSEMENT gets "mark as paid", and any
        // other status gets "unmark as paid" with the same icon.
        if (item.isMarkAsPaidAvailable!!) {
            val menuItem = if (item.status == AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT) {
                HorizontalMenuItem(
                    R.string.account_activity_mark_as_paid,
                    R.drawable.ic_mark_as_paid,
                    AccountActivityMenuAction.MARK_AS_PAID
                )
            } else {
                HorizontalMenuItem(
                    R.string.Unmark_as_paid_title,
                    R.drawable.ic_mark_as_paid,
                    AccountActivityMenuAction.UNMARK_AS_PAID
                )
            }
            menuItems.add(menuItem)
        }

        // Reimburse needs the item to allow a claim and the account to allow either claim
        // submission or bill pay.
        if (item.canBeReimbursedWithClaim && (spinnerViewModel.canSubmitClaim || spinnerViewModel.canPayBill)) {
            menuItems.add(
                HorizontalMenuItem(
                    R.string.reimburse,
                    R.drawable.ic_bill_pay,
                    AccountActivityMenuAction.ADD_EXPENSE
                )
            )
        }
        // The menu is filled only after setVisibleIf has made it visible, so an empty list leaves
        // it hidden and unpopulated.
        binding?.menuView?.apply {
            setVisibleIf(menuItems.isNotEmpty())
            if (visibility == View.VISIBLE) {
                setMenuItems(false, menuItems)
                @Suppress("UNCHECKED_CAST")
                onItemSelectedListener = ActionTypeHandler(this@AccountActivityDetailsFragment) as (HorizontalMenuItem) -> Unit
            }
        }
        activityDetailsViewModel.accountActivityItem?.let { detailsItem ->
            buildDetailsSections(detailsItem, requireContext()).forEach { section ->
                val isEmpty = when (section) {
                    is SingleDetails -> section.rows.isEmpty()
                    is ListDetails -> section.rows.isEmpty()
                    else -> false
                }
                if (!isEmpty) {
                    // Each section is full width with a top margin, and is titled from the
                    // section.
                    val sectionView = AccountDetailsSection(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = resources.getDimensionPixelSize(R.dimen.margin)
                        }
                        setTitle(section.title)
                    }
                    val views = mutableListOf<View>()

                    when (section) {
                        is SingleDetails -> {
                            section.rows.toDisplayRows().forEach { (labelRes, value) ->
                                views.add(
                                    ClaimDetailsRow(requireContext()).apply {
                                        setLabel(getString(labelRes))
                                        setValue(value)
                                    }
                                )
                            }
                        }

                        is ListDetails -> {
                            // Each list row becomes its own vertical block. With three rows, the
                            // first two get the bottom-border background and the last gets plain
                            // white, so no line appears under the final block.
                            section.rows.forEachIndexed { index, receiptRow ->
                                val container = LinearLayout(context).apply {
                                    orientation = LinearLayout.VERTICAL
                                    if (index == section.rows.lastIndex) {
                                        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                                    } else {
                                        background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.bottom_border_light_bg
                                        )
                                    }
                                }
                                receiptRow.toDisplayRows().forEach { (labelRes, value) ->
                                    container.addView(
                                        ClaimDetailsRow(requireContext()).apply {
                                            setLabel(getString(labelRes))
                                            setValue(value)
                                        }
                                    )
                                }
                                views.add(container)
                            }
                        }

                        else -> Unit
                    }

                    // The section's child views are added first, and then the section is appended
                    // under any sections already in the container.
                    views.forEach(sectionView::addView)
                    binding?.sectionsContainer?.addView(sectionView)
                }
            }
        }
        binding?.receiptsEmpty?.visibility =
            if (item.receipts?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Receipts scroll horizontally. The adapter stays null when the item has no receipts list.
        binding?.receiptsList?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.receiptsList?.adapter = item.receipts?.let {
            SideMenuAdapter(
                it.toMutableList(),
                ReceiptFileKeyHandler(this)
            )
        }
        // The receipts section is visible only when the item has expense details.
        binding?.receiptsSection?.setVisibleIf(item.hasExpenseDetails)
        // See all opens the item's summary (ClickDispatcher case 2 of a router out of the build).
        binding?.attachButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                AnalyticsTracker.sendPlainEvent(requireBaseActivity().getAnalyticsContext(), AnalyticsEvents.ACCOUNT_ACTIVITY_SUMMARY)
                navigateUnlessCurrent(R.id.account_activity_summary_fragment, bundleOf("accountActivityItem" to item))
            }
        }
        // The initial status is computed from the item alone, passed as both arguments.
        binding?.statusText?.text =
            activityDetailsViewModel.accountActivityItem?.let { getItemStatusText(it, activityDetailsViewModel.accountActivityItem!!) }
        // Only on later visits: activity is reloaded and the status text is recomputed from the
        // fresh data.
        if (initialLoadDone) {
            paymentViewModel.loadActivity(false)
            paymentViewModel.activities.observe(
                viewLifecycleOwner,
                { response ->
                    binding?.statusText?.let { statusView ->
                        statusView.text = if (response != null) {
                            // Uses the first reloaded entry whose transactionDate equals this
                            // item's transactionDate, and combines the argument item with that
                            // entry to get the status; with no such entry the item alone is used,
                            // as for the initial status. A null response clears the text.
                            (response.firstOrNull { it.transactionDate == activityDetailsViewModel.accountActivityItem?.transactionDate }
                                ?: activityDetailsViewModel.accountActivityItem)?.let { match ->
                                activityDetailsViewModel.accountActivityItem?.let { detail -> getItemStatusText(detail, match) }
                            }
                        } else null
                    }
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                { error ->
                    val activity = requireBaseActivity()
                    activity.showApiError(error, null)
                    AppLogger.error(this@AccountActivityDetailsFragment, "Error loading get employee activity: $error")
                }
            )
        }
        // Set after the check, so the first view created in the process never triggers the reload.
        initialLoadDone = true
    }

    /**
     * Showing hides the main buttons, shows the actions, the close button and the preview label.
     * isPdf then chooses pdfView or the two image views. Hiding also clears previewBitmap,
     * receiptUri and previewShowing, and sets the label to the item's formatted display date, or
     * to an empty string when the item has none.
     */
    fun showPreview(show: Boolean, isPdf: Boolean) {
        if (show) {
            previewShowing = true
            binding?.layoutButtons?.hide()
            binding?.layoutActions?.show()
            binding?.closeButton?.show()

            binding?.previewLabel?.text = getLanguageString("str_preview_receipt")

            if (isPdf) {
                binding?.receiptImage?.hide()
                binding?.previewImage?.hide()
                binding?.pdfView?.show()
            } else {
                binding?.receiptImage?.show()
                binding?.previewImage?.show()
                binding?.pdfView?.hide()
            }
        } else {
            previewBitmap = null
            receiptUri = null
            previewShowing = false
            binding?.layoutButtons?.show()
            binding?.layoutActions?.hide()
            binding?.receiptImage?.hide()
            binding?.closeButton?.hide()
            activityDetailsViewModel.accountActivityItem?.sortedDisplayDate?.let {
                binding?.previewLabel?.text = DateFormats.format(it)
            } ?: run {
                binding?.previewLabel?.text = ""
            }
        }
    }

    /**
     * Records the type fields and switches to image preview before decoding. The bitmap is read
     * from the uri through MediaStore and rotated by 90 degrees when shouldCompress is set, which
     * is the camera path.
     */
    fun openDocument(docType: ImageType?, photoPath: Uri, shouldCompress: Boolean) {
        receiptFileType = docType?.name?.lowercase(Locale.ROOT)
        receiptFileCode = docType?.code
        val fileType = receiptFileType
        showPreview(show = true, isPdf = false)
        val bitmap = MediaStore.Images.Media.getBitmap(
            requireBaseActivity().contentResolver,
            photoPath
        )
        showCapturedImage(
            if (shouldCompress) bitmap.rotateBitmap90() else bitmap,
            fileType
        )
    }

    fun showCapturedImage(bitmap: Bitmap, fileType: String?) {
        binding?.previewImage?.setImageBitmap(bitmap)
        // Replaces receiptUri with the uri of a saved copy whose name is built from the
        // captured-image label and the file type. A later upload therefore sends the displayed
        // bitmap, including any rotation, and not the source file.
        receiptUri = saveBitmapAndGetUri(context, bitmap, getString(R.string.label_captured_image, fileType))
    }

    /**
     * Adds the receipt when isImageCapture is true and uploads it otherwise. Both branches need
     * receiptUri set beforehand. Within this fragment it is called only with true, from the office
     * document branch.
     */
    fun openReceiptFile(item: AccountActivityItem, isImageCapture: Boolean, fileType: String?, fileCode: Int?
    ) {
        if (isImageCapture) {
            receiptViewModel.addReceipt(requireContext(), item, receiptUri!!, fileType, fileCode)
        } else {
            receiptViewModel.uploadReceipt(requireContext(), item, receiptUri!!, fileType, fileCode)
        }
    }
}
