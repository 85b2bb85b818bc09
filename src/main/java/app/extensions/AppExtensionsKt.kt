/*
 * Top-level helpers shared across screens: navigation calls that build their NavOptions through
 * buildNavOptions, network checks that show an error when the context is a BaseActivity, file
 * writes that return FileProvider or file URIs, and TextView formatting for balances, HTML and
 * link spans. Many small wrappers forward to LocalizedStrings, NumberFormats or the account
 * comparators, so Kotlin callers get extension syntax. mainHandler is one shared handler bound to
 * the main looper. The navigation helpers need a Fragment hosted in a NavHost, because
 * findNavController throws otherwise. The require*Activity helpers throw IllegalStateException
 * when the host activity is missing or of another type.
 */
@file:JvmName("AppExtensionsKt")

package app.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.account.ImageType
import app.callbacks.ActivityResult
import app.callbacks.BaseActivity
import app.format.NumberFormats
import app.links.LinkClickListener
import app.links.LinkInfo
import app.links.LinkMovement
import app.links.LinkSpan
import logging.AppLogger
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.BalanceInfo
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import com.zenrador.fismobile.repository.model.user.InnoPartnerResponseItem
import com.zenrador.fismobile.view.OutlineProgressBar
import com.flex.fismobile.R
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Base64
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Created once when the file class loads; anything posted to it runs on the UI thread, whichever
 * thread posts it.
 */
@JvmField
val mainHandler = Handler(Looper.getMainLooper())

/**
 * Asks the back stack for destinationId and keeps only whether that worked: getBackStackEntry
 * throws IllegalArgumentException when the destination is not on the back stack, and the returned
 * entry is discarded.
 */
