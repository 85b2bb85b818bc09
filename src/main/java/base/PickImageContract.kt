package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import app.callbacks.ActivityResult

/**
 * Picks one image from the gallery. The result is the returned intent, whose data is the picked
 * image's uri. variant 1 asks the media store's image picker (ACTION_PICK); any other variant any
 * app that offers images (ACTION_GET_CONTENT).
 */
class PickImageContract(private val variant: Int) : ActivityResultContract<Boolean, ActivityResult<Intent?>>() {

    override fun createIntent(context: Context, input: Boolean): Intent =
        if (variant == 1) Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        else Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult<Intent?> =
        ActivityResult(intent, resultCode == Activity.RESULT_OK)
}
