package app.webview

import android.webkit.ValueCallback
import logging.AppLogger

/**
 * Receives what the page's didEnterFullscreen(height) returns. The page lays itself out around
 * the app's language bar from the height it was given; the app only logs the answer.
 */
class FullscreenEnterCallback(private val fragment: BaseWebViewFragment) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        AppLogger.debug(fragment, "didEnterFullscreen: $value")
    }
}

/** Receives what the page's didExitFullscreen() returns; logged only. */
class FullscreenExitCallback(private val fragment: BaseWebViewFragment) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        AppLogger.debug(fragment, "didExitFullscreen: $value")
    }
}
