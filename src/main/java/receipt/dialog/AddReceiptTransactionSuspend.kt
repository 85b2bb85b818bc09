package receipt.dialog

import android.content.Context
import android.net.Uri
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.transaction.Transaction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends in the caller's coroutine. The transaction's id and settlement date are passed on
 * unchanged, with no null check.
 */
suspend fun ReceiptDialogViewModel.addReceipt(
  context: Context,
  transaction: Transaction,
  imageUri: Uri,
  description: String?,
  categoryId: Int?
) {
  uploadService.submitImageFromUri(
    context,
    imageUri,
    transaction.transactionId,
    transaction.settlementDate?.let { MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it) },
    transaction.seqNumber,
    description,
    categoryId
  )
}

/**
 * The upload of a document receipt (sent as the file's bytes) for a transaction, as the block the upload view model's uploadRunner runs
 * (TransactionDetailsFragment): the file type goes as the receipt's extension, its code as its id.
 */
class AddReceiptTransactionSuspend(
    val viewModel: ReceiptDialogViewModel,
    val context: Context?,
    val uri: Uri,
    val transaction: Transaction,
    val fileType: String?,
    val code: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.addReceipt(context!!, transaction, uri, fileType, code)
}
