/*
 * The outcome of a request as a screen observes it through a stream: a status (LOADING while it
 * runs, then SUCCESS with its data or ERROR with the error), wrapped in an Event so that each
 * outcome is acted on once even when the observer is attached again.
 */
package account

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

/** The error of a failed request: the HTTP status code and the server's message. */
data class ResourceError(val errorCode: Int, val errorMsg: String?)

data class Resource<out T>(val status: Status, val data: T?, val error: ResourceError?) {
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(errorCode: Int, errorMsg: String?): Resource<T> =
            Resource(Status.ERROR, null, ResourceError(errorCode, errorMsg))

        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}

/** Content that is handed out once: the first fetchIfContentNotHandled returns it, later ones null. */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun fetchIfContentNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
