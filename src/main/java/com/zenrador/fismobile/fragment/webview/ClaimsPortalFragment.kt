/*
 * Hosts a claims portal in a WebView. It loads a bundled HTML template, and when that page
 * finishes it calls the template's script to start the portal iframe, passing a URL that carries
 * the claim or expense identifiers from the navigation arguments. Files the user picks, or a
 * captured photo, arrive through uploadFile or uploadPicture. They are read and Base64-encoded off
 * the main thread under a shared 10,000,000-byte budget, then passed to the page's uploadFile
 * function as a JavaScript array. The flags isPageLoaded, hasLoadError and hasHandledError are
 * shared by the WebViewClient callbacks; they stop the iframe from starting twice or after a
 * failed load, and limit the error dialog to one showing.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import databinding.SimpleWebViewFragmentBinding
import app.extensions.LocalizedStrings
import app.extensions.hasInternetConnection
import app.extensions.navigateWithOptions
import app.extensions.replaceText
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import logging.AppLogger
import app.webview.BaseWebViewFragment
import app.webview.ClaimsPortalArgs
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.fragment.webview.params.FileInfo
import com.zenrador.fismobile.fragment.webview.params.FileToUpload
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.flex.fismobile.R
import app.extensions.getFileName
import app.extensions.getFileSize
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClaimsPortalFragment : BaseWebViewFragment() {

    /**
     * Set only between onCreateView and onDestroyView. Every later use goes through a safe call,
     * so a callback or upload that finishes after the view is gone does nothing.
     */
    private var binding: SimpleWebViewFragmentBinding? = null
    /**
     * Created once per fragment instance and kept across view re-creation. It runs on the main
     * looper, so posted work can touch views and dialogs.
     */
    private var handler: Handler? = null
    /**
     * Becomes true once initClaimsPortalIframe has been sent, so a second onPageFinished for the
     * same load does not start the iframe again. onPageStarted and onViewCreated reset it.
     */
    var isPageLoaded: Boolean = false
    /**
     * Set by onReceivedError and cleared by onPageStarted. It stops onPageFinished from starting
     * the iframe on a page that failed to load.
     */
    var hasLoadError: Boolean = false
    /**
     * Once set, no code in this class clears it, so only the first received error shows the
     * network dialog.
     */
    var hasHandledError: Boolean = false

    // Maximum total size in bytes of all files in one upload
    private val maxTotalFileSize: Int = 10_000_000
    /**
     * When activityItem is null, the portal URL is built with no query parameters.
     */
    private val args: ClaimsPortalArgs by navArgs()
    override val iframeName: String = "postAuthDataIntoClaimsPortalIframe"
    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    override val webView: WebView?
        get() = binding?.webView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The null check keeps the handler from being replaced when the view is recreated, for
        // example after returning from the back stack.
        if (handler == null) {
            handler = Handler(requireContext().mainLooper)
        }
        binding = SimpleWebViewFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the view binding so the fragment does not hold the destroyed view hierarchy.
        binding = null
        handler?.removeCallbacksAndMessages(null)
        requireBaseActivity().hideSpinner()
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view must start the iframe again, so the flag carried over from an earlier
        // view is cleared.
        isPageLoaded = false
        binding?.apply {
            // JavaScript must be on for the template's script and for evaluateJavascript. Caching
            // is off, so every visit fetches the portal fresh. Pages loaded from file URLs may not
            // reach other origins.
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
            }
            // This is a static, process-wide switch, so it also affects every other WebView in the
            // app.
            WebView.setWebContentsDebuggingEnabled(false)
            binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // Checked on every finished page. When offline, the error dialog is shown and
                    // the iframe is not started.
                    if (!hasInternetConnection(requireContext())) {
                        requireBaseActivity().showErrorDialog(message = getString(R.string.http_io_error))
                    } else {
                        // The iframe starts only for a page whose URL does not begin with https,
                        // with no load error, and only once per load. Pages the portal itself
                        // loads over https pass through untouched.
                        if (!hasLoadError && !isPageLoaded && url?.startsWith("https") != true) {
                            // Claims Portal host
                            val portalHostname = "https://claims-portal.example"

                            // Attach claim id parameters to query string as needed
                            val builtUri = if (portalHostname.endsWith("/")) {
                                portalHostname
                            } else {
                                "$portalHostname/"
                            }.toUri().buildUpon().let { uriBuilder ->
                                args.activityItem?.let { item ->
                                    when {
                                        item.isFxClaim -> {
                                            uriBuilder.appendQueryParameter("fxClaimId", item.claimId)
                                        }
                                        item.isTcClaim -> {
                                            uriBuilder.appendQueryParameter("tcClaimId", item.claimId)
                                        }
                                        item.isMemberExpense -> {
                                            // originCde is looked up only for a MEMBER_EXPENSE
                                            // item with a non-negative expenseKey and expense
                                            // details. It takes the first detail whose key
                                            // matches; otherwise it is null.
                                            val originCde: Int? = if (
                                                item.type == AccountActivityItemType.MEMBER_EXPENSE &&
                                                item.expenseKey >= 0 &&
                                                item.hasExpenseDetails
                                            ) {
                                                item.expenseDetails?.find { it.expenseKey == item.expenseKey }?.originCde
                                            } else null

                                            // expenseKey is always appended for a member expense.
                                            // originCde is appended even when it is null.
                                            uriBuilder.appendQueryParameter("expenseKey", item.expenseKey.toString())
                                                .appendQueryParameter("originCde", originCde?.toString())
                                        }
                                        else -> uriBuilder
                                    }

                                } ?: uriBuilder
                            }.build().toString()

                            // Call the custom javascript to load the claims portal
                            view?.evaluateJavascript("initClaimsPortalIframe(\"${portalHostname}\"  , \"$builtUri\" );", null)
                            // Set only after the script call is queued, so the guard above blocks
                            // repeats for this load.
                            isPageLoaded = true
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // A new navigation clears both flags, so a reload can start the iframe again
                    // even after an earlier error.
                    isPageLoaded = false
                    hasLoadError = false
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)

                    hasLoadError = true

                    if (hasHandledError) return
                    hasHandledError = true

                    // Tapping the positive button goes to the home screen only if the connection
                    // is back; otherwise the user stays on this screen.
                    requireBaseActivity().showErrorDialog(message = getString(R.string.network_error), callback = { _ ->
                        if (hasInternetConnection(requireContext())) {
                            navigateWithOptions(R.id.home_fragment, null) { }
                        }
                    })
                }
            }

            binding?.webView?.webChromeClient = ClaimsPortalChromeClient()

            // Registers this fragment under the name "AndroidShsa", so page scripts can call its
            // JavaScript-interface methods.
            webView.addJavascriptInterface(this@ClaimsPortalFragment, "AndroidShsa")

            // The spinner is hidden after a fixed 5000 ms whether or not the portal has loaded.
            // uploadFiles also hides it after each upload.
            requireMainActivity().showSpinner()

            handler!!.post {
            }

            handler!!.postDelayed({
                requireBaseActivity().hideSpinner()
            }, 5000)

            // Loading the template starts the page lifecycle. onPageFinished then decides whether
            // to start the iframe.
            binding?.webView?.let { LocalizedStrings.loadAssetOrThrow(it, "webTemplates/claims_portal.html") }
        }
    }

    // Loads the file or images passed into the upload iframe
    override fun uploadFile(intent: Intent?) {
        // Shows the generic error when the intent is null or has neither clip items nor a data
        // URI.
        if ((intent?.clipData?.itemCount ?: 0) == 0 && intent?.data == null) {
            requireBaseActivity().showErrorMessage(LocalizedStrings.getLanguageString("unknown_error_message"))
        } else {
            uploadFiles(intent?.clipData, intent?.data)
        }
    }

    // Loads the file or images passed into the upload iframe
    override fun uploadPicture(tempPictureUri: Uri?) {
        // A null photo URI means nothing was captured, so the generic error is shown instead of an
        // upload.
        if (null == tempPictureUri) {
            requireBaseActivity().showErrorMessage(LocalizedStrings.getLanguageString("unknown_error_message"))
        } else {
            uploadFiles(null, tempPictureUri)
        }
    }

    /**
     * Collects the chosen URIs, reads them on the IO dispatcher under a shared total size limit,
     * and sends all readable files to the page in one uploadFile call. Oversized files are
     * reported in one error message.
     */
    private fun uploadFiles(clipData: ClipData?, intentData: Uri?) {
        val mime = MimeTypeMap.getSingleton()

        if (clipData != null || intentData != null) {
            if ((clipData?.itemCount ?: 0) != 0 || intentData != null) {
                val uris = ArrayList<Uri>()
                // The single data URI goes first, then each clip item that has a URI. Clip items
                // without a URI are skipped.
                if (intentData != null) {
                    uris.add(intentData)
                }

                for (i in 0 until (clipData?.itemCount ?: 0)) {
                    clipData!!.getItemAt(i).uri?.let { uris.add(it) }
                }

                // Tied to the fragment's lifecycle, so the read is cancelled if the fragment is
                // destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    var totalSize = 0L
                    val tooLargeList = ArrayList<Uri>()

                    val contentResolver = requireContext().contentResolver

                    /**
                     * helper function which encodes file and returns [FileToUpload]
                     */
                    fun readFile(contentUri: Uri): FileToUpload? {
                        // Once the budget is used up, later files are dropped without being added
                        // to tooLargeList, so the error message does not count them.
                        if (totalSize >= maxTotalFileSize) {
                            return null
                        }
                        val contentType = contentResolver?.getType(contentUri) // e.g., image/jpg, application/pdf
                        val extension = if (contentUri.scheme.startsWith(ContentResolver.SCHEME_CONTENT)) {
                            mime.getExtensionFromMimeType(contentType)
                        } else {
                            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(contentUri.path ?: "")).toString())
                        }?.lowercase()

                        // Images are decoded to a scaled bitmap and re-encoded, not read byte for
                        // byte. A failed decode throws, and the mapNotNull below logs it and drops
                        // the file.
                        return if (imageExtensions.contains((extension ?: "").lowercase())) {
                            val context = requireContext()
                            val pictureBitmap = LocalizedStrings.decodeScaledBitmap(context, contentUri)
                                ?: throw ApiException("Unable to load bitmap")
                            val base64 = LocalizedStrings.encodeBitmapToBase64(pictureBitmap)
                                ?: throw ApiException("Unable to read bitmap")

                            // For images, the budget counts the length of the Base64 string, not
                            // the size of the original file.
                            val content = base64.toByteArray()
                            val fileSize = content.size.toLong()

                            // Example: with 6,000,000 bytes already taken, a 5,000,000-byte file
                            // gives 11,000,000, which is over the limit. That file is listed as
                            // too large, but smaller files after it can still fit.
                            if (totalSize + fileSize > maxTotalFileSize) {
                                tooLargeList.add(contentUri)
                                return null
                            }
                            totalSize += fileSize

                            // If the name has no dot, the extension is appended, so "scan" becomes
                            // "scan.jpg".
                            var fileName = getFileName(contentResolver, contentUri)
                            if (fileName.split(".").size < 2) {
                                fileName += ".$extension"
                            }
                            FileToUpload(fileName, contentType ?: "", base64)
                        } else {
                            // For non-images, the size is checked and added to totalSize before
                            // the stream is read. A file that later reads as empty has still used
                            // up its share of the budget.
                            val fileSize = getFileSize(contentResolver, contentUri)
                            if (totalSize + fileSize > maxTotalFileSize) {
                                tooLargeList.add(contentUri)
                                return null
                            }
                            totalSize += fileSize

                            val stream = contentResolver.openInputStream(contentUri)
                            val byteArray: ByteArray? = stream?.use {
                                // The whole stream is copied into memory. The buffer starts at
                                // least DEFAULT_BUFFER_SIZE bytes long and grows as needed.
                                val buffer = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, it.available()))
                                it.copyTo(buffer)
                                buffer.toByteArray()
                            }

                            // A stream that cannot be opened, or reads as empty, yields no upload
                            // for that URI.
                            if (byteArray == null || byteArray.isEmpty()) {
                                return null
                            }

                            val content = byteArray

                            // Fall back to a time-based name when the provider gives none
                            val defaultFileName = System.currentTimeMillis().toString()
                            // The name comes from the provider's display-name column. A null name
                            // or a missing cursor falls back to the current time in milliseconds.
                            val fileInfo = contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
                                val nameIndex = cursor.getColumnIndex("_display_name")
                                val sizeIndex = cursor.getColumnIndex("_size")
                                cursor.moveToFirst()
                                FileInfo(cursor.getString(nameIndex) ?: defaultFileName, cursor.getLong(sizeIndex))
                            } ?: FileInfo(defaultFileName, 0L)
                            val fileName = fileInfo.fileName

                            return FileToUpload(
                                name = if (fileName.split(".").size < 2) "$fileName.$extension" else fileName,
                                contentType = contentType ?: "",
                                base64 = Base64.encodeToString(content, Base64.DEFAULT)
                            )
                        }
                    }

                    // A failure on one URI is logged and that file is skipped, so the others still
                    // upload.
                    val toUpload: List<FileToUpload> = uris
                        .mapNotNull { uri ->
                            try {
                                readFile(uri)
                            } catch (e: Exception) {
                                AppLogger.error(this, "Error while reading file")
                                null
                            }
                        }

                    // Generate the JSON array of documents to upload to Claims Portal
                    val documentsJson = toUpload.joinToString(separator = ",\n") { upload : FileToUpload  ->
                            (
                                """
                                    {    
                                    name:"${upload.name.replace("\\", "\\\\").replace("\"", "\\\"")}",
                                    contentType:"${upload.contentType.replace("\\", "\\\\").replace("\"", "\\\"")}",
                                    base64:"${upload.base64.replace("\n","")}",
                                }
                                """
                            )
                        }.let { "[$it]" }

                    // Before this point, documentsJson was built with backslashes and double
                    // quotes escaped in name and contentType. Line breaks are also removed from
                    // base64, because Base64.DEFAULT inserts one every 76 characters. This keeps
                    // each value a valid one-line JS string, so two files produce
                    // uploadFile([{...},{...}]).
                    withContext(Dispatchers.Main) {
                        if (tooLargeList.isNotEmpty()) {
                            // Display error message about files not loaded that are over the max size
                            val maxTotalSize = maxTotalFileSize / 1_000_000
                            requireBaseActivity().showErrorMessage(
                                resources.getQuantityString(R.plurals.expense_portal_unable_to_upload_file, tooLargeList.size, tooLargeList.size) + "\n" +
                                        LocalizedStrings.getLanguageString("the_total_file_size_should_not_exceed_n_megabytes")
                                            .replaceText(getString(R.string.label_first_dynamic_decimal), maxTotalSize.toString())
                            )
                        }

                        // Execute uploadFile() function in the iframe for Claims Portal to upload the file
                        binding?.webView?.evaluateJavascript("uploadFile(${documentsJson})", null)
                        // The spinner is hidden here even when every file was dropped and the
                        // array is empty.
                        requireBaseActivity().hideSpinner()
                    }
                }
            }
        }
    }

    /**
     * Sends the page's console output to AppLogger so portal script messages show up in the app's
     * logs.
     */
    private class ClaimsPortalChromeClient : WebChromeClient() {

        override fun onConsoleMessage(
            message: String?,
            lineNumber: Int,
            sourceID: String?
        ) {
            super.onConsoleMessage(message, lineNumber, sourceID)

            // Older WebView callback: logs the source, line number and message text.
            AppLogger.log(this, "$sourceID : $lineNumber \n$message")
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            AppLogger.log(
                this,
                "${consoleMessage?.sourceId()} : ${consoleMessage?.lineNumber()} \n${consoleMessage?.message()}"
            )

            // Passes the message on after logging, so the default handling result is kept.
            return super.onConsoleMessage(consoleMessage)
        }
    }

    companion object
}
