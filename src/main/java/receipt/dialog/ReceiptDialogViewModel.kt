/*
 * Builds the receipt dialog and runs receipt uploads for account activity items. createDialog
 * keeps the caller's callback and gives the three activity result launchers to a new dialog.
 * addReceipt and uploadReceipt each launch their work through uploadRunner in viewModelScope.
 * uploadReceipt picks the upload call from the item's type, and expenseClaimOriginCode supplies
 * the origin code for member expenses.
 */
package receipt.dialog

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.login.ReceiptService
import app.viewmodel.BaseAndroidViewModel
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams
import dialog.ReceiptDialog
import logging.AppLogger

class ReceiptDialogViewModel(
    application: SmartHsaApplication,
    receiptUploadService: ReceiptService
) : BaseAndroidViewModel(application) {

    private lateinit var onReceiptAdded: () -> Unit
    internal val uploadService = receiptUploadService
    /**
     * Both upload methods start their coroutine through this event rather than launching on
     * viewModelScope directly.
     */
    val uploadRunner = createSingleEvent<Unit>()

    override fun onCleared() {
    }

    fun createDialog(
        takePictureLauncher: ActivityResultLauncher<Uri?>,
        choosePictureLauncher: ActivityResultLauncher<Boolean>,
        addReceiptLauncher: ActivityResultLauncher<Boolean>,
        onReceiptAdded: () -> Unit
    ): ReceiptDialog {
        // Each call replaces the callback kept from any earlier dialog; the property is lateinit,
        // so reading it before the first call throws.
        this.onReceiptAdded = onReceiptAdded
        return ReceiptDialog().apply {
            this.takePictureLauncher = takePictureLauncher
            this.choosePictureLauncher = choosePictureLauncher
            this.addReceiptLauncher = addReceiptLauncher
        }
    }

    /**
     * Sends the image straight from its Uri with submitImageFromUri, whereas the card and manual
     * claim path in uploadReceipt goes through submitImageFromBitmap.
     */
    fun addReceipt(
        context: Context,
        transaction: AccountActivityItem,
        imageUri: Uri,
        description: String?,
        categoryId: Int?
    ) {
        uploadRunner.launch(viewModelScope) {
            val settlementDate = transaction.settlementDate?.let {
                MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it) }
            // With no settlement date the block ends without uploading or reporting anything; a
            // null transactionKey is sent as an empty string.
            if (settlementDate != null) {
                uploadService.submitImageFromUri(
                    context,
                    imageUri,
                    transaction.transactionKey ?: "",
                    settlementDate,
                    transaction.seqNumber,
                    description,
                    categoryId
                )
            }
        }
    }

    /**
     * Uploads a receipt, choosing the upload call by the item's type.
     */
    fun uploadReceipt(
        context: Context,
        transaction: AccountActivityItem,
        uri: Uri,
        description: String?,
        categoryId: Int?
    ) {
        uploadRunner.launch(viewModelScope) {
            // Types not matched below fall to the empty else branch and are dropped without a log;
            // only UNKNOWN is logged.
            when (transaction.type) {
                AccountActivityItemType.MEMBER_EXPENSE -> {
                    val expenseKey = transaction.expenseKey
                    // Resolves to 0 when no matching expense detail is found.
                    val originCode = expenseClaimOriginCode(transaction)
                    val userInfo = parametersProvider.userInfo
                    // The image is built first, then converted to API params and sent through the
                    // gateway's expense call with the user's pan and ids.
                    val receiptImage = ReceiptService.createReceiptImage(context, uri, description, categoryId, false)
                    uploadService.provider.receiptGateway
                        .expense(
                            userInfo.pan,
                            userInfo.tpaId,
                            userInfo.employerId,
                            userInfo.employeeId,
                            receiptImage.toApiReceiptParams(),
                            expenseKey,
                            originCode
                        )
                }

                // Both claim kinds upload by claimId through the same submitReceipt call.
                AccountActivityItemType.FX_CLAIM,
                AccountActivityItemType.TC_CLAIM -> {
                    uploadService.submitReceipt(context, transaction.claimId, uri, description, categoryId)
                }

                AccountActivityItemType.MEMBER_CLAIM -> {
                    // Here the claimKey is turned into a string for the same call.
                    uploadService.submitReceipt(context, transaction.claimKey.toString(), uri, description, categoryId)
                }

                AccountActivityItemType.CARD_TRANSACTION,
                AccountActivityItemType.MANUAL_CLAIM -> {
                    val settlementDate = transaction.settlementDate?.let {
                        MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it) }
                    // As in addReceipt, a missing settlement date means no upload.
                    if (settlementDate != null) {
                        uploadService.submitImageFromBitmap(
                            context,
                            uri,
                            transaction.transactionKey ?: "",
                            settlementDate,
                            transaction.seqNumber,
                            description,
                            categoryId
                        )
                    }
                }

                AccountActivityItemType.UNKNOWN -> {
                    val message = "Attempt to upload a receipt for an UNKNOWN type"
                    AppLogger.log(this@ReceiptDialogViewModel, message)
                }

                else -> {}
            }
        }
    }

    /**
     * Returns the originCde of the first expenseDetails entry whose expenseKey equals the item's.
     * It returns 0 when the type is not MEMBER_EXPENSE, the key is negative, hasExpenseDetails is
     * false, the list is null or nothing matches. For expenseKey 7 with entries keyed 3 and 7,
     * entry 7's code comes back; for expenseKey -1 the result is 0 without searching.
     */
    private fun expenseClaimOriginCode(
        transaction: AccountActivityItem
    ): Int {
        return when {
            transaction.type == AccountActivityItemType.MEMBER_EXPENSE
                    && transaction.expenseKey >= 0
                    && transaction.hasExpenseDetails -> {
                transaction.expenseDetails?.find {
                    it.expenseKey == transaction.expenseKey
                }?.originCde ?: 0
            }
            else -> 0
        }
    }
}
