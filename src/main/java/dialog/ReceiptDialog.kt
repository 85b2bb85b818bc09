package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import com.flex.fismobile.R

/**
 * Asks where a receipt comes from: a picture from the gallery, a document, or the camera (or
 * another file). Each choice starts the matching launcher of the screen that opened the dialog
 * (set by ReceiptDialogViewModel.createDialog) and closes the dialog.
 */
class ReceiptDialog : DialogFragment() {

    lateinit var takePictureLauncher: ActivityResultLauncher<Uri?>
    lateinit var choosePictureLauncher: ActivityResultLauncher<Boolean>
    lateinit var addReceiptLauncher: ActivityResultLauncher<Boolean>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val choices = arrayOf(
            getString(R.string.receipt_dialog_choose_picture),
            getString(R.string.receipt_dialog_choose_document),
            getString(R.string.receipt_dialog_take_picture)
        )
        return AlertDialog.Builder(requireContext())
            .setItems(choices) { _, which ->
                when (which) {
                    0 -> takePictureLauncher.launch(null)
                    1 -> choosePictureLauncher.launch(false)
                    else -> addReceiptLauncher.launch(false)
                }
                dismiss()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
