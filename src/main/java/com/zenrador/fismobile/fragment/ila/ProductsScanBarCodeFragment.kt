/*
 * The bar code scanner of products, opened by the products screen's scan button. It asks for the
 * camera permission, loads the camera provider into the shared ProductSearchViewModel and binds
 * the device's back camera to its view once the provider is there (bindCamera), with an
 * ImageAnalysis whose analyzer (BarCodeAnalyzer) hands the frames to the bar code scanner. The
 * first code scanned is searched for (callbacks.ScanDispatcher) and the search takes the person
 * back to the products screen, which shows what it finds. The back button returns to the products
 * screen and the find-store button opens the store locator.
 */
package com.zenrador.fismobile.fragment.ila

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.databinding.FragmentProductsScanBarCodeBinding
import app.ui.BarCodeAnalyzer
import app.extensions.bindBackCamera
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateUp
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import productsearch.viewmodel.ProductSearchViewModel

class ProductsScanBarCodeFragment : Fragment() {

    private var binding: FragmentProductsScanBarCodeBinding? = null

    /** Shared with the products screen, which shows what a scanned code finds. */
    val viewModel: ProductSearchViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentProductsScanBarCodeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnClickListener { navigateUp() }
        binding?.findStoreButton?.setOnClickListener { navigateUnlessCurrent(R.id.find_store_graph) }
        // Any value of the provider binds the camera again.
        viewModel.getCameraProvider.observe(viewLifecycleOwner) { bindCamera() }
        // Once a scanned code's search has started, back to the products screen, which shows its
        // answer.
        viewModel.productSearchResult.observe(viewLifecycleOwner, onLoading = { navigateUp() })
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            viewModel.initCameraProvider(requireActivity() as ActivityMain)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.initCameraProvider(requireActivity() as ActivityMain)
        }
    }

    /**
     * Binds the back camera, its frames going to the bar code scanner, to this screen's view once
     * the provider is loaded. A device without a camera fails the binding, which is logged.
     */
    fun bindCamera() {
        bindBackCamera(viewModel.cameraProviderLiveData.value ?: return, BarCodeAnalyzer(this))
    }

    private companion object {
        const val CAMERA_REQUEST_CODE = 803
    }
}
