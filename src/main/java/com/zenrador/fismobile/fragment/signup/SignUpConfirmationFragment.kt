/*
 * Last sign-up screen: the member is registered (user created, security answers saved). Sign in
 * leaves the sign-up graph for the sign-in screen, where the new user ID and password are used.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentSignUpConfirmationBinding
import app.extensions.navigateWithOptions
import com.flex.fismobile.R

class SignUpConfirmationFragment : Fragment() {

    private var binding: FragmentSignUpConfirmationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSignUpConfirmationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.title?.setText(R.string.sign_up_confirmation_title)
        binding?.signInButton?.setText(R.string.sign_up_confirmation_sign_in)
        binding?.signInButton?.setOnClickListener {
            // The whole sign-up graph (and its view model) is left behind.
            navigateWithOptions(R.id.sign_in_fragment, null, { it.setPopUpTo(R.id.sign_up_graph, true) })
        }
    }
}
