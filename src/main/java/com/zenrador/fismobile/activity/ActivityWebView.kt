/*
 * Shows either a PDF preview or web content, chosen by intent extras. With PDF_PREVIEW_STATUS set
 * it shows the PDF view and an open button. Otherwise a WebView either loads a URL and keeps its
 * links inside the app, or takes an HTML string handled through ExternalLinkClient. Back first
 * walks the WebView history, while the close button and the companion helpers leave the screen
 * directly through superOnBackPressed. The option buttons get listeners built with the
 * TAX_FORMS_STATUS flag.
 */
package com.zenrador.fismobile.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.callbacks.BaseActivity
import app.callbacks.ScreenNavListener
import app.callbacks.WebViewClickListener
import app.callbacks.WebViewConfirmClickListener
import app.webview2.ExternalLinkClient
import app.databinding.ActivityWebViewBinding
import com.flex.fismobile.R
import app.extensions.Preferences
import app.extensions.loadPdf
import app.extensions.string

class ActivityWebView : BaseActivity<ActivityWebViewBinding>(R.layout.activity_web_view) {

    /**
     * Link opened by the open-PDF button; when it is null, that button closes the activity
     * instead.
     */
    var pdfOpenUrl: String? = null

    override fun createNavController(): NavController {
        return findNavController(R.id.content_web_container).apply {
            this.addOnDestinationChangedListener(ScreenNavListener(this@ActivityWebView, 2))
        }
    }

    /**
     * true hides the WebView and loads the PDF at PDF_FILE_URI into pdfView, which needs binding
     * to be non-null; false shows the WebView again.
     */
    fun showPdf(show: Boolean) {
        if (show) {
            val uri = intent.getStringExtra("PDF_FILE_URI")
            pdfOpenUrl = intent.getStringExtra("PDF_FILE_OPEN_URI")
            binding?.webView?.visibility = View.GONE
            binding?.pdfLayout?.visibility = View.VISIBLE
            binding?.openPdfButton?.visibility = View.VISIBLE
            binding?.pdfView!!.loadPdf(Uri.parse(uri))
        } else {
            binding?.pdfLayout?.visibility = View.GONE
            binding?.openPdfButton?.visibility = View.GONE
            binding?.webView?.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Back goes one page at a time through web history, and leaves the screen only when there
        // is no history or no WebView.
        binding?.webView?.let {
            if (it.canGoBack()) {
                it.goBack()
            } else superOnBackPressed()
        } ?: superOnBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER)
        // Missing extras become an empty string or false, so a missing URL selects the HTML
        // branch.
        val url = intent.getStringExtra("URL") ?: ""
        val htmlPage = intent.getStringExtra("HTML_PAGE") ?: ""
        val pdfStatus = intent.getBooleanExtra("PDF_PREVIEW_STATUS", false)
        val openPdf = intent.getBooleanExtra("TAX_FORMS_STATUS", false)

        if (pdfStatus) {
            showPdf(true)
        } else {
            showPdf(false)
            binding?.webView?.run {
                if (url.isNotEmpty()) {
                    // With a URL, InAppWebViewClient keeps every navigation inside this WebView.
                    webViewClient = InAppWebViewClient()
                    settings?.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        builtInZoomControls = true
                        displayZoomControls = false
                    }
                    loadUrl(url)
                } else {
                    webViewClient = ExternalLinkClient(this@ActivityWebView)
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false

                    this.settings.apply {
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                        useWideViewPort = false
                        loadWithOverviewMode = true
                        javaScriptEnabled = true
                        builtInZoomControls = true
                        displayZoomControls = false
                    }

                    // The HTML extra goes to the string extension; a missing extra arrives as an
                    // empty string.
                    string(htmlPage)
                }
            }
        }
        binding?.closeButton?.setOnClickListener {
            dismissDialog(this)
        }

        // Both option listeners receive the TAX_FORMS_STATUS flag.
        binding?.firstOptionButton?.setOnClickListener(WebViewClickListener(this, openPdf))
        binding?.secondOptionButton?.setOnClickListener(
            WebViewConfirmClickListener(
                this,
                openPdf
            )
        )
        // Opens pdfOpenUrl in an external viewer through ACTION_VIEW, or finishes when it is null.
        binding?.openPdfButton?.setOnClickListener {
            pdfOpenUrl
                ?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } ?: finish()
        }
    }

    /**
     * Gives the companion helpers and onBackPressed the default back behavior without the WebView
     * history check.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Both overloads load the target into the same view and return true, so links never leave this
     * WebView; a server redirect is left to the WebView. The older overload returns false for a
     * null URL, which leaves the load to the WebView.
     */
    class InAppWebViewClient : WebViewClient() {
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (request.isRedirect) return false
            view.loadUrl(request.url.toString())
            return true
        }

        @Suppress("deprecation")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?) : Boolean {
            view.loadUrl(url ?: return false)
            return true
        }
    }

    companion object {
        const val defaultFlag = 0

        /**
         * Cancel: the agreement was opened but not agreed to (the tax forms' flags with
         * keyPairGenerated, otherwise the statements'). Either way the screen closes.
         */
        fun confirmFirstOption(activity: ActivityWebView, keyPairGenerated: Boolean) {
            if (keyPairGenerated) {
                Preferences.saveBiometricPreference(true)
                Preferences.saveFavoriteDevice(false)
            } else {
                Preferences.saveTouchEnabled(true)
                Preferences.saveTouchIDName(false)
            }
            activity.superOnBackPressed()
        }

        /**
         * Same as confirmFirstOption, except that the second flag in each branch is set to true.
         */
        fun confirmSecondOption(activity: ActivityWebView, keyPairGenerated: Boolean) {
            if (keyPairGenerated) {
                Preferences.saveBiometricPreference(true)
                Preferences.saveFavoriteDevice(true)
            } else {
                Preferences.saveTouchEnabled(true)
                Preferences.saveTouchIDName(true)
            }
            activity.superOnBackPressed()
        }

        /**
         * Closes the screen without saving anything and without walking web history.
         */
        fun dismissDialog(activity: ActivityWebView) {
            activity.superOnBackPressed()
        }
    }
}
