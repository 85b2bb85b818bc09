/*
 * Shows one transaction's details and lets the user attach a receipt from the camera, the gallery
 * or a document picker. Each picked file goes through handleReceiptUri, which checks it and then
 * either previews it through updatePreviewVisibility or, for office documents, uploads it at once
 * through uploadReceipt. The preview fields hold the pending receipt between picking it and
 * pressing the action button, and the back callback closes an open preview before it leaves the
 * screen. onViewCreated fills in the amount, account and menu, then observes the view models, and
 * a finished upload hides the preview and reloads the additional info that fills the detail rows.
 */
package com.zenrador.fismobile.fragment.transactions

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus
import com.zenrador.fismobile.repository.model.transaction.TransactionType
import com.flex.fismobile.R
import app.databinding.FragmentTransactionDetailsBinding
import app.account.ImageType
import app.account.FileTypeResolver
import app.account.TransactionUtils
import base.TakePhotoContract
import base.PickDocumentContract
import base.PickImageContract
import app.claims.status.MenuSelectionHandler
import app.claims.status.ReceiptItemSelectedHandler
import app.claims.status.ReceiptUploadDateComparator
import app.claims.status.TransactionActionClickListener
import app.click.ErrorFormatter
import app.dialog.AlertDialogFragment
import app.extensions.LocalizedStrings
import app.extensions.hide
import app.extensions.isPreviewableFileType
import app.extensions.loadPdf
import app.extensions.registerResultLauncher
import app.extensions.requireBaseActivity
import app.extensions.rotateBitmap90
import app.extensions.saveBitmapAndGetUri
import app.extensions.setVisibleIf
import app.extensions.show
import logging.AppLogger
import menu.HorizontalMenuItem
import app.ui.list.SideMenuAdapter
import app.ui.listeners.SummaryClickListener
import app.formatting.CurrencyFormatter
import app.formatting.DateFormats
import features.FeatureFlag
import app.formatting.toCalendarDate
import app.viewmodel.transaction.LoadAdditionalInfoContinuation
import app.viewmodel.transaction.TransactionDetailViewModel
import claim.receipt.ClaimReceiptViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import receipt.dialog.AddReceiptTransactionSuspend
import receipt.dialog.ReceiptDialogViewModel
import receipt.dialog.UploadTransactionSuspend
import ui.accountactivity.AccountActivityMenuAction
import java.util.Date

class TransactionDetailsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing while no view exists.
     */
    @JvmField
    var binding: FragmentTransactionDetailsBinding? = null

    val detailsViewModel: TransactionDetailViewModel by sharedViewModel()

    val accountViewModel: ClaimReceiptViewModel by sharedViewModel()

    val uploadViewModel: ReceiptDialogViewModel by sharedViewModel()

    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * The camera result carries only a Uri, and a null Uri means nothing usable came back, so an
     * error is shown instead.
     */
    @JvmField val captureLauncher = registerResultLauncher(
        TakePhotoContract()
    ) { uri ->
        if (uri == null) {
            requireBaseActivity().showErrorMessage(LocalizedStrings.getLanguageString("receipt_dialog_error"))
            return@registerResultLauncher
        }
        // Camera images take the image path (shouldPreview false) with isCamera true, so the
        // bitmap is rotated 90 degrees before it is shown and saved.
        handleReceiptUri(detailsViewModel.transaction, uri, false, true)
    }

    @JvmField val galleryLauncher = registerResultLauncher(
        PickImageContract(1)
    ) { intent ->


        val imageUri = intent?.data

        if (imageUri == null) {
            requireBaseActivity().showErrorMessage(
                LocalizedStrings.getLanguageString("receipt_dialog_error")
            )
            return@registerResultLauncher
        }
        // Gallery picks take the same image path as the camera, but without rotation.
        handleReceiptUri(detailsViewModel.transaction, imageUri, false, false)
    }

    @JvmField val documentLauncher = registerResultLauncher(
        PickDocumentContract(0)
    ) { intent ->

        val fileUri = intent?.data

        if (fileUri == null) {

            requireBaseActivity().showErrorMessage(
                getString(R.string.receipt_dialog_error)
            )

            return@registerResultLauncher
        }

        // The MIME type comes from the content resolver. A null type is passed on unchanged to
        // isPreviewableFileType.
        val mimeType =
            context?.contentResolver
                ?.getType(fileUri)

        val isPreviewable =
            isPreviewableFileType(
                requireContext(),
                mimeType
            )

        // Only types that isPreviewableFileType accepts reach handleReceiptUri with shouldPreview
        // true. Any other type stops here with the invalid file type message.
        if (isPreviewable) {

            handleReceiptUri(
                detailsViewModel.transaction,
                fileUri,
                true,
                false
            )

        } else {

            requireBaseActivity().showErrorMessage(
                getString(R.string.invalid_file_type)
            )
        }
    }

    /**
     * The preview state below is shared by the pickers, the back callback, uploadReceipt and
     * onViewCreated. isPreviewShowing decides whether Back closes the preview or leaves the
     * screen.
     */
    private var isPreviewShowing = false
    private var previewBitmap: android.graphics.Bitmap? = null
    private var previewUri: Uri? = null
    @JvmField var previewType: String? = null
    @JvmField var previewCode: Int? = null

    /**
     * Shows the bitmap and then replaces previewUri with the Uri of a saved copy. A later upload
     * therefore sends the displayed, possibly rotated image rather than the picked file.
     */
    private fun showCapturedImage(bitmap: android.graphics.Bitmap, fileType: String?) {
        binding?.previewImage?.setImageBitmap(bitmap)
        previewBitmap = bitmap
        previewUri = saveBitmapAndGetUri(
            context,
            bitmap,
            getString(R.string.label_captured_image, fileType)
        )

    }



    /**
     * Switches between the receipt preview and the normal details. Showing sets the header to the
     * preview title. Hiding clears previewBitmap and previewUri and puts back the transaction
     * date, or an empty header when the date is null.
     */
    private fun updatePreviewVisibility(showPreview: Boolean, isPdf: Boolean) {
        if (showPreview) {
            isPreviewShowing = true
            binding?.previewLayout?.hide()
            binding?.receiptLayout?.show()
            binding?.previewCloseButton?.show()
            binding?.dateView?.text =
                LocalizedStrings.getLanguageString("str_preview_receipt")

            // For a PDF the remove button and image view stay hidden and only previewPdf is shown.
            // Images get the remove button.
            if (isPdf) {
                binding?.removeReceiptButton?.hide()
                binding?.previewImage?.hide()
                binding?.previewPdf?.show()
            } else {
                binding?.removeReceiptButton?.show()
                binding?.previewImage?.show()
                binding?.previewPdf?.hide()
            }

        } else {
            previewBitmap = null
            previewUri = null
            isPreviewShowing = false

            binding?.previewLayout?.show()
            binding?.receiptLayout?.hide()
            binding?.removeReceiptButton?.hide()
            binding?.previewCloseButton?.hide()

            val currentTransaction = detailsViewModel.transaction
            if (currentTransaction.date != null) {
                binding?.dateView?.text = currentTransaction.date?.toCalendarDate()?.let {
                    DateFormats.headerDateFormatter.format(it)
                }
            } else {
                binding?.dateView?.text = ""
            }
        }
    }

    /**
     * MediaStore.Images.Media.getBitmap is deprecated, which is the reason for the suppression.
     */
    @Suppress("DEPRECATION")
    private fun showImagePreview(
        imageType: ImageType?,
        imageUri: Uri,
        isCamera: Boolean
    ) {
        // The type name is stored in lower case with its code, for example PDF becomes "pdf". When
        // imageType is null, both stay null.
        previewType = imageType?.name?.lowercase()
        previewCode = imageType?.code
        val fileType = previewType

        // The preview is made visible before the bitmap is decoded, so the image view is already
        // showing when showCapturedImage fills it.
        updatePreviewVisibility(true, false)

        val bitmap = MediaStore.Images.Media.getBitmap(
            requireBaseActivity().contentResolver,
            imageUri
        )

        showCapturedImage(
            if (isCamera) bitmap.rotateBitmap90() else bitmap,
            fileType
        )
    }



    /**
     * All three pickers feed this method. When the call below returns true, only the size limit
     * error is shown and the method returns early, so no preview, upload or click listener is set.
     */
    @Suppress("DEPRECATION")
    private fun handleReceiptUri(
        transaction: Transaction, uri: Uri, shouldPreview: Boolean, isCamera: Boolean
    ) {

        if (FileTypeResolver.exceedsSizeLimit(requireContext(), uri)) {
            requireBaseActivity().showErrorMessage(
                LocalizedStrings.getLanguageString("file_size_limit_exceeded_error_message")
            )
            return
        }

        val mimeType = context?.contentResolver?.getType(uri)

        val imageType = FileTypeResolver.resolve(
            requireContext(),
            mimeType
        )

        // shouldPreview false, from the camera and gallery, always goes to the image preview.
        // shouldPreview true, from the document picker, branches on the resolved file type.
        if (!shouldPreview) {

            showImagePreview(imageType, uri, isCamera)

        } else {

            when (imageType) {

                // A PDF is shown in previewPdf and remembered in the preview fields, so the action
                // button can upload it later.
                ImageType.PDF -> {

                    updatePreviewVisibility(true, true)
                    binding?.previewPdf!!.loadPdf(uri)
                    previewUri = uri
                    previewType = imageType.name.lowercase()
                    previewCode = imageType.code

                }

                // Office documents get no preview. previewUri is set first because uploadReceipt
                // reads it with a non-null assertion, and the upload starts at once.
                ImageType.DOC,
                ImageType.DOCX,
                ImageType.XLS,
                ImageType.XLSX -> {

                    val fileType = imageType.name.lowercase()
                    val code = imageType.code

                    previewUri = uri

                    uploadReceipt(
                        transaction,
                        true,
                        fileType,
                        code
                    )
                }

                else -> {

                    showImagePreview(imageType, uri, isCamera)
                }
            }
        }


        // The listeners are set again for every handled file, so they hold the latest uri,
        // transaction and shouldPreview flag. The office document path sets them as well, even
        // though it shows no preview.
        binding?.apply {
            removeReceiptButton.setOnClickListener(
                { rotatePreview(uri) }
            )

            actionButton.setOnClickListener(
                TransactionActionClickListener(
                    this@TransactionDetailsFragment,
                    transaction,
                    shouldPreview
                )
            )

            previewCloseButton.setOnClickListener(
                SummaryClickListener(
                    24,
                    this@TransactionDetailsFragment
                )
            )
        }
    }

    /**
     * The rotate button (ClickDispatcher case 21 of a router out of the build): turns the shown
     * receipt a quarter, from the bitmap shown last or else the picked file, and keeps the turned copy.
     */
    @Suppress("DEPRECATION")
    private fun rotatePreview(uri: Uri) {
        val bitmap = (previewBitmap ?: MediaStore.Images.Media.getBitmap(requireBaseActivity().contentResolver, uri)).rotateBitmap90()
        previewBitmap = bitmap
        showCapturedImage(bitmap, previewType)
    }

    /**
     * Needs previewUri to be set, or the assertion throws. isDocument picks
     * AddReceiptTransactionSuspend, and otherwise UploadTransactionSuspend. Both run in the upload
     * view model's viewModelScope, so the work is not tied to this view's lifecycle.
     */
    fun uploadReceipt(transaction: Transaction, isDocument: Boolean, fileType: String?, code: Int?) {

        val viewModel = uploadViewModel
        val receiptUri = previewUri!!

        if (isDocument) {
            viewModel.uploadRunner.loadInScope(
                viewModel.viewModelScope,
                AddReceiptTransactionSuspend(viewModel, context, receiptUri, transaction, fileType, code, null)
            )

        } else {
            viewModel.uploadRunner.loadInScope(
                viewModel.viewModelScope,
                UploadTransactionSuspend(viewModel, context, receiptUri, transaction, fileType, code, null)
            )
        }
    }
    /**
     * Makes sure arguments is never null for the rest of the lifecycle.
     */
    override
    fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Initialize arguments if null.

        arguments ?: run { arguments = Bundle() }
    }

    /**
     * Besides the binding, this sets the transaction and view model for the layout, and builds an
     * enabled back callback. The callback is registered later, in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View =

        // Cache binding and bind view models.

        FragmentTransactionDetailsBinding.inflate(inflater, container, false).apply {
            binding = this
            transaction = detailsViewModel.transaction
            viewModel = detailsViewModel
            backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While a preview is open, Back only closes it. Otherwise it pops the
                    // navigation back stack.
                    if (isPreviewShowing) {
                        updatePreviewVisibility(false, false)
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }

        }.root

    /**
     * Drops the binding and callback references along with the view. The dispatcher registration
     * was tied to viewLifecycleOwner.
     */
    override fun onDestroyView() {

        binding = null
        backPressedCallback = null
        super.onDestroyView()
    }

    override fun onResume() {

        super.onResume()
        binding?.menuView?.clearMenuItems()
    }

    /**
     * The body runs as an apply block on Unit, which makes the override return Unit.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) = Unit.apply {

        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner means the callback only acts while this view exists.
        backPressedCallback?.let {
            requireBaseActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it
            )
        }
        // Every new view starts with the preview hidden and no pending receipt.
        updatePreviewVisibility(false, false)
        previewBitmap = null
        previewUri = null
        // For the CLAIMS source, the amount is fxClaimReimbursedTotalAmt when the FX claim status
        // is NONE and the plain amount otherwise. Any other source uses
        // TransactionUtils.reimbursedAmount.
        when (detailsViewModel.source) {

            "CLAIMS" -> detailsViewModel.transaction.let {
                if (FXClaimStatusEnum.NONE == it.fxClaimStatusEnum) it.fxClaimReimbursedTotalAmt
                else it.amount
            }
            else -> {
                val transaction = detailsViewModel.transaction
                TransactionUtils.reimbursedAmount(transaction)
            }
        }.let { amount ->
            binding?.amountView?.text = CurrencyFormatter.format(amount)
            binding?.amountRow?.setValue(
                CurrencyFormatter.format(amount).toString()
            )


        }
        binding?.accountRow?.setValue(detailsViewModel.account?.displayHeader)
        val menuItems = ArrayList<HorizontalMenuItem>()


        // Mark as ineligible is offered only for CARD transactions that are PENDING, NEW or
        // INSUFFICIENT_DOCUMENTATION, and only when the participant has the MarkAsInEligible flag.
        if (detailsViewModel.transaction.transactionType == TransactionType.CARD
            &&
            (detailsViewModel.transaction.status == TransactionStatus.PENDING ||
                    detailsViewModel.transaction.status == TransactionStatus.NEW ||
                    detailsViewModel.transaction.status == TransactionStatus.INSUFFICIENT_DOCUMENTATION
                    ) && detailsViewModel.participant.isEnabled(FeatureFlag.MarkAsInEligible)) {
            AccountActivityMenuAction.MARK_AS_INELIGIBLE.let { action ->
                menuItems.add(
                    HorizontalMenuItem(
                        action.titleRes, action.iconRes, action
                    )
                )
            }
        }

        if (TransactionUtils.canAddReceipt(detailsViewModel.transaction)) {
            AccountActivityMenuAction.ADD_RECEIPT.let { action ->
                menuItems.add(
                    HorizontalMenuItem(
                        action.titleRes, action.iconRes, action
                    )
                )
            }
        }
        // An empty list hides the menu, and items and the selection handler are set only when it
        // is visible. For example, a settled non-card transaction that cannot take a receipt shows
        // no menu.
        binding?.menuView?.let { menuView ->
            menuView.setVisibleIf(menuItems.isNotEmpty())
            if (menuView.visibility == View.VISIBLE) {
                menuView.setMenuItems(false, menuItems)
                menuView.onItemSelectedListener = { MenuSelectionHandler(this@TransactionDetailsFragment).invoke(it) }
            }
        }

        // Set up observers.

        uploadViewModel.uploadRunner.observe(viewLifecycleOwner, { result ->
            updatePreviewVisibility(false, false)
            // After an upload, the preview is closed and the additional info is loaded again, so
            // the new receipt can appear in the receipts list.
            detailsViewModel.additionalInfo.loadInScopeWithUser(
                detailsViewModel.viewModelScope,
                LoadAdditionalInfoContinuation(detailsViewModel, null)
            )
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            AppLogger.logError(
                this@TransactionDetailsFragment,
                ErrorFormatter.format(requireBaseActivity(), error, null, "Error uploading receipt: ", error)
            )
        })

        // This observer fills the rows that the plain transaction lacks. It also decides the FX
        // notice after every load, whether or not the info came back.
        detailsViewModel.additionalInfo.observe(viewLifecycleOwner, { additionalInfo: TransactionAdditionalInfo? ->
            val isCardTransaction = detailsViewModel.transaction.transactionType == TransactionType.CARD
            // With no additional info, only card transactions get a value, a fixed "Yes" in the
            // pay provider row.
            if (additionalInfo == null) {

                // Display pay provider value if transaction type is card.
                if (isCardTransaction) {
                    binding?.payProviderRow?.setValue(LocalizedStrings.getLanguageString("Yes"))
                }
            } else {
                // The elvis operator binds tighter than the comparison, so a null or empty payout
                // method skips all the payout rows.
                if (additionalInfo.payoutMethod?.length ?: 0 > 0) {
                    binding?.payoutMethodRow?.setValue(additionalInfo.payoutMethod)
                    binding?.reimbursementDateRow?.setValue(
                        additionalInfo.reimbDate?.toCalendarDate()?.let {
                            DateFormats.dateFormatter.format(it)
                        }
                    )
                    binding?.paymentIdRow?.setValue(additionalInfo.paymentId)
                    binding?.checkTraceRow?.setValue(additionalInfo.checkTraceNum)
                    if (isCardTransaction) {
                        binding?.payProviderRow?.setValue(
                            LocalizedStrings.getLanguageString(
                                if (additionalInfo.isPayProvider == true) "Yes" else "No"
                            )
                        )
                    }
                }
                binding?.merchantRow?.setValue(additionalInfo.merchantName)
                binding?.sccRow?.setValue(additionalInfo.scc)

                // Receipts are sorted with ReceiptUploadDateComparator. A missing upload date
                // becomes Date(0), which is epoch zero. An empty or null list leaves the current
                // adapter untouched.
                additionalInfo.receiptsInfo?.sortedWith(ReceiptUploadDateComparator<Any>())?.takeIf {
                    it.isNotEmpty()
                }?.map {
                    ReceiptItem(
                        it.uploadDate ?: Date(0), fileKey = it.fileKey
                    )
                }?.toMutableList()?.let { receiptItems: MutableList<ReceiptItem> ->
                    binding?.receiptsList?.adapter = SideMenuAdapter(receiptItems, ReceiptItemSelectedHandler(this@TransactionDetailsFragment))
                    binding?.receiptsList?.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
            }

            // Show hsa transaction type.
            detailsViewModel.transaction.let { transaction ->
                binding?.hsaTypeRow?.setValue(transaction.hsaTransactionType)

                // Because the when tests isFX again, the notice shows only for FX transactions
                // whose claim status is not ELIGIBLE_FOR_REIMBURSEMENT. It is only ever made
                // visible here.
                val showFxNotice = transaction.isFX &&
                        when {
                            transaction.isFX ->
                                transaction.fxClaimStatusEnum != FXClaimStatusEnum.ELIGIBLE_FOR_REIMBURSEMENT

                            else ->
                                transaction.transactionType != TransactionType.CARD ||
                                        transaction.hasReceipt ||
                                        !TransactionUtils.canAddReceipt(transaction)
                        }

                if (showFxNotice) binding?.fxNotice?.visibility = View.VISIBLE
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            AppLogger.logError(
                this@TransactionDetailsFragment,
                ErrorFormatter.format(requireBaseActivity(), error, null, "Error loading additional info: ", error)
            )
        })

        // Load additional transaction info.

        detailsViewModel.additionalInfo.loadInScopeWithUser(
            detailsViewModel.viewModelScope, LoadAdditionalInfoContinuation(detailsViewModel, null)
        )
        // A refresh shows the "marked as ineligible" dialog only when the static flag on
        // AccountActivityDetailsFragment is set.
        detailsViewModel.refresh.observe(viewLifecycleOwner, {
            if (AccountActivityDetailsFragment.markAsIneligibleEnabled) {
                requireBaseActivity().showFragmentDialog(
                    AlertDialogFragment.Factory.newInstance(
                        LocalizedStrings.getLanguageString("marked_as_ineligible"), null, arrayOf(LocalizedStrings.getLanguageString("ok")), onActionSelected = MarkIneligibleDialogCallback(
                            this@TransactionDetailsFragment
                        )
                    ), showNow = true
                )
            }

        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, {
            // Refresh errors go to the user through showApiError, while upload and additional info
            // errors above are only logged.
            requireBaseActivity().showApiError(it, null)
        })
    }

    companion object {
        const val NONE = 0x00
    }
}
