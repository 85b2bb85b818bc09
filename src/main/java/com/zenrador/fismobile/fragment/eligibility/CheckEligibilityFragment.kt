/*
 * Checks whether a product is eligible by scanning its barcode with the camera. The camera is the
 * device's: startCamera is where this screen hands over to it, once the camera permission is
 * granted (it asks for the permission when it is missing, and starts again when it is given). The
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
import app.extensions.hide
import app.extensions.show
import com.flex.fismobile.R

class CheckEligibilityFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call.
     */
    var binding: FragmentCheckEligibilityBinding? = null

    val mBinding: FragmentCheckEligibilityBinding?
        get() = binding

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
        startCamera()
    }

    /**
     * Shows the camera container and hands over to the device's camera. Without the camera
     * permission it asks for it first; the answer comes back to onRequestPermissionsResult.
     */
    fun startCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
            return
        }
        binding?.checkEligibilityContainer?.show()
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
