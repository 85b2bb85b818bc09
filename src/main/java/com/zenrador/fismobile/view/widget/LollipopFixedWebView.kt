package com.zenrador.fismobile.view.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView (context: Context, attrs: AttributeSet?) :
    WebView(context.createConfigurationContext(Configuration()), attrs, 0, 0) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        // With a data: base URL, '#' is encoded as %23 so the WebView doesn't read it as the start
        // of a URL fragment and drop the rest; other base URLs load the markup as-is.
        super.loadDataWithBaseURL(
            baseUrl,
            if (baseUrl?.startsWith("data:", ignoreCase = true) == true) data.replace("#", "%23") else data,
            mimeType,
            encoding,
            historyUrl
        )
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        super.loadData(data.replace("#", "%23"), mimeType, encoding)
    }

    /**
     * Reports itself as a text editor so the soft keyboard can connect to it.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }
}
