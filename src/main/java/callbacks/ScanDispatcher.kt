/*
 * Routes ML Kit barcode results from the two scanning screens by kind. On success only the first
 * barcode is used, and nothing happens when the list is empty or the device has no connection.
 * Before acting on a code, the camera is stopped by unbinding the provider that the screen's view
 * model holds, so no more frames are analysed while the code is handled. The target must be the
 * fragment or frame that matches the kind, or the cast throws.
 */
package callbacks

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import app.extensions.LocalizedStrings
import app.extensions.hasInternetConnection
import app.extensions.requireBaseActivity
import app.extensions.show
import com.flex.fismobile.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.ila.ProductsScanBarCodeFragment
import eligibility.EligibilityCheckTask

/**
 * The bar-code scanner's listeners of the two scanning screens' analyzers, moved here from the
 * dispatchers of camera internals, which stay out of the build: kind 14 (EventDispatcher's) checks
 * the code scanned on CheckEligibilityFragment, kind 18 (ActionDispatcher's) searches the products
 * for the code scanned on ProductsScanBarCodeFragment, and kinds 15 and 19 close the frame.
 */
class ScanDispatcher(val kind: Int, val target: Any) : OnSuccessListener<List<@JvmSuppressWildcards Barcode>>, OnCompleteListener<List<@JvmSuppressWildcards Barcode>> {

    override fun onSuccess(o: List<@JvmSuppressWildcards Barcode>) {
        // Any kind other than 14 and 18 does nothing on success.
        when (kind) {
            14 -> {
                val fragment = target as CheckEligibilityFragment
                val list = o as List<*>
                val firstBarcode = list.firstOrNull() as Barcode?
                if (firstBarcode != null) {
                    val context = fragment.requireContext()
                    if (hasInternetConnection(context)) {
                        val barcode = firstBarcode.rawValue
                        // On this screen the camera provider is kept in the view model's state.
                        val processCameraProvider = fragment.viewModel.state.value
                        processCameraProvider?.unbindAll()
                        // The action button and the wider top margin of the results mark the scan
                        // as over, whether or not the code turns out usable.
                        fragment.binding?.actionButton?.let { button ->
                            button.show()
                        }
                        fragment.binding?.resultContainer?.let { view ->
                            val params = view.layoutParams as LinearLayout.LayoutParams
                            params.topMargin = fragment.resources
                                .getDimensionPixelSize(R.dimen.double_margin)
                            view.layoutParams = params
                        }
                        if (barcode != null) {
                            // Everything but digits is stripped first: "0 12345-6789" becomes
                            // "0123456789". A code with no digits at all leaves an empty string.
                            val digits = Regex("[^0-9]+").replace(barcode, "")
                            // isDigitsOnly is also true for an empty string, so the emptiness
                            // check is what sends a digit-less code to the no-code message.
                            if (digits.isNotEmpty() && TextUtils.isDigitsOnly(digits)) {
                                val viewModel = fragment.viewModel
                                val scope = viewModel.viewModelScope
                                viewModel.eligibilityResult.launch(scope, EligibilityCheckTask(viewModel, digits, null))
                                // Returning skips the no-code message below, which is shown for a
                                // null raw value or one with no digits.
                                return
                            }
                        }
                        fragment.requireBaseActivity().showMessage(LocalizedStrings.get("check_item_eligibility_no_code"))
                    }
                }
            }
            18 -> {
                val barcodeFragment = target as ProductsScanBarCodeFragment
                val list = o as List<*>
                val firstBarcode = list.firstOrNull() as Barcode?
                if (firstBarcode != null) {
                    val context = barcodeFragment.requireContext()
                    if (hasInternetConnection(context)) {
                        val barcode = firstBarcode.rawValue

                        val processCameraProvider = barcodeFragment.viewModel.cameraProviderLiveData.value
                        processCameraProvider?.unbindAll()

                        var barCodeUploaded = false
                        // An all-digit code is searched as a bar code with an empty query. Any
                        // other non-empty text is searched as the query itself, with no bar codes.
                        barcode?.let {
                            if (it.isNotEmpty()) {
                                if(TextUtils.isDigitsOnly(it)) {
                                    barcodeFragment.viewModel.searchProducts("", listOf(it))
                                }else {
                                    barcodeFragment.viewModel.searchProducts(it, emptyList<String>())
                                }
                                barCodeUploaded = true

                            }
                        }
                        // A null or empty raw value leaves this false, so the user is told that no
                        // code was found.
                        if (!barCodeUploaded) {
                            val activity = barcodeFragment.requireBaseActivity()
                            val no_code = barcodeFragment.getString(R.string.product_no_bar_code)
                            activity.showMessage(no_code)
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the target, the frame, once the task completes (kinds 15 and 19).
     */
    override fun onComplete(task: Task<List<@JvmSuppressWildcards Barcode>>) {
        // onComplete runs whether the task succeeded or failed, so the frame is closed either way.
        val nullableValue = target as ImageProxy
        nullableValue.close()
    }
}
