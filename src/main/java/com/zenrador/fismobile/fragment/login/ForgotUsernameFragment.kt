package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentForgotUsernameBinding
import androidx.lifecycle.viewModelScope
import app.extensions.ensureNetwork
import app.extensions.requireBaseActivity
import app.navigation.ForgotUsernameClickListener
import app.navigation.ForgotUsernameLinkListener
import app.signin.ForgotUsernameCoroutine
import app.signin.LoginViewModel
import com.flex.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Forgot user id (login graph's forgot_username_fragment, from sign-in): the member types the
 * e-mail address on file and the server sends the user id there. The submit runs what
 * ClickDispatcher case 15 does; on success a message says so and its button goes back
 * (ForgotUsernameBackAction). The footer links under the form open contact us, login problems,
 * privacy and terms (ForgotUsernameClickListener and ForgotUsernameLinkListener).
 */
class ForgotUsernameFragment : Fragment() {

    val viewModelDelegate: Lazy<LoginViewModel> = sharedViewModel()

    private var binding: FragmentForgotUsernameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentForgotUsernameBinding>(inflater, R.layout.fragment_forgot_username, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelDelegate.value
        viewModel.forgotUsernameAction.observe(viewLifecycleOwner, {
            requireBaseActivity().showMessageDialog(null, getString(R.string.forgot_username_sent), ForgotUsernameBackAction(this)::invoke)
        }, {}, { requireBaseActivity().hideLoading() }, { requireBaseActivity().showApiError(it) })
        binding?.apply {
            submitButton.setOnClickListener {
                if (ensureNetwork(requireContext())) {
                    requireBaseActivity().showProgress()
                    // The e-mail is sent exactly as typed, without trimming or checks.
                    val email = emailInput.text.toString()
                    viewModel.forgotUsernameAction.execute(viewModel.viewModelScope) { ForgotUsernameCoroutine(viewModel, email)() }
                }
            }
            signInButtons.apply {
                btn1.setOnClickListener(ForgotUsernameClickListener(this@ForgotUsernameFragment, 0))
                btn2.setOnClickListener(ForgotUsernameLinkListener(this@ForgotUsernameFragment, 0))
                btn3.setOnClickListener(ForgotUsernameClickListener(this@ForgotUsernameFragment, 1))
                btn4.setOnClickListener(ForgotUsernameLinkListener(this@ForgotUsernameFragment, 1))
            }
        }
    }
}
