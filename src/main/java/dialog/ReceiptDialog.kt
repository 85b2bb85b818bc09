package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import app.extensions.createPictureUri
import com.flex.fismobile.R

/**
 * Asks where a receipt comes from: a picture taken with the camera, a picture from the gallery, or
 * a document. Each choice starts the matching launcher of the screen that opened the dialog (set
 * by ReceiptDialogViewModel.createDialog, in that order) and closes the dialog; the camera is
 * handed a new file to write the picture into, whose uri the screen reads back.
 */
class ReceiptDialog : DialogFragment() {

    lateinit var takePictureLauncher: ActivityResultLauncher<Uri?>
    lateinit var choosePictureLauncher: ActivityResultLauncher<Boolean>
    lateinit var addReceiptLauncher: ActivityResultLauncher<Boolean>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val choices = arrayOf(
            getString(R.string.receipt_dialog_take_picture),
            getString(R.string.receipt_dialog_choose_picture),
            getString(R.string.receipt_dialog_choose_document)
        )
        return AlertDialog.Builder(requireContext())
            .setItems(choices) { _, which ->
                when (which) {
                    0 -> takePictureLauncher.launch(createPictureUri(requireContext()))
                    1 -> choosePictureLauncher.launch(false)
                    else -> addReceiptLauncher.launch(false)
                }
                dismiss()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
