/*
 * The receipt of a claim or transaction (nav destination claim_receipt_fragment): the screens that
 * open it leave the receipt's file key in the shared ClaimReceiptViewModel; this screen asks the
 * server for that file and shows its image, with the activity spinner while it loads. When the
 * file can't be loaded or read as an image, an alert says so and its OK button leaves the screen
 * (as FragmentDialogListener's variant 1 does, which waits on FeedbackFragment to be built).
 */
package com.zenrador.fismobile.fragment.claims

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentClaimReceiptBinding
import app.extensions.requireBaseActivity
import claim.receipt.ClaimReceiptViewModel
import com.flex.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ClaimReceiptFragment : Fragment() {

    private var binding: FragmentClaimReceiptBinding? = null

    private val viewModel: ClaimReceiptViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<FragmentClaimReceiptBinding>(inflater, R.layout.fragment_claim_receipt, container, false)
            .also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.receipt.observe(viewLifecycleOwner,
            onSuccess = { file ->
                val bytes = Base64.decode(file.encodedImage, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                if (bitmap == null) showLoadError() else binding?.receiptImage?.setImageBitmap(bitmap)
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { showLoadError() }
        )
        viewModel.loadReceipt()
    }

    private fun showLoadError() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.receipt_dialog_error)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                // Dismissed first so the back press acts on the screen, not on the dialog.
                dialog.dismiss()
                requireBaseActivity().onBackPressed()
            }
            .setCancelable(false)
            .show()
    }
}
