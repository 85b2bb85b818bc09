package app.webview

import com.squareup.moshi.Moshi
import com.zenrador.fismobile.api.util.MOSHI

/** The Moshi the web view bridge parses the page's JSON arguments with (the app's own). */
object WebViewJson {
    val moshi: Moshi get() = MOSHI
}
