package logging

import android.util.Log

/**
 * Writes to the Android log. The tag is the simple name of the object passed (or of the class,
 * when a class is passed); a null message is logged as empty.
 */
object AppLogger {

    @JvmStatic
    fun e(tag: Any?, message: String?) {
        Log.e(tagOf(tag), message.orEmpty())
    }

    @JvmStatic
    fun error(tag: Any?, message: String?) {
        Log.e(tagOf(tag), message.orEmpty())
    }

    @JvmStatic
    fun logError(tag: Any?, message: String?) {
        Log.e(tagOf(tag), message.orEmpty())
    }

    @JvmStatic
    fun warning(tag: Any?, message: String?) {
        Log.w(tagOf(tag), message.orEmpty())
    }

    @JvmStatic
    fun logInfo(tag: Any?, message: String?) {
        Log.i(tagOf(tag), message.orEmpty())
    }

    @JvmStatic
    fun log(tag: Any?, message: String?) {
        Log.d(tagOf(tag), message.orEmpty())
    }

    @JvmStatic
    fun debug(tag: Any?, message: String?) {
        Log.d(tagOf(tag), message.orEmpty())
    }

    private fun tagOf(tag: Any?): String {
        if (tag == null) return "AppLogger"
        val cls = if (tag is Class<*>) tag else tag.javaClass
        return cls.simpleName.ifEmpty { cls.name }
    }
}

/** Logs an error with the caller as the tag. */
fun Any.logError(message: String?) = AppLogger.e(this, message)

/** Logs a warning with the caller as the tag. */
fun Any.logWarning(message: String?) = AppLogger.warning(this, message)

/** Logs a debug message with the caller as the tag. */
fun Any.logDebug(message: String?) = AppLogger.debug(this, message)
