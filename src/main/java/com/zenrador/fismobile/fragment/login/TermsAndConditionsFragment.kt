/*
 * Shows terms and conditions in one web view. When termsStatus is false, the string resource is
 * loaded, with an asset path fallback. When it is true, a localized header is set, and the
 * localized terms text is used if it is non-empty and R.array.alight_application_id lists the
 * checked id; otherwise the same resource path is loaded. loadContent only configures the web
 * view, so each branch calls it before loading.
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
import app.navigation.TermsAndConditionsFragmentArgs
import androidx.core.text.HtmlCompat
import app.webview2.ExternalLinkClient
import com.zenrador.fismobile.view.TitledLinearLayout
import com.flex.fismobile.R

class TermsAndConditionsFragment : Fragment() {
    private val navArgs by navArgs<TermsAndConditionsFragmentArgs>()

    @SuppressLint("SetJavaScriptEnabled")
    fun loadContent(view: WebView) {
        view.webViewClient = ExternalLinkClient(requireBaseActivity())
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false
        view.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            useWideViewPort = false
            loadWithOverviewMode = true
            javaScriptEnabled = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
        val termsWeb = view.findViewById<WebView>(R.id.terms_conditions_webView)
        // No header title is set on this path.
        if (!navArgs.termsStatus) {
            loadContent(termsWeb)
            LocalizedStrings.loadAssetOrStringResource(termsWeb, R.string.terms_conditions_statement_html, "strings/terms.html")
        } else {
            val header = view.findViewById<TitledLinearLayout>(R.id.terms_and_conditions_layout)
            header.setTitle(LocalizedStrings.getLanguageString("terms_conditions_header"))
            if (LocalizedStrings.getLanguageString("terms_conditions_statement_html").isNotEmpty()) {
                if (resources.getStringArray(R.array.alight_application_id).contains("com.flex.fismobile")) {
                    loadContent(termsWeb)
                    // The localized HTML goes through HtmlFormatter.fromHtml and toString, so
                    // loadAssetOrHtml gets the converted text, not the raw markup.
                    LocalizedStrings.loadAssetOrHtml(
                        termsWeb,
                        HtmlCompat.fromHtml(LocalizedStrings.getLanguageString("terms_conditions_statement_html"), 0).toString(),
                        "strings/terms.html"
                    )
                    // The early return keeps the resource fallback below from replacing the
                    // localized terms.
                    return view
                }
            }
            // Reached when the localized terms are empty or the id check fails.
            loadContent(termsWeb)
            LocalizedStrings.loadAssetOrStringResource(termsWeb, R.string.terms_conditions_statement_html, "strings/terms.html")
        }
        return view
    }
}
