package receipt.dialog

import android.content.Context
import android.net.Uri
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.transaction.Transaction

/**
 * Suspends in the caller's coroutine and always uploads from a bitmap, whatever the transaction's
 * kind.
 */
suspend fun ReceiptDialogViewModel.uploadReceipt(
  context: Context,
  transaction: Transaction,
  uri: Uri,
  description: String?,
  categoryId: Int?
) {
  uploadService.submitImageFromBitmap(
    context,
    uri,
    transaction.transactionId,
    transaction.settlementDate?.let { MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it) },
    transaction.seqNumber,
    description,
    categoryId
  )
}
