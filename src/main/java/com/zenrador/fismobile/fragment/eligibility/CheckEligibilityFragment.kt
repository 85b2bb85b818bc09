/*
 * Checks whether a product is eligible by scanning its barcode with the camera. startCamera, once
 * the camera permission is granted (it asks for the permission when it is missing, and starts
 * again when it is given), loads the camera provider into the view model; bindCamera binds the
 * back camera with an ImageAnalysis whose analyzer (EligibilityBarcodeAnalyzer) hands each frame
 * to the bar-code scanner, and the first code scanned is checked (callbacks.ScanDispatcher). The
 * result shows the product and whether it is eligible, or that no product has the code. The
 * scanning widgets (the camera container and the second column) can be put away with
 * disableExtraWidgets and the binding's views.
 */
package com.zenrador.fismobile.fragment.eligibility

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentCheckEligibilityBinding
import app.eligibility.EligibilityBarcodeAnalyzer
import app.eligibility2.EligibilityViewModel
import app.extensions.bindBackCamera
import app.extensions.observeNotNull
import app.extensions.requireBaseActivity
import app.extensions.hide
import app.extensions.show
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckEligibilityFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call.
     */
    var binding: FragmentCheckEligibilityBinding? = null

    val mBinding: FragmentCheckEligibilityBinding?
        get() = binding

    val viewModel: EligibilityViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_eligibility, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value of the provider binds the camera again.
        viewModel.state.observe(viewLifecycleOwner) { bindCamera() }
        viewModel.eligibilityResult.observeNotNull(viewLifecycleOwner,
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onSuccess = ::showResult,
            onError = { requireBaseActivity().showApiError(it) }
        )
        binding?.actionButton?.setOnClickListener { startCamera() }
        startCamera()
    }

    /**
     * Shows the camera container and loads the camera provider, which bindCamera binds; a provider
     * loaded before (a scan unbinds it) is bound again at once. Without the camera permission it
     * asks for it first; the answer comes back to onRequestPermissionsResult.
     */
    fun startCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
            return
        }
        binding?.checkEligibilityContainer?.show()
        viewModel.checkEligibility(requireActivity() as ActivityMain)
        bindCamera()
    }

    /**
     * Binds the back camera, its frames going to the bar-code scanner, once the provider is
     * loaded. A device without a camera fails the binding, which is logged.
     */
    fun bindCamera() {
        bindBackCamera(viewModel.state.value ?: return, EligibilityBarcodeAnalyzer(this))
    }

    /** The product the code names and whether it is eligible, or that no product has the code. */
    fun showResult(result: CheckEligibilityResult) {
        val found = result.status != getString(R.string.str_not_found)
        binding?.resultProduct?.text = result.name
        binding?.resultProduct?.visibility = if (found) View.VISIBLE else View.GONE
        binding?.resultStatus?.text = when {
            !found -> getString(R.string.check_item_eligibility_not_found, result.productId)
            result.status == getString(R.string.str_approved) -> getString(R.string.str_product_eligible)
            else -> getString(R.string.str_product_ineligible)
        }
        binding?.resultStatus?.show()
    }

    /**
     * Puts away the widgets that only the scanning uses: the action button that scans again.
     */
    fun disableExtraWidgets() {
        binding?.actionButton?.hide()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        }
    }

    private companion object {
        const val CAMERA_REQUEST_CODE = 803
    }
}
