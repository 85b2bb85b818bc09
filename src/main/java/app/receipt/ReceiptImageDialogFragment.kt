/*
 * A receipt image chooser fragment that supplies BaseFragment with a gallery label and three
 * callbacks, and removes itself whenever the camera permission is missing. On each resume it
 * checks the camera permission and, if it is absent, asks the main activity to request it and pops
 * itself off the back stack. Each callback sends an analytics event, pops the fragment, and then
 * starts one of the launchers assigned from outside. Those launchers must therefore be set before
 * any callback runs.
 */
package app.receipt

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.flex.fismobile.R
import com.google.gson.internal.o_2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import app.extensions.getLanguageString
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import receipt.dialog.ReceiptDialogViewModel
import w4.BaseFragment

class ReceiptImageDialogFragment : BaseFragment() {

    /**
     * These are assigned from outside, and each callback dereferences its launcher with !!, so an
     * unset launcher throws when that callback fires.
     */
    var cameraImageLauncher: ActivityResultLauncher<Uri>? = null
    var cameraPermissionLauncher: ActivityResultLauncher<Boolean>? = null
    var galleryPermissionLauncher: ActivityResultLauncher<Boolean>? = null

    override fun galleryPermissionDeniedAction() = galleryPermissionDeniedActionCallback
    override fun galleryLabel() = galleryLabelText
    override fun cameraPermissionDeniedAction() = cameraPermissionDeniedActionCallback
    override fun cameraCaptureAction() = cameraCaptureActionCallback

    /**
     * Koin's sharedViewModel resolves the view model from the host activity's scope, so this is
     * the same instance the activity's other fragments use.
     */
    private val viewModel: ReceiptDialogViewModel by sharedViewModel()

    private val galleryLabelText = getLanguageString("receipt_dialog_choose_from_gallery")
    /**
     * These are inner classes created once per fragment, so each callback can reach this
     * fragment's launchers and popBackStack.
     */
    private val galleryPermissionDeniedActionCallback = GalleryPermissionDeniedAction()
    private val cameraPermissionDeniedActionCallback = CameraPermissionDeniedAction()
    private val cameraCaptureActionCallback = CameraCaptureAction()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            val accountActivityItem = bundle.getParcelable<AccountActivityItem>("ACCOUNT_ACTIVITY_ITEM")
            val transaction = bundle.getParcelable<Transaction>("TRANSACTION")
        }
    }

    override fun onResume() {
        super.onResume()

        val context = requireContext()

        // The check repeats every time the fragment comes back to the foreground, not just when it
        // is first shown.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requireMainActivity().requestCameraPermission()
            popBackStack(true, false)
        }
    }

    inner class GalleryPermissionDeniedAction: () -> Unit {
        override fun invoke() {
            AnalyticsTracker2.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.GALLERY_PERMISSION_DENIED)

            popBackStack(false, false)
            galleryPermissionLauncher!!.launch(false)
        }
    }

    inner class CameraPermissionDeniedAction: () -> Unit {
        override fun invoke() {
            AnalyticsTracker2.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.CAMERA_PERMISSION_DENIED)

            popBackStack(false, false)
            cameraPermissionLauncher!!.launch(false)
        }
    }

    inner class CameraCaptureAction: () -> Unit {
        override fun invoke() {
            AnalyticsTracker2.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.CAMERA_CAPTURE)

            popBackStack(false, false)

            // If o_2.d throws, the user sees the generic unknown-error dialog and uri becomes
            // null, so the camera launcher is not started.
            val uri = try {
                o_2.d(viewModel.getApplication<Application>())
            } catch (e: Exception) {
                var base = requireBaseActivity()
                base.showErrorDialog(message = base.getString(R.string.unknown_error_message))
                null
            }
            if (uri != null) {
                cameraImageLauncher!!.launch(uri)
            }
        }
    }
}
