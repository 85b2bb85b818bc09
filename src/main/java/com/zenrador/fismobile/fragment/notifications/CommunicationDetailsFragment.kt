/*
 * Shows the details of one communication: the message from the navigation arguments is bound into
 * the layout and then used to ask the notification center view model for its details. When the
 * observed details arrive, the body is checked for an HTML-like tag and shown either in a web view
 * or in a plain text view, with the other one hidden. The binding exists only between onCreateView
 * and onDestroyView, so every view access goes through the nullable binding.
 */
package com.zenrador.fismobile.fragment.notifications

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import java.util.regex.Pattern
import app.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.databinding.FragmentMessageBinding
import app.webview2.ExternalLinkClient
import logging.logError
import app.click.formatDetails
import app.communications.CommunicationDetailsFragmentArgs
import app.extensions.ZoomSetupListener
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.show

class CommunicationDetailsFragment : Fragment() {

    /**
     * The view binding for fragment_message.xml
     */
    private var binding: FragmentMessageBinding? = null

    /**
     * The Notification Center View Model.
     */
    private val viewModel by viewModel<NotificationCenterViewModel>()

    /**
     * The arguments passed to the fragment.
     */
    private val argsLazy = navArgs<CommunicationDetailsFragmentArgs>()

    /**
     * Matches an angle-bracketed tag, and quoted sections may contain '>' without ending the
     * match, so "a < b" has no match while "<p>" does.
     */
    private val htmlTagPattern: Pattern =
            Pattern.compile("<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>")

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Lets the user rotate the screen while this message is shown.
        requireBaseActivity().requestedOrientation = SCREEN_ORIENTATION_USER
        binding = FragmentMessageBinding.inflate(inflater, container, false)
        binding?.message = argsLazy.value.message
        // Not null here because the binding was assigned just above.
        return binding!!.root
    }

    /**
     * Releases the [binding] reference when the view is destroyed.
     */
    override fun onDestroyView() {
        // Cleared so the fragment does not keep views of a destroyed layout past its view
        // lifecycle.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading the details for the message passed in, and the results come back through
        // communicationDetails below.
        viewModel.communicationItemDetails(
                argsLazy.value.message
        )
        // The observe call takes four callbacks in order: the details, the spinner show and hide
        // actions, and an error handler that only logs.
        viewModel.communicationDetails.observe(
                viewLifecycleOwner,
                { details: CommunicationItemDetails? ->
                    val text = details?.body.orEmpty()
                    // Bodies containing markup are rendered in the web view, plain text in the text view
                    val isHtml = text.isNotEmpty() && htmlTagPattern.matcher(text).find()
                    if (isHtml) {
                        binding?.bodyText?.hide()
                        binding?.bodyWebView?.webViewClient = ExternalLinkClient(requireBaseActivity())
                        // Wide viewport with overview mode fits the page to the screen width, and
                        // pinch zoom stays on while the on-screen zoom buttons are hidden.
                        binding?.bodyWebView?.settings?.apply {
                            useWideViewPort = true
                            loadWithOverviewMode = true
                            builtInZoomControls = true
                            displayZoomControls = false
                        }
                        // The body string is passed in as the page content as it is (loadData would
                        // read it as URL-encoded), with UTF-8 named as its encoding.
                        binding?.bodyWebView?.loadDataWithBaseURL(null, text, "text/html", Charsets.UTF_8.name(), null)
                        binding?.bodyWebView?.show()
                    } else {
                        binding?.bodyWebView?.hide()
                        binding?.bodyText?.show()
                        binding?.bodyText?.text = text
                    }
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                { exception: ApiException ->
                    logError("Error loading message details: ${exception.formatDetails(requireBaseActivity())}")
                }
        )
        /// WebView On Touch Setup
        val layout = binding?.messageLayout
        // This local context may be null here and is passed on as it is.
        val context = context
        layout?.setOnTouchListener(ZoomSetupListener(layout, context))
    }
}
