package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import app.callbacks.ActivityResult

/**
 * Takes a photo with the camera app. The input is where the camera writes the photo (null lets
 * the camera app choose and return it). The result is the photo's uri: the one given, or the one
 * the camera returned; null when neither is there.
 */
class TakePhotoContract : ActivityResultContract<Uri?, ActivityResult<Uri?>>() {

    private var output: Uri? = null

    override fun createIntent(context: Context, input: Uri?): Intent {
        output = input
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (input != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult<Uri?> =
        ActivityResult(intent?.data ?: output, resultCode == Activity.RESULT_OK)
}