fun Fragment.hasBackStackEntry(@IdRes destinationId: Int) =
    try {
        findNavController().getBackStackEntry(destinationId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

/**
 * @param context application context
 * @return true if the user is connected to to some network source, else false.
 */
fun hasInternetConnection(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetwork is null when there is no default network at all, e.g. airplane mode.
    val activeNetwork = cm.activeNetwork ?: return false
    // Capabilities can be null for a network that was lost between the two calls, which also
    // counts as offline.
    val nc = cm.getNetworkCapabilities(activeNetwork) ?: return false

    // Only the INTERNET capability is tested; NET_CAPABILITY_VALIDATED is not checked.
    return nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}


/**
 * A null content type is never previewable. The tests are case-sensitive: images match by prefix,
 * the others by suffix, so "application/pdf" matches through ImageType.PDF's lowercased name
 * "pdf", while "application/PDF" does not.
 */
fun isPreviewableFileType(context: Context, contentType: String?): Boolean {
    if (contentType == null) return false

    return contentType.run {
        startsWith(context.getString(R.string.str_image)) ||
                endsWith(ImageType.PDF.name.lowercase()) ||
                endsWith(context.getString(R.string.str_sheet)) ||
                endsWith(context.getString(R.string.str_excel)) ||
                endsWith(context.getString(R.string.str_document)) ||
                endsWith(context.getString(R.string.str_ms_word))
    }
}

/**
 * Opens on the first page (index 0) with a spacing of 10 between pages; load() starts the
 * rendering.
 */
fun PDFView.loadPdf(uri: Uri) {
    fromUri(uri)
        .defaultPage(0)
        .spacing(10)
        .load()
}

/**
 * Default animations are set before specs runs, so specs can override any of them. Its return
 * value is ignored; the Any? type only lets callers pass lambdas that end with a builder call.
 * Null specs with loadDefaultAnimations false gives options with no animations.
 */
fun buildNavOptions(specs: ((NavOptions.Builder) -> Any?)?, loadDefaultAnimations: Boolean): NavOptions{
    return NavOptions.Builder().apply {
        if (loadDefaultAnimations) {
            setEnterAnim(R.anim.nav_default_enter_anim)
            setExitAnim(R.anim.nav_default_exit_anim)
            setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        }

        specs?.invoke(this)
    }.build()
}

/**
 * Always uses the default animations; the default specs lambda changes nothing.
 */
fun Fragment.navigateWithOptions(
    @IdRes destinationId: Int,
    bundle: Bundle? = null,
    specs: (NavOptions.Builder) -> Any? = {}
) {
    findNavController().navigate(destinationId, bundle, buildNavOptions(specs, true))
}

/**
 * NavigateCommand goes through navigateUnlessCurrent, so repeating a command while its destination
 * is already showing pushes no duplicate. DialogCommand needs an ActivityMain host, otherwise
 * requireMainActivity throws IllegalStateException. Any other command type is ignored.
 */
fun Fragment.handleCommand(command: UiCommand) {
    when (command) {
        is NavigateCommand -> {
            navigateUnlessCurrent(command.destinationId, command.bundle)
        }
        is DialogCommand -> {
            requireMainActivity().run {
                when (command.type) {
                    UiCommand.DialogType.ERROR_MESSAGE -> {
                        // The text comes from the server strings by key and is empty when that key
                        // was not loaded.
                        showErrorMessage(LocalizedStrings.getLanguageString("hy_error_msg"))

                    }
                    // When isDialogShown is true the dialog is shown at once; when only
                    // isDialogReady is true it is queued; when both are false the command is
                    // dropped.
                    UiCommand.DialogType.SHOP_DIALOG -> {
                        val modalID = requireMainActivity().getString(R.string.utm_opportunity)
                        if (isDialogReady || isDialogShown)
                            if (isDialogShown)
                                showDialogNow(modalID)
                            else
                                queueDialog(modalID)
                    }
                    else -> throw IllegalArgumentException("Unknown command")
                }
            }

        }
        else -> {}
    }
}


/**
 * When there is no current destination the null id differs from destinationId, so navigation
 * happens. With useDefaultNavOptions false the options carry no animations.
 */
fun Fragment.navigateUnlessCurrent(@IdRes destinationId: Int, bundle: Bundle? = null, useDefaultNavOptions: Boolean = true) {
    val controller = findNavController()
    if (controller.currentDestination?.id != destinationId) {
        controller.navigate(destinationId, bundle, buildNavOptions(null, useDefaultNavOptions))
    }
}

/**
 * Navigates by the action id and arguments from the directions, with the default animations
 * instead of any animations the action defines.
 */
fun Fragment.navigateToDestination(directions: NavDirections) {
    val controller = findNavController()
    val navOptions = buildNavOptions(null, true)
    controller.navigate(directions.actionId, directions.arguments, navOptions)
}

/**
 * Opens the challenge screen with no arguments and the default animations.
 */
fun Fragment.navigateToChallenge() {
    val controller = findNavController()
    val navOptions = buildNavOptions(null, true)
    controller.navigate(R.id.challenge_fragment, null, navOptions)
}

fun Fragment.popBackStackTo(@IdRes destinationId: Int, inclusive: Boolean) {
    // The Boolean from popBackStack is dropped; when destinationId is not on the back stack
    // nothing is popped.
    findNavController().popBackStack(destinationId, inclusive)
}

/**
 * Pop back a view from back stack.
 */
fun Fragment.navigateUp() {
    // The result is dropped; it is false when there is nothing to go up to.
    findNavController().navigateUp()
}

/**
 * Binds the back camera to the view's lifecycle with an ImageAnalysis whose analyzer gets the
 * frames. A device without a camera fails the binding, which is logged.
 */
fun Fragment.bindBackCamera(provider: ProcessCameraProvider, analyzer: ImageAnalysis.Analyzer) {
    val imageAnalysis = ImageAnalysis.Builder().build()
    // Frames reach the analyzer on the main thread, so slow analysis holds up the UI. CameraX
    // delivers the next frame only after the analyzer closes the current ImageProxy.
    imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), analyzer)
    try {
        // Removes every use case already bound to this provider, so only this analysis stays
        // bound.
        provider.unbindAll()
        // Tied to the view lifecycle rather than the fragment's, so the camera stops when the view
        // is destroyed, e.g. when the fragment goes to the back stack.
        provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, imageAnalysis)
    } catch (e: IllegalArgumentException) {
        AppLogger.error(this, "Error during binding of the camera: $e")
    }
}

/**
 * onResult gets the contract's result only when the result is ok; a cancelled result is dropped.
 */
fun <I, T, O: ActivityResult<T>> Fragment.registerResultLauncher(
    contract: ActivityResultContract<I, O>,
    onResult: (T) -> Unit,
): ActivityResultLauncher<I> = registerForActivityResult(contract) { result ->
    if (result.isOk) onResult(result.result)
}

// ---- Misc ----

