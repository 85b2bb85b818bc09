/*
 * Hosts a WebView page and exposes Kotlin methods that the page's JavaScript can call, turning
 * those calls into logout, fullscreen changes, external-link prompts, file, gallery and camera
 * pickers, and in-app navigation. Each bridge method parses its optional JSON argument with a
 * Moshi adapter, then moves UI work onto the main thread through lifecycleScope, because WebView
 * runs JavaScript interface methods on a background thread. Picker results come back through three
 * activity-result launchers, which pass the chosen content to the subclass's uploadFile or
 * uploadPicture. Account lookups asked for by a redirect go through the activity-scoped
 * WebViewModel, and the observer set up in onViewCreated answers them by navigating to the account
 * menu.
 */
package app.webview

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.lifecycle.lifecycleScope
import accounts.details.AccountActionArgs
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import app.callbacks.ChooseFileParams
import app.callbacks.DocumentContract
import app.callbacks.GalleryContract
import app.callbacks.PictureContract
import app.dialog.AlertDialogFragment
import app.extensions.LocalizedStrings
import app.extensions.OptionSelectedAction
import app.extensions.getBaseActivityOrNull
import app.extensions.navigateWithOptions
import app.extensions.observeSingleEvent
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import app.extensions.setNavGraphState
import logging.AppLogger
import app.measurement.showDefaultDialog
import com.flex.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.webview.params.FileChooserPayloadParams
import com.zenrador.fismobile.fragment.webview.params.RedirectParams
import com.zenrador.fismobile.fragment.webview.params.RedirectToBrowserParams
import app.extensions.createPictureUri
import com.squareup.moshi.JsonAdapter
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseWebViewFragment : Fragment() {
    /**
     * Scoped to the activity rather than the fragment, so every fragment in that activity shares
     * one WebViewModel and its account result.
     */
    protected val viewModel: WebViewModel by sharedViewModel()

    /**
     * Each instance builds its adapters from the shared WebViewJson.moshi, and the bridge methods
     * below use them to parse the page's JSON arguments.
     */
    protected val redirectToBrowserAdapter: JsonAdapter<RedirectToBrowserParams> =
        WebViewJson.moshi.adapter(RedirectToBrowserParams::class.java)
    protected val redirectParamsAdapter: JsonAdapter<RedirectParams> =
        WebViewJson.moshi.adapter(RedirectParams::class.java)
    protected val fileChooserAdapter: JsonAdapter<FileChooserPayloadParams> =
        WebViewJson.moshi.adapter(FileChooserPayloadParams::class.java)

    /**
     * Supplied by the subclass; while it is null, the fullscreen calls below send nothing to the
     * page.
     */
    protected abstract val webView: WebView?
    protected abstract val iframeName: String
    protected val imageExtensions: List<String> = listOf("jpg", "png", "jpeg")

    @Suppress("unused")
    @JavascriptInterface
    fun doLogout() {
        // Logout touches the activity, so it runs on the main thread; if the fragment has no base
        // activity, nothing happens.
        lifecycleScope.launch(Dispatchers.Main) {
            getBaseActivityOrNull()?.logout()
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun doEnterFullscreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            val mainActivity = requireMainActivity()
            val displayMetrics = mainActivity.resources.displayMetrics
            // Converts the container's measured height from pixels to density-independent units:
            // 168 px at 480 dpi is 168 / (480 / 160) = 56. If the binding or container is missing,
            // 0 is sent.
            val height = mainActivity.binding?.languageSelect?.containerLayout?.let {
                (it.measuredHeight.toFloat() / (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
            } ?: 0
            // Tells the page how much room the container takes.
            webView?.evaluateJavascript("didEnterFullscreen($height);", FullscreenEnterCallback(this@BaseWebViewFragment))
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun doExitFullscreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The page is told that fullscreen has ended; the callback receives whatever the
            // script returns.
            webView?.evaluateJavascript("didExitFullscreen();", FullscreenExitCallback(this@BaseWebViewFragment))
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun doRequestAuth() {
        // Posting to the WebView runs the token evaluation on its UI thread, not on the bridge
        // thread.
        webView?.post { evaluateAuthToken() }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun doOpenExternalLink(jsonParams: String?) {
        // A missing or blank argument is ignored silently, with no error shown.
        if (jsonParams.isNullOrBlank()) {
            return
        }

        // A parse failure and a blank URL both end in the catch below, which shows an "unable to
        // open link" message.
        try {
            val params: RedirectToBrowserParams? = redirectToBrowserAdapter.fromJson(jsonParams)
            if (params?.url.isNullOrBlank()) {
                throw IllegalArgumentException("Url is blank")
            }

            // Neither value can be null here, because the blank check above has already thrown for
            // null params or a null URL.
            val url = params!!.url!!

            lifecycleScope.launch(Dispatchers.Main) {
                val baseActivity = requireBaseActivity()
                // Asks the user to confirm with No and Yes buttons; the URL goes to
                // OptionSelectedAction, which handles the chosen option.
                baseActivity.showFragmentDialog(
                    AlertDialogFragment.newInstance(
                        description = LocalizedStrings.getLanguageString("open_browser_without_link"),
                        title = null,
                        actions = arrayOf(
                            LocalizedStrings.getLanguageString("No"),
                            LocalizedStrings.getLanguageString("Yes")
                        ),
                        onActionSelected = { OptionSelectedAction(baseActivity, url).invoke(it) },
                    ), true
                )
            }
        } catch (e: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                val baseActivity = requireBaseActivity()
                baseActivity.showErrorMessage(LocalizedStrings.getLanguageString("unable_to_open_link"))
            }
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun doOpenFileDialog(jsonPayload: String?) {
        // Blank or malformed JSON gives null, and the defaults below then apply: single selection
        // and the built-in MIME list.
        val payloadParams = try {
            if (jsonPayload.isNullOrBlank()) null
            else fileChooserAdapter.fromJson(jsonPayload)
        } catch (e: Exception) {
            null
        }

        lifecycleScope.launch(Dispatchers.Main) {
            AnalyticsTracker.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.OPEN_FILE_DIALOG)
            // A null or empty accept list falls back to the office, PDF and image types listed
            // here, so the picker is never given an empty filter.
            documentLauncher.launch(
                ChooseFileParams(
                    payloadParams?.multiple ?: false,
                    payloadParams?.accept.takeUnless { it.isNullOrEmpty() }
                        ?: listOf(
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/vnd.ms-excel",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                            "application/pdf",
                            "image/tiff",
                            "image/tif",
                            "image/jpeg",
                            "image/png",
                            "image/gif"
                        )
                )
            )
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun doOpenGallery(jsonPayload: String?) {
        // Unlike the file dialog, a parse failure here is logged before falling back to single
        // selection.
        val payloadParams: FileChooserPayloadParams? = try {
            if (jsonPayload.isNullOrBlank()) null
            else fileChooserAdapter.fromJson(jsonPayload)
        } catch (e: Exception) {
            AppLogger.error(this, "doOpenGallery: error while parsing json $jsonPayload")
            null
        }

        lifecycleScope.launch(Dispatchers.Main) {
            AnalyticsTracker.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.OPEN_GALLERY)
            galleryLauncher.launch(payloadParams?.multiple ?: false)
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun doOpenCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            val context = requireContext()
            // Without camera permission, this call only requests it and does not launch the
            // camera, so the page must call again once the permission is granted.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requireMainActivity().requestCameraPermission()
            } else {
                AnalyticsTracker.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.OPEN_CAMERA)
                try {
                    // Any exception while preparing the output target or launching the camera
                    // shows a generic error instead.
                    val application = viewModel.getApplication<Application>()
                    val output = createPictureUri(application)
                    pictureLauncher.launch(output)
                } catch (e: Exception) {
                    requireBaseActivity().showErrorMessage(LocalizedStrings.getLanguageString("unknown_error_message"))
                }
            }
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun doRedirect(jsonParams: String?) {
        // Blank input returns silently, malformed JSON shows a generic error, and JSON that parses
        // to null also returns without a message.
        if (jsonParams.isNullOrBlank()) {
            return
        }

        val params: RedirectParams? = try {
            redirectParamsAdapter.fromJson(jsonParams)
        } catch (e: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                requireBaseActivity().showErrorMessage(LocalizedStrings.getLanguageString("unknown_error_message"))
            }
            null
        }

        if (params == null) {
            return
        }

        AppLogger.debug(this, "doRedirect: to ${params.to}")

        lifecycleScope.launch(Dispatchers.Main) {
            // Each navigation target pops the back stack to home_fragment without removing home
            // itself, so Back from the new screen returns to home.
            when (params.to) {
                "Home" -> setNavGraphState(R.id.home_fragment, this@BaseWebViewFragment, false)
                "ScheduledPayments" -> this@BaseWebViewFragment.navigateWithOptions(R.id.bill_pay_list, null) {
                    it.setPopUpTo(R.id.home_fragment, inclusive = false, saveState = false)
                }

                "EditDirectDeposit" -> this@BaseWebViewFragment.navigateWithOptions(
                    R.id.edit_profile_reimbursement_graph,
                    null
                ) {
                    it.setPopUpTo(R.id.home_fragment, inclusive = false, saveState = false)
                }

                "ClaimsList" -> this@BaseWebViewFragment.navigateWithOptions(R.id.account_activity_graph, null) {
                    it.setPopUpTo(R.id.home_fragment, inclusive = false, saveState = false)
                }

                "AccountDetails" -> params.accountId?.let { accountId ->
                    viewModel.getAccount(accountId)
                }

                "Logout" -> this@BaseWebViewFragment.showDefaultDialog(
                    LocalizedStrings.getLanguageString("user_account_is_locked_out"),
                    onOkClickAction = { requireBaseActivity().logout() }
                )

                else -> AppLogger.debug(this, "doRedirect: unknown event ${params.to}")
            }
        }
    }

    /**
     * Hands the page the signed-in user's tokens: calls the page's iframeName function (for
     * example postAuthDataIntoClaimsPortalIframe) with {accessToken, authHeader}, which the page
     * passes on to its portal iframe.
     */
    protected fun evaluateAuthToken() {
        val auth = viewModel.authenticationProvider
        val authData = org.json.JSONObject()
            .put("accessToken", auth.accessToken ?: "")
            .put("authHeader", auth.authHeader ?: "")
        webView?.evaluateJavascript("$iframeName($authData);", null)
    }

    /**
     * Returns a six-digit hex string for a color resource; a 50% red 0x80FF0000 composited onto
     * white gives 0xFFFF7F7F, and the mask leaves "#FF7F7F".
     */
    protected fun formatColorHex(@ColorRes colorId: Int) = String.format(
        "#%06X",
        // blended onto white so the hex carries no alpha
        ColorUtils.compositeColors(ContextCompat.getColor(requireContext(), colorId), Color.WHITE) and 0xFFFFFF
    )

    /**
     * Receives an Intent whose data or clipData holds the chosen content, from both the gallery
     * and document launchers.
     */
    protected abstract fun uploadFile(intent: Intent?)
    protected abstract fun uploadPicture(uri: Uri?)

    /**
     * open picture from camera
     */
    private val pictureLauncher = registerForActivityResult(PictureContract()) uploader@{ uri ->
        if (uri == null) return@uploader // return from uploader callback

        uploadPicture(uri)
    }

    /**
     * open image picture from gallery
     */
    private val galleryLauncher =
        registerForActivityResult(GalleryContract()) uploader@{ (uris, allowMultiple) ->
            if (uris.isNotEmpty()) {
                val intent = Intent()
                if (allowMultiple) {
                    // The flag is set before the loop, so every uploadFile call in multiple mode
                    // sees it.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

                    uris.forEach { uri ->
                        uploadFile(intent.setData(uri))
                    }
                } else {
                    // In single mode only the first URI is used, even if more come back.
                    uploadFile(intent.setData(uris.first()))
                }
            }
        }

    /**
     * open file uploader document picker
     */
    private val documentLauncher =
        registerForActivityResult(DocumentContract()) callback@{ (intent, allowMultiple) ->
            if (intent != null) {
                if (allowMultiple) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }

                // An intent with neither a single URI nor clip data carries no files, so
                // uploadFile is not called.
                if (intent.data != null || intent.clipData != null) {
                    uploadFile(intent)
                }
            } // else do nothing
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observes on the view lifecycle so the observer is removed with the view, and each
        // account result is handled once: the spinner shows while loading and hides on success or
        // error.
        viewModel.account.observeSingleEvent(
            viewLifecycleOwner,
            onSuccess = { account ->
                requireBaseActivity().hideSpinner()
                if (account != null) {
                    // Opens the account menu in details mode and pops back to home_fragment, so
                    // Back returns to home.
                    this.navigateWithOptions(R.id.account_menu_fragment,
                        AccountActionArgs(account, AccountAction.DETAILS).toBundle()) {
                        it.setPopUpTo(R.id.home_fragment, inclusive = false, saveState = false)
                    }
                } else {
                    // A finished lookup that finds no account shows an error instead of
                    // navigating.
                    requireBaseActivity().showErrorMessage(LocalizedStrings.getLanguageString("unable_to_find_account"))
                }
            },
            onError = { exception ->
                requireBaseActivity().hideSpinner()
                requireBaseActivity().showApiError(exception, null)
            },
            onLoading = {
                requireBaseActivity().showSpinner()
            }
        )
    }
}
