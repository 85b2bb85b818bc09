package receipt.dialog

import android.content.Context
import android.net.Uri
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.transaction.Transaction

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