fun replace(
    originalText: String,
    targetText: String,
    replacementText: String
): String {
    // String.replace with a String target replaces every literal occurrence, with no regex. An
    // empty target inserts the replacement at every position: replace("ab", "", "-") gives
    // "-a-b-".
    return originalText.replace(targetText, replacementText)
}

/**
 * A null window is skipped. Fitting the decor to the system windows keeps content from drawing
 * under the status bar, so the white color shows. Light status bars switch the icons to dark, so
 * they stay visible on white.
 */
fun Window?.makeStatusBarLight() {
    if (this != null) {
        WindowCompat.setDecorFitsSystemWindows(this, true)
        this.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(this, this.decorView).isAppearanceLightStatusBars = true
    }
}

/**
 * A null receiver throws NullPointerException at the !! below. The result is a new bitmap with
 * width and height swapped, e.g. 400x300 becomes 300x400, and the source bitmap is left as it is.
 */
fun Bitmap?.rotateBitmap90(): Bitmap {
    val matrix = Matrix().apply { postRotate(90f) }
    val bitmap = this!!
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun saveFileToDownloads(context: Context, data: ByteArray?, fileName: String): File? {
    // No data, no file.
    if (data == null) return null
    return try {
        // The app-specific Downloads folder needs no storage permission; it is null when external
        // storage is unavailable, and then no file is written.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return null
        val file = File(storageDir, fileName)
        // An existing file with the same name is overwritten; use closes the stream even when the
        // write throws.
        FileOutputStream(file).use { it.write(data) }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The authority must match a FileProvider declared in the manifest, and the file must sit under a
 * path listed in its configuration, otherwise getUriForFile throws IllegalArgumentException.
 */
fun getFileUri(context: Context, file: File): Uri {
    return FileProvider.getUriForFile(context, "com.flex.fismobile.provider", file)
}

fun saveBitmapAndGetUri(context: Context?, bitmap: Bitmap?, filename: String): Uri? {
    val filesDir = File(context?.filesDir, "files")
    var fileUri: Uri? = null
    try {
        // mkdirs returns false when the folder already exists, which is why its result is
        // discarded here.
        val file = filesDir.mkdirs().let { _ -> File(filesDir, filename) }
        val fos = FileOutputStream(file)
        // JPEG at quality 100.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        fileUri = FileProvider.getUriForFile(context!!, "com.flex.fismobile.provider", file)
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // Null when writing or building the URI threw an IOException.
    return fileUri
}

/*
* FORMATTERS
* */

fun TextView.setBalanceText(balance: BalanceInfo?) {
    // A null balance hides the view and also clears its text through setHtmlText(null).
    visibility = if (balance != null) View.VISIBLE else View.GONE
    setHtmlText(balance?.run {
        // A non-empty label from the data wins; otherwise the string resource labelResId is used.
        val label = if (label.isNullOrEmpty()) context.getString(labelResId) else label
        // The label and amount become "Label: <b>amount</b>", so only the amount is rendered bold
        // by the HTML step.
        val formattedAmount = NumberFormats.currencyFormat.format(balance.value)

        "$label: <b>$formattedAmount</b>"
    })
}

fun TextView.setBalanceTextWithDashes(balance: BalanceInfo?) {
    visibility = if (balance != null) View.VISIBLE else View.GONE
    setHtmlText(balance?.run {
        val label = if (label.isNullOrEmpty()) context.getString(labelResId) else label
        // Every hyphen becomes a space: "Cash-Balance" shows as "Cash Balance: " followed by the
        // bold amount.
        val formattedLabel = label?.replace("-", " ")
        val formattedAmount = NumberFormats.currencyFormat.format(balance.value)

        "$formattedLabel: <b>$formattedAmount</b>"
    })
}

/**
 * The label is split on hyphens. With "Cash-Balance", splitIndex 0 shows just "Cash" with no
 * amount, and any other index shows "Balance" followed by the bold amount. Only the first two
 * parts are used, so "A-B-C" with index 1 shows "B". A label without a hyphen is shown as it is,
 * without the amount.
 */
fun TextView.setBalanceLabelOrSplit(splitIndex: Int, balance: BalanceInfo?) {
    visibility = if (balance != null) View.VISIBLE else View.GONE
    setHtmlText(balance?.run {
        val label = if (label.isNullOrEmpty()) context.getString(labelResId) else label

        val strSplit = label?.split("-")

        var value: String? = label
        if (strSplit!!.size > 1) {
            value =
                if (splitIndex == 0) {
                    strSplit[0]
                } else {
                    val formattedAmount = NumberFormats.currencyFormat.format(balance.value)
                    "${strSplit[1]}: <b>$formattedAmount</b>"
                }
        }
        value
    })
}

fun OutlineProgressBar.setProgressFromRatio(progress: Pair<Number, Number?>) {
    // Negative values are clamped to 0, and a null limit counts as 0, which gives progress 0.
    val current = max(progress.first.toDouble(), 0.0)
    val limit = max(progress.second?.toDouble() ?: 0.0, 0.0)
    val value = when {
        limit <= 0.0 -> 0
        // Percent of the limit, rounded and capped at 100: 30 of 120 gives 25, 1 of 3 gives 33,
        // and 150 of 100 gives 100.
        limit > 0.0 -> min(100, (100 * current / limit).roundToInt())
        current > 0.0 -> 100
        else -> 0
    }

    this.progress = value
}

/**
 * The text rendered as HTML (legacy mode), as setHtmlText shows it.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun TextView.setHtmlText(html: String?) {
    // A null html clears the text. Legacy mode separates block elements with blank lines.
    text = html?.run { HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}

/*
* EXTENSIONS
* */
fun  TextView.setTextAppearanceRes(context: Context, @StyleRes styleRes: Int) {
    // Applies the style through TextView.setTextAppearance(int).
    setTextAppearance(styleRes)
}

/*
* EXTENSIONS
* */
fun View.setVisibleIf(visible: Boolean) {
    // GONE removes the view from layout, unlike INVISIBLE, which keeps its space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/*
* EXTENSIONS
* */
/**
 * Each click runs onClick and posts what it returns to liveEvent.
 */
fun <T> Button.bindClickToLiveEvent(liveEvent: SingleLiveEvent<T>, onClick: () -> T) {
    setOnClickListener { liveEvent.value = onClick() }
}

/*
* EXTENSIONS
* */
fun View.show() {
    this.visibility = View.VISIBLE
}

fun decodeBase64(base64: String?): ByteArray {
    // The basic decoder throws IllegalArgumentException on line breaks or characters outside the
    // alphabet. A null text decodes as an empty one, to an empty array.
    return Base64.getDecoder().decode(base64.orEmpty())
}

fun sortAccountsByStatus(list: List<Account>): List<Account> {
    // Each HSA account lands in exactly one of the two groups, since the filters test the same
    // status condition, once as is and once negated.
    val accountsHSA = list.filter { it.isHSA}
    val activeAccounts = accountsHSA.filter { ProductPartnerAcctStatus.fromCode(it.productPartnerAcctStatus) == ProductPartnerAcctStatus.Active}
    val remainingAccounts = accountsHSA.filter { ProductPartnerAcctStatus.fromCode(it.productPartnerAcctStatus) != ProductPartnerAcctStatus.Active}

    // Only HSA accounts are kept. Non-active ones come first and active ones last. Kotlin's
    // sortedWith is stable, so the second sort makes priority the primary key, with status order
    // kept among equal priorities.
    return remainingAccounts.sortedWith(AccountStatusComparator<Account>()).sortedWith(AccountPriorityComparator<Account>()) + activeAccounts.sortedWith(AccountPriorityOrderComparator<Account>())
}

/**
 * Null data returns null without creating a file.
 */
fun createTempFileUri(context: Context, imageData: ByteArray?, suffix: String): Uri? {
    // No data, no file.
    if (imageData == null) return null
    var imageUri: Uri? = null
    try {
        // The random UUID plus the current time keeps names from clashing, and createTempFile
        // appends its own random part before the suffix. Files live in the cache dir, which
        // clearCache empties.
        val tempFile = File.createTempFile(
            UUID.randomUUID().toString() + System.currentTimeMillis(),
            suffix, context.cacheDir
        )
        val fos = FileOutputStream(tempFile)
        fos.write(imageData)
        fos.close()
        // This is a file: scheme URI, unlike the content URIs that getFileUri returns.
        imageUri = Uri.fromFile(tempFile)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Null when creating or writing the file threw.
    return imageUri
}

fun saveAndOpenDocument(fileName: String, data: ByteArray?, context: Context?, fileType: Int) {
    var fileUri: Uri? = null
    val outputDir = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

    val fileExtension: Any =
    when (ImageType.fromValue(fileType)) {
        ImageType.PNG -> ".png"
        ImageType.JPEG, ImageType.JPG -> ".jpg"
        ImageType.GIF -> ".gif"
        ImageType.PDF -> ".pdf"
        ImageType.TIFF -> ".tiff"
        ImageType.DOC -> ".doc"
        ImageType.DOCX -> ".docx"
        ImageType.EXCEL, ImageType.XLS -> ".xls"
        ImageType.XLSX -> ".xlsx"
        else -> ""
    }

    // createTempFile adds a random number between name and extension, so each call makes a new
    // file; a "Form" name with a PDF type gives something like "Form12345.pdf". fileName needs at
    // least three characters, or this throws before the try. A null outputDir (null context) uses
    // the system temp folder.
    val outputFile: File = File.createTempFile(fileName, fileExtension.toString(), outputDir)
    data?.let { it ->
        FileOutputStream(outputFile).use {
            it.write(data)
        }
    }
    try {
        if (context != null) {
            // The authority is the package name plus ".provider"; the same manifest and path rules
            // as in getFileUri apply.
            fileUri = FileProvider.getUriForFile(context,
                context.applicationContext.packageName + ".provider", outputFile)
        }
        val intent = Intent(Intent.ACTION_VIEW)

        val mine =
        when (ImageType.fromValue(fileType)) {
            ImageType.PNG -> "image/png"
            ImageType.JPEG, ImageType.JPG -> "image/jpeg"
            ImageType.GIF -> "image/gif"
            ImageType.PDF -> "application/pdf"
            ImageType.TIFF -> "image/tiff"
            ImageType.DOC -> "application/msword"
            ImageType.DOCX -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            ImageType.EXCEL, ImageType.XLS -> "application/vnd.ms-excel"
            ImageType.XLSX -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            else -> "*/*"
        }
        intent.setDataAndType(fileUri, mine.toString())
        // Lets the viewer that receives the intent read the content URI; assigning flags replaces
        // any flags set before.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // When no installed app handles the type, startActivity throws ActivityNotFoundException,
        // which the catch below logs.
        context?.startActivity(intent)
    } catch (e: Exception) {
        context?.let { AppLogger.logError(it, "Error while loading TaxForm document") }
        return
    }
}

fun getCdhEnvironment(): String {
    val application = SmartHsaApplication.instance
    // Production builds and the BETA host environment both give "cdh-ext"; every other environment
    // gives "cdh-int".
    return if (
        application.isProduction ||
        SmartHsaApplication.instance.repoModule.hostVerifier.currentEnvironment == SmartHSAHostVerifier.Environment.BETA
    ) {
        "cdh-ext"
    } else {
        "cdh-int"
    }
}

/**
 * The error message appears only when context is a BaseActivity; with an application context the
 * result is false and nothing is shown.
 */
fun ensureNetwork(context: Context): Boolean {
    val connected = hasInternetConnection(context)
    if (!connected) {
        (context as? BaseActivity<*>)?.showErrorMessage(context.getString(R.string.http_io_error))
    }

    return connected
}

/**
 * deleteRecursively also removes the cache folder itself once it is empty; getCacheDir creates it
 * again the next time it is called. Deletion stops at the first file that fails.
 */
fun clearCache(context: Context) {
    try {
        val cacheDir = context.cacheDir

        // Remove files/folders from cache
        deleteRecursively(cacheDir)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun applyRequiredStar(context: Context, text: String): SpannableString? {
    // Check if the string contains the marker '*'
    if (!text.contains('*')) return null

    // Position of the first '*' marker
    val starPosition = text.indexOf('*')

    // Create a SpannableString with the original text
    val spannable = SpannableString(text)

    // Color the star with the required-field color
    val starColor = ContextCompat.getColor(context, R.color.labeled_container_required_color)

    // Only the first star is colored: in "Name*" the star is at index 4, so the span covers 4 to
    // 5.
    spannable.setSpan(
        ForegroundColorSpan(starColor),
        starPosition, starPosition + 1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}

/**
 * The text argument is the link to find. Links are searched for in the view's current text, so
 * that text must already be set. Every match gets a LinkSpan in the primary color, with the given
 * underline setting and the given listener.
 */
fun TextView.setLinkifiedText(text: String, underline_links: Boolean, link_click_listener: (text: String?) -> Unit?) {
    val linkInfos: MutableList<LinkInfo> = ArrayList()
    val linkInfo = LinkInfo(text)

    linkInfo.color = ContextCompat.getColor(this.context, R.color.primary)
    linkInfo.underline = underline_links
    linkInfo.offset = 0f
    linkInfo.listener = LinkClickListener(link_click_listener)
    linkInfos.add(linkInfo)

    val context = this.context
    // All replacements below work on this copy; the view's text is changed only once, at the end.
    var contentText: CharSequence = this.text

    //Find links using given patterns
    var i = 0
    var count = linkInfos.size
    // Each entry with a regex pattern is replaced by one entry per match. New entries are appended
    // after count, so they are not visited again, and the i-- and count-- keep the index on the
    // entry that moved into the removed slot.
    while (i < count) {
        val linkInfo2 = linkInfos[i]
        val matchPattern = linkInfo2.pattern
        if (matchPattern != null) {
            val matcher = matchPattern.matcher(contentText)
            while (matcher.find()) {
                val matchedText = LinkInfo(linkInfo2)
                matchedText.text = contentText.subSequence(matcher.start(), matcher.end()).toString()
                matchedText.pattern = null //mark as a new pattern (not a regex)
                linkInfos.add(matchedText)
            }
            //Remove the pattern now that we have all individual linkInfos in our list
            linkInfos.removeAt(i)
            count--
            i--
        }
        i++
    }

    // With no entries left, for example when a pattern matched nothing, the view's text is left
    // unchanged.
    if (linkInfos.size == 0) {
        return
    }

    //Link up with suffix and prefix
    var i2 = 0
    val count2 = linkInfos.size
    while (i2 < count2) {
        val linkInfo2 = linkInfos[i2]

        //Prefix
        if (linkInfo2.prefix != null) {
            // A prefix is joined with a space: prefix "@" and text "bob" turn every "bob" in the
            // text into "@ bob". The suffix step runs after it on the new text, giving "@ bob
            // suffix" when both are set.
            val newLinkText = linkInfo2.prefix + " " + linkInfo2.text
            contentText = TextUtils.replace(
                contentText, arrayOf(
                    linkInfo2.text
                ), arrayOf(newLinkText)
            )
            linkInfos[i2].text = newLinkText
            linkInfos[i2].pattern = null //mark as a new pattern (not a regex)
        }

        //Suffix
        if (linkInfo2.suffix != null) {
            val newLinkText = linkInfo2.text + " " + linkInfo2.suffix
            contentText = TextUtils.replace(
                contentText, arrayOf(
                    linkInfo2.text
                ), arrayOf(newLinkText)
            )
            linkInfos[i2].text = newLinkText
            linkInfos[i2].pattern = null //mark as a new pattern (not a regex)
        }
        i2++
    }
    val spanText = SpannableString.valueOf(contentText)
    //Build spans
    for (linkInfo2 in linkInfos) {
        // Quoted, so the link text matches literally even if it holds regex characters such as "."
        // or "(".
        val pattern = Pattern.compile(Pattern.quote(linkInfo2.text))
        val matcher = pattern.matcher(contentText)
        while (matcher.find()) {
            val start = matcher.start()
            if (start >= 0) {
                val linkText = linkInfo2.text ?: continue
                val end = start + linkText.length

                //Non-overlapping spans only
                val existingSpans = spanText.getSpans(start, end, LinkSpan::class.java)
                var allClear = true
                for (existingSpan in existingSpans) {
                    val existingStart = spanText.getSpanStart(existingSpan)
                    val existingEnd = spanText.getSpanEnd(existingSpan)
                    if (start > existingStart || end < existingEnd) {
                        allClear = false
                        break
                    } else {
                        spanText.removeSpan(existingSpan)
                    }
                }
                if (!allClear) {
                    continue
                }

                val span = LinkSpan(context, linkInfo2)
                spanText.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    this.text = spanText

    val current = this.movementMethod
    // A LinkMovement is installed only when the view's links are clickable; one shared instance is
    // created on first use and reused by every view.
    if (current == null || current !is LinkMovement) {
        if (this.linksClickable) {
            if (LinkMovement.getInstance() == null) {
                LinkMovement.setInstance(LinkMovement())
            }
            this.movementMethod = LinkMovement.getInstance()
        }
    }
}

/**
 * Delete all files and folders of a directory recursively
 */
fun deleteRecursively(file: File?): Boolean {
    // A null file returns false. Children are deleted depth-first, and the first failure returns
    // false, leaving the rest in place. A path that is neither a directory nor a file, such as one
    // that does not exist, also returns false.
    if (file != null) {
        if (file.isDirectory) {
            val children = file.list()!!
            for (child in children) {
                val success = deleteRecursively(File(file, child))
                if (!success) {
                    return false
                }
            }
        } else if (!file.isFile) {
            return false
        }

        // The directory is now empty so delete it
        return file.delete()
    }
    return false
}

/**
 * Walks the [View]'s context wrappers and returns the hosting [Activity], or null if there is none.
 */
fun View.findActivity(): Activity? {
    var context = context
    // Unwraps wrappers such as a ContextThemeWrapper until an Activity is found; a base context
    // that is not a wrapper ends the walk with null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }

    return null
}

fun View.requireBaseActivity(): BaseActivity<*> {
    return this.findActivity() as? BaseActivity<*> ?: throw IllegalStateException("Could not retrieve base activity")
}

/**
 * activity is null while the fragment is detached, which also throws here.
 */
fun Fragment.requireBaseActivity(): BaseActivity<*> {
    return activity as? BaseActivity<*> ?: throw IllegalStateException("Could not retrieve base activity")
}

/**
 * Takes a color resource id, not a theme attribute; requireContext throws when the fragment is
 * detached.
 */
fun Fragment.getThemeColor(colorRessource: Int): Int = ContextCompat.getColor(requireContext(), colorRessource)

/**
 * Uses the application's display metrics rather than an activity's. At density 2.0, 8f gives 16;
 * at density 1.5, 1.5f gives 2.25, which rounds to 2.
 */
fun Float.dpToPx(): Int {
    val application = SmartHsaApplication.instance
    val value = this
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        application.resources.displayMetrics
    ).roundToInt()
}

fun Fragment.getDrawableCompat(resId: Int): Drawable? = ContextCompat.getDrawable(requireContext(), resId)

fun Fragment.requireLoginActivity(): ActivityLogin {
    return activity as? ActivityLogin ?: throw IllegalStateException("Could not retrieve login activity")
}

fun View.requireMainActivity(): ActivityMain {
    return this.findActivity() as? ActivityMain ?: throw IllegalStateException("Could not retrieve main activity")
}

fun Fragment.requireMainActivity(): ActivityMain {
    return activity as? ActivityMain ?: throw IllegalStateException("Could not retrieve main activity")
}

fun Fragment.getParentDestinationId(): Int? {
    // Id of the graph that holds the current destination; null when there is no current
    // destination or it has no parent graph.
    return findNavController().currentDestination?.parent?.id
}

fun Fragment.requireOnboardingActivity(): ActivityOnboarding {
    return activity as? ActivityOnboarding ?: throw IllegalStateException("Could not retrieve onboarding activity")
}

fun Fragment.getBaseActivityOrNull() = activity as? BaseActivity<*>

/**
 * The three FrozenPostNo* statuses and SuspiciousActivity all show as "Frozen". Any status not
 * listed gives a single space.
 */
fun toString(productPartnerAcctStatus: ProductPartnerAcctStatus): String {
   return when (productPartnerAcctStatus) {
        ProductPartnerAcctStatus.Active -> "Active"
        ProductPartnerAcctStatus.ClosedAccount -> "Closed"
        ProductPartnerAcctStatus.FrozenPostNoDebits -> "Frozen"
        ProductPartnerAcctStatus.FrozenPostNoTran ->"Frozen"
        ProductPartnerAcctStatus.SuspiciousActivity -> "Frozen"
        ProductPartnerAcctStatus.Dormant -> "Dormant"
        ProductPartnerAcctStatus.Escheated -> "Escheated"
        ProductPartnerAcctStatus.FrozenPostNoChecks -> "Frozen"
        else -> " "
    }
}

/*
* EXTENSIONS
* */
fun View.hide() {
    this.visibility = View.GONE
}

/**
 * A null text hides the view and leaves its old text. Any non-null text, even an empty one, is set
 * and shown.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    text?.let {
        this.text = it
        show()
    } ?: hide()
}

/**
 * The action's return value is ignored. When offline, a BaseActivity context shows an error dialog
 * and any other context does nothing; either way the action does not run.
 */
fun runIfNetworkAvailable(context: Context, action: () -> Any?) {
    if (!hasInternetConnection(context)) {
        (context as? BaseActivity<*>)?.showErrorDialog(null, context.getString(R.string.http_io_error))
    } else action()
}

/**
 * Exact, case-sensitive comparison with each payee's innoPartnerName.
 */
fun containsPartnerName(name: String?, payees: ArrayList<InnoPartnerResponseItem>) =
        payees.isNotEmpty() && payees.any { it.innoPartnerName == name }

// ---- Navigation ----

/**
 * Pops the back stack of the fragment's controller back to destinationId; with inclusive the
 * destination itself is popped too. Callers first check with tryPopBackStack that the destination
 * is on the back stack.
 */
fun setNavGraphState(@IdRes destinationId: Int, fragment: Fragment, inclusive: Boolean) {
    fragment.findNavController().popBackStack(destinationId, inclusive)
}

/**
 * True when destinationId is on the back stack, so that setNavGraphState can pop back to it. It
 * pops nothing itself.
 */
fun Fragment.tryPopBackStack(@IdRes destinationId: Int): Boolean = hasBackStackEntry(destinationId)

/**
 * False when the controller has no current destination.
 */
fun Fragment.isCurrentDestination(@IdRes destinationId: Int): Boolean =
    findNavController().currentDestination?.id == destinationId

// ---- Localized strings ----

/**
 * The server-provided text for key (see LocalizedStrings.getLanguageString); empty when the key
 * is unknown or no strings were loaded.
 */
fun getLanguageString(key: String): String = LocalizedStrings.getLanguageString(key)

/**
 * The receiver is the key: "ok".languageString is getLanguageString("ok").
 */
val String.languageString: String
    /**
     * Java callers see the getter as languageStringOf.
     */
    @JvmName("languageStringOf")
    get() = LocalizedStrings.getLanguageString(this)

/**
 * Replaces every literal occurrence of target with replacement, as replace does.
 */
fun String.replaceText(target: String, replacement: String): String =
    app.extensions.replace(this, target, replacement)

/**
 * Like replaceText; a null value puts an empty string in place of the placeholder.
 */
fun String.replacePlaceholder(placeholder: String, value: String?): String =
    app.extensions.replace(this, placeholder, value ?: "")

// ---- Web views ----

/**
 * Loads html as the page's content.
 */
fun WebView.string(html: String) = LocalizedStrings.loadHtmlData(this, html)

/**
 * A null WebView and a null html are both passed on to LocalizedStrings as they are.
 */
fun WebView?.loadSanitizedHtml(html: String?) = LocalizedStrings.loadSanitizedHtml(this, html)

fun WebView.loadAssetOrThrow(assetPath: String) = LocalizedStrings.loadAssetOrThrow(this, assetPath)

// ---- Masking ----

fun String?.maskPhoneNumberDigits(): String? = LocalizedStrings.maskPhoneNumberDigits(this)

fun String?.maskEmailAddress(): String? = LocalizedStrings.maskEmailAddress(this)

// ---- Bitmaps ----

// Bitmap.getEncodedString is in BitmapEncoding.kt.

// ---- Api errors (see LocalizedStrings for what each one matches) ----

fun ApiException.isAccountLockedError(): Boolean = LocalizedStrings.isAccountLockedError(this)

fun ApiException.isSessionTimeoutError(): Boolean = LocalizedStrings.isSessionTimeoutError(this)

fun ApiException.isTooManyAttemptsError(): Boolean = LocalizedStrings.isTooManyAttemptsError(this)

fun ApiException.isUnauthorizedServerError(): Boolean = LocalizedStrings.isUnauthorizedServerError(this)

fun ApiException.isExceedNumberError(): Boolean = LocalizedStrings.isExceedNumberError(this)

fun ApiException.isOtpMismatchError(): Boolean = LocalizedStrings.isOtpMismatchError(this)

// ---- Accounts ----

fun ProductPartnerAcctStatus.statusToLabel(): String = toString(this)

/**
 * ArrayList(Collection) copies the elements, so changes to the result leave the source list alone.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

// ---- Views ----

/**
 * Inflates layoutRes and casts the root to the type the caller names:
 * inflateView<Button>(R.layout.item, parent, false).
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> LayoutInflater.inflateView(@LayoutRes layoutRes: Int, parent: ViewGroup?, attachToRoot: Boolean): T =
    inflate(layoutRes, parent, attachToRoot) as T

/**
 * Same as setTextAppearanceRes.
 */
fun TextView.setTextAppearanceCompat(context: Context, @StyleRes styleRes: Int) = setTextAppearanceRes(context, styleRes)
