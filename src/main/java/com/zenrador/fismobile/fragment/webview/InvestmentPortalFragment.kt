/*
 * Shows an investment portal for one account in a WebView by loading a bundled HTML template. When
 * a non-https page finishes loading, it calls the template's initInvestmentsPortalIframe script
 * with an origin built from the account's flexAccountId. The view binding exists only between
 * onCreateView and onDestroyView, and webView reads through it, so webView is null outside that
 * window. The fragment is exposed to page scripts as AndroidShsa, and the file and picture upload
 * callbacks only report an unsupported action.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.extensions.getLanguageString
import app.extensions.loadAssetOrThrow
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import accountdetail.AccountDetailViewModel
import app.webview.BaseWebViewFragment
import app.webview.PortalArgs
import databinding.SimpleWebViewFragmentBinding
import injection.getViewModel
import org.koin.core.parameter.parametersOf

class InvestmentPortalFragment : BaseWebViewFragment() {

    private val args: PortalArgs by navArgs()
    /**
     * Lazy, so args.accountId is read only the first time a page finishes loading and the origin
     * is built.
     */
    private val portalModel: AccountDetailViewModel by lazy {
        getViewModel(this, AccountDetailViewModel::class) { parametersOf(args.accountId) }
    }

    override val iframeName = "postAuthDataIntoInvestmentsPortalIframe"

    private var binding: SimpleWebViewFragmentBinding? = null
    override val webView
        get() = binding?.webView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // SCREEN_ORIENTATION_USER lets the portal rotate according to the user's orientation
        // preference.
        requireBaseActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        binding = SimpleWebViewFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding before calling super releases the view hierarchy, and webView
        // returns null from then on.
        binding = null

        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.webView?.run {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                // LOAD_NO_CACHE ignores the HTTP cache and always fetches content from the
                // network.
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
            }
            WebView.setWebContentsDebuggingEnabled(false)
            binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Only the locally loaded template (non-https) needs the portal iframe set up
                    if (url.isNullOrEmpty() || !url.startsWith("https")) {
                        val origin = "https://service.example/#/account/${portalModel.accountDetails.flexAccountId}"
                        val parsedOrigin = Uri.parse(origin)
                        val protocol = if (parsedOrigin?.host?.startsWith("http") == true) Uri.parse(origin).host else "https://" + parsedOrigin?.host
                        view?.evaluateJavascript("initInvestmentsPortalIframe(\"$protocol\", \"$origin\");", null)
                    }
                }
            }
            addJavascriptInterface(this@InvestmentPortalFragment, "AndroidShsa")
            requireMainActivity().updateBottomMenuVisibility(true, false)
            requireBaseActivity().showSpinner()
            binding?.webView?.loadAssetOrThrow("webTemplates/investments_portal.html")
        }
    }

    /**
     * Both upload callbacks do nothing but show the localized unsupported_action message.
     */
    override fun uploadFile(intent: Intent?) {
        requireBaseActivity().showErrorMessage(getLanguageString("unsupported_action"))
    }

    override fun uploadPicture(uri: Uri?) {
        requireBaseActivity().showErrorMessage(getLanguageString("unsupported_action"))
    }
}
