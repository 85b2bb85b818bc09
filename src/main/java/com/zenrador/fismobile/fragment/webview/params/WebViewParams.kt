package com.zenrador.fismobile.fragment.webview.params

/** The argument of the page's doOpenExternalLink call: the link to open in the browser. */
data class RedirectToBrowserParams(val url: String? = null)

/**
 * The argument of the page's doRedirect call: the app screen to go to ("Home", "ScheduledPayments",
 * "EditDirectDeposit", "ClaimsList", "AccountDetails", "Logout") and, for AccountDetails, the
 * account's flex account id.
 */
data class RedirectParams(val to: String? = null, val accountId: String? = null)

/** The argument of the page's doOpenFileDialog / doOpenGallery calls. */
data class FileChooserPayloadParams(val multiple: Boolean? = null, val accept: List<String>? = null)

/** One file the claims portal page receives in its uploadFile call (content in Base64). */
data class FileToUpload(val name: String, val contentType: String, val base64: String)

/** A file's display name and size as its content provider reports them. */
data class FileInfo(val fileName: String, val size: Long)
