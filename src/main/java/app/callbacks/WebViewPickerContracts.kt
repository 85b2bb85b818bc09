package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * The web view's file dialog: opens the document picker for the page's MIME types, one file or
 * several. The result is the returned intent (null when cancelled) with the multiple flag it was
 * launched with.
 */
class DocumentContract : ActivityResultContract<ChooseFileParams, Pair<Intent?, Boolean>>() {
    private var allowMultiple = false

    override fun createIntent(context: Context, input: ChooseFileParams): Intent {
        allowMultiple = input.allowMultiply
        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, input.mimeTypes.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.allowMultiply)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Intent?, Boolean> =
        Pair(if (resultCode == Activity.RESULT_OK) intent else null, allowMultiple)
}

/**
 * The web view's gallery: picks one image or several. The result is the picked uris (empty when
 * cancelled) with the multiple flag it was launched with.
 */
class GalleryContract : ActivityResultContract<Boolean, Pair<List<Uri>, Boolean>>() {
    private var allowMultiple = false

    override fun createIntent(context: Context, input: Boolean): Intent {
        allowMultiple = input
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<List<Uri>, Boolean> {
        if (resultCode != Activity.RESULT_OK || intent == null) return Pair(emptyList(), allowMultiple)
        val uris = ArrayList<Uri>()
        intent.data?.let { uris.add(it) }
        val clip = intent.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) {
                clip.getItemAt(i).uri?.let { if (!uris.contains(it)) uris.add(it) }
            }
        }
        return Pair(uris, allowMultiple)
    }
}

/**
 * The web view's camera: takes a picture into the given output uri. The result is that uri, or
 * null when no picture was taken.
 */
class PictureContract : ActivityResultContract<Uri, Uri?>() {
    private var output: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        output = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) output else null
}
