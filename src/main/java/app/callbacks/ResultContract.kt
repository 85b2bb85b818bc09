package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/**
 * The contracts the activities register, chosen by variant. Variant 2 opens the system's details
 * screen of the app whose package name is the input (where the user can grant a permission the app
 * may no longer ask for). The result tells whether the screen returned RESULT_OK, with its data.
 */
class ResultContract(private val variant: Int) : ActivityResultContract<String, ActivityResult<Intent?>>() {

    override fun createIntent(context: Context, input: String): Intent =
        when (variant) {
            2 -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", input, null))
            else -> throw IllegalArgumentException("No contract of variant $variant")
        }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult<Intent?> =
        ActivityResult(intent, resultCode == Activity.RESULT_OK)
}
