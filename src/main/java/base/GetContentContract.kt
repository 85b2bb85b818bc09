package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import app.callbacks.ActivityResult

/**
 * Picks an image from the gallery (or any app that offers images). The input is not used; the
 * result is the picked image's uri, or null when nothing was picked.
 */
class GetContentContract : ActivityResultContract<Uri?, ActivityResult<Uri?>>() {

    override fun createIntent(context: Context, input: Uri?): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult<Uri?> =
        ActivityResult(intent?.data, resultCode == Activity.RESULT_OK)
}
