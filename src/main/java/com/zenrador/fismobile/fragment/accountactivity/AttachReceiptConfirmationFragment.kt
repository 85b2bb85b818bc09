/*
 * Shows a confirmation screen whose button ends the host activity with RESULT_OK, so whoever
 * started that activity for a result receives it as accepted.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentAttachReceiptConfirmationBinding

class AttachReceiptConfirmationFragment : Fragment() {
    private var binding: FragmentAttachReceiptConfirmationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentAttachReceiptConfirmationBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // Kept so the click listener can reach the button; cleared in onDestroyView so the
            // fragment does not hold a destroyed view tree.
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.confirmButton?.setOnClickListener {
            // The result must be set before finish, or the caller receives the default cancelled
            // result.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
