/*
 * Shows the sign-up failure screen, with its message and title visibility driven by the fragment
 * arguments. Close goes to a shared click listener, while retry navigates back into the sign-up
 * graph. The contact views are shown or hidden depending on whether the contact strings are blank.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.signup.UnableToRegisterClickListener
import com.flex.fismobile.R
import app.extensions.fromHtml
import app.databinding.FragmentRegisterUnableToRegisterBinding
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Error screen for SignUp flow
 */
class UnableToRegisterFragment : Fragment() {

    private var binding: FragmentRegisterUnableToRegisterBinding? = null

    /**
     * Callers pass one of these values in the arguments under BACK_BUTTON_ACTION; the verification
     * screen uses CLOSE_FRAGMENT.
     */
    enum class BackButtonAction {
        FORCE_LOGOUT,
        CLOSE_FRAGMENT,
        SIGN_UP_FRAGMENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentRegisterUnableToRegisterBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeButton?.setOnClickListener(UnableToRegisterClickListener(this, 0))
        binding?.retryButton?.setOnClickListener {
            // Retry navigates to the start of the sign-up graph, so the user begins the flow
            // again.
            view?.findNavController()?.navigate(R.id.sign_up_graph)
        }
        // A missing MESSAGE_KEY, or missing arguments, leaves the text null and the message empty.
        binding?.messageText?.text = arguments?.getString("MESSAGE_KEY")?.fromHtml()
        // The title is hidden only when ERROR_TITLE_KEY is explicitly false. Missing arguments
        // give null, and null != false, so the title shows.
        binding?.title?.visibility =
            if (arguments?.getBoolean("ERROR_TITLE_KEY", /* defaultValue = */ true) != false) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val contactOptions = CopyOnWriteArrayList<(binding: FragmentRegisterUnableToRegisterBinding) -> Unit>()

        binding?.contactEmailView?.run {
            val emailText = getString(R.string.contact_us_email)
            // The email contact view appears only when the contact email string is not blank.
            visibility = if (emailText.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding?.contactEmailView?.setOnClickListener(UnableToRegisterClickListener(this, 1))

        binding?.contactPhoneView?.run {
            val emailText = getString(R.string.contact_us_email)
            val phoneText = getString(R.string.login_problems_phone)
            // The phone contact view appears only when the phone string is not blank.
            visibility = if (phoneText.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
