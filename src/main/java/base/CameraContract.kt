package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import app.callbacks.ActivityResult

/**
 * Lets the user take a picture or pick a file: a chooser over the file pickers with the camera
 * offered beside them. The result is the returned intent, whose data is the file's uri (the
 * caller checks its type). variant 0 offers every file type; any other variant images only.
 */
class CameraContract(private val variant: Int) : ActivityResultContract<Boolean, ActivityResult<Intent?>>() {

    override fun createIntent(context: Context, input: Boolean): Intent {
        val files = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (variant == 0) "*/*" else "image/*")
        if (variant == 0) files.putExtra(Intent.EXTRA_MIME_TYPES, PickDocumentContract.DOCUMENT_TYPES)
        return Intent.createChooser(files, null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult<Intent?> =
        ActivityResult(intent, resultCode == Activity.RESULT_OK)
}
