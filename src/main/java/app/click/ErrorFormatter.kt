package app.click

import android.content.Context
import com.flex.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException

/**
 * Texts for failed requests, for the log and for messages.
 */
object ErrorFormatter {

    /**
     * errorMessage followed by what went wrong: the server's description for an ApiException that
     * carries one, else the error's own message, else the generic unknown-error text. A title comes
     * first with ": " after it. A cause other than error itself is added in brackets. For example
     * ("Error loading cards: ", an ApiException described "Card service unavailable") gives
     * "Error loading cards: Card service unavailable".
     */
    @JvmStatic
    @JvmOverloads
    fun format(
        context: Context,
        error: Throwable?,
        title: String? = null,
        errorMessage: String = "",
        cause: Throwable? = null
    ): String {
        val detail = (error as? ApiException)?.errorResponse?.description?.takeIf { it.isNotBlank() }
            ?: error?.message?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.unknown_error_message)
        val text = StringBuilder()
        if (title != null) text.append(title).append(": ")
        text.append(errorMessage).append(detail)
        if (cause != null && cause !== error) text.append(" (").append(cause.toString()).append(')')
        return text.toString()
    }
}

/**
 * The same text as ErrorFormatter.format with no prefix.
 */
fun Throwable?.formatDetails(context: Context): String = ErrorFormatter.format(context, this)

/**
 * The readable part of a server error description: a leading "Reason Code: 1203" (with an
 * optional " - " or ":" after it) is dropped and the rest trimmed. Null when nothing is left, so
 * the caller shows its own fallback. "Reason Code: 1203 - Authentication time out" gives
 * "Authentication time out".
 */
fun extractErrorMessage(description: String?): String? =
    description
        ?.replaceFirst(Regex("^\\s*Reason Code:\\s*\\d+\\s*[-:]?\\s*", RegexOption.IGNORE_CASE), "")
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
