package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.callbacks.ActivityResult

/**
 * Picks a document of one of the receipt file types (PDF, images, Word and Excel files). The
 * result is the returned intent, whose data is the picked file's uri. variant 1 lets the user pick
 * from any document provider (ACTION_OPEN_DOCUMENT); any other variant uses ACTION_GET_CONTENT.
 */
class PickDocumentContract(private val variant: Int) : ActivityResultContract<Boolean, ActivityResult<Intent?>>() {

    override fun createIntent(context: Context, input: Boolean): Intent =
        Intent(if (variant == 1) Intent.ACTION_OPEN_DOCUMENT else Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, DOCUMENT_TYPES)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult<Intent?> =
        ActivityResult(intent, resultCode == Activity.RESULT_OK)

    companion object {
        val DOCUMENT_TYPES = arrayOf(
            "application/pdf",
            "image/*",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
    }
}
