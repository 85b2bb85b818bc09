/*
 * Shows a privacy statement and an appendix in two web views under a titled header. onCreateView
 * reads the privacyStatus navigation argument. When it is true, the fragment sets a localized
 * header and uses the localized HTML strings through loadSanitizedHtml, but only if they are
 * non-empty and R.array.alight_application_id lists the checked id. Otherwise each web view falls
 * back to loadContent with a string resource id and a bundled asset path. loadContent always
 * configures the web view before handing content to LocalizedStrings.
 */
package com.zenrador.fismobile.fragment.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.extensions.LocalizedStrings
import app.extensions.requireBaseActivity
import app.navigation.PrivacyAndSecurityFragmentArgs
import app.webview2.ExternalLinkClient
import com.zenrador.fismobile.view.TitledLinearLayout
import com.flex.fismobile.R

class PrivacyAndSecurityFragment : Fragment() {
    private val navArgs by navArgs<PrivacyAndSecurityFragmentArgs>()

    @SuppressLint("SetJavaScriptEnabled")
    fun loadContent(view: WebView, content: Any, assetPath: String) {
        // requireBaseActivity needs the fragment to be attached, so this may only be called from
        // the view lifecycle.
        view.webViewClient = ExternalLinkClient(requireBaseActivity())
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false
        view.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            useWideViewPort = false
            loadWithOverviewMode = true
            javaScriptEnabled = true
        }
        if (content is String) {
            LocalizedStrings.loadAssetOrHtml(view, content, assetPath)
        } else if (content is Int) {
            LocalizedStrings.loadAssetOrStringResource(view, content, assetPath)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_privacy_and_security, container, false)
        val header = view.findViewById<TitledLinearLayout>(R.id.title)
        val privacyWeb = view.findViewById<WebView>(R.id.privacy_security_webView)
        val sigisWeb = view.findViewById<WebView>(R.id.sigis_appendix_webView)
        // The header title is set only in this branch; when privacyStatus is false the layout
        // keeps whatever title it inflates with.
        if (navArgs.privacyStatus) {
            header.setTitle(LocalizedStrings.getLanguageString("privacy_security_header"))
            // Whether the localized statement is empty or the id check fails, both fallbacks load
            // the same resource and asset.
            if (LocalizedStrings.getLanguageString("privacy_security_statement_html").isNotEmpty()) {
                if (resources.getStringArray(R.array.alight_application_id).contains("com.flex.fismobile")) {
                    LocalizedStrings.loadSanitizedHtml(
                        privacyWeb,
                        LocalizedStrings.getLanguageString("privacy_security_statement_html")
                    )
                } else {
                    loadContent(privacyWeb, R.string.privacy_security_statement_html, "strings/privacy.html")
                }
            } else {
                loadContent(privacyWeb, R.string.privacy_security_statement_html, "strings/privacy.html")
            }
            if (LocalizedStrings.getLanguageString("sigis_appendix").isNotEmpty()) {
                if (resources.getStringArray(R.array.alight_application_id).contains("com.flex.fismobile")) {
                    LocalizedStrings.loadSanitizedHtml(
                        sigisWeb,
                        LocalizedStrings.getLanguageString("sigis_appendix")
                    )
                    // The early return stops the resource load of the appendix below from
                    // replacing the sanitized localized appendix.
                    return view
                }
            }
        } else {
            loadContent(privacyWeb, R.string.privacy_security_statement_html, "strings/privacy.html")
        }
        // Reached when privacyStatus is false, or when the localized appendix is empty or the id
        // check fails.
        loadContent(sigisWeb, R.string.sigis_appendix, "strings/sigis.html")
        return view
    }
}
