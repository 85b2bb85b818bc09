/*
 * Help for a member who cannot sign in (login graph's login_problems_fragment, opened by the
 * "Trouble signing in?" link of sign-in, the saved users and the forgotten user id screens): the
 * number to call. A tap on it does what ClickDispatcher case 15 does: it tracks the call and
 * opens the dialer with the number filled in.
 */
package com.zenrador.fismobile.fragment.login

import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentLoginProblemsBinding
import app.extensions.requireBaseActivity
import com.flex.fismobile.R

class LoginProblemsFragment : Fragment() {

    var binding: FragmentLoginProblemsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentLoginProblemsBinding>(inflater, R.layout.fragment_login_problems, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.phoneNumber?.setOnClickListener {
            val text = binding?.phoneNumber?.text
            requireBaseActivity().tracker.logEvent(AnalyticsEvents.CALL_PHONE, AnalyticsPayload(text.toString()))
            startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$text")))
        }
    }
}
