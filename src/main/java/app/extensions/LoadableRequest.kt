package app.extensions

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicInteger

/**
 * The state of one request a screen waits on: loading, done with a value (null allowed) or failed
 * with an ApiException. A request is started in a coroutine scope (loadInScope, or one of its other
 * names) and watched through observe, which turns each state into the matching callback. The last
 * state is kept, so an observer that comes later still gets it; a SingleEvent instead hands each
 * state on once. With isLoading true the request starts in the loading state.
 */
open class LoadableRequest<T>(isLoading: Boolean = false) {

    private class State<T>(val version: Int, val loading: Boolean, val data: T?, val error: ApiException?) {
        // Set once an observer has been given this state.
        var handled = false
        val delivered = CompletableDeferred<Unit>()
    }

    /**
     * The observers registered through observe (until their owner is destroyed or they are
     * removed), each with its owner and the version of the last state it was given or passed over.
     */
    private val watchers = mutableMapOf<Observer<State<T>>, Pair<LifecycleOwner, Int>>()

    /** The states awaitDelivered waits on, until every observer watching has been given them or a later one. */
    private val awaited = mutableListOf<State<T>>()

    private fun settle() {
        awaited.removeAll { s ->
            (s.handled && watchers.values.all { it.second >= s.version }).also { if (it) s.delivered.complete(Unit) }
        }
    }

    private val version = AtomicInteger()

    private val state: MutableLiveData<State<T>> =
        if (isLoading) MutableLiveData(State(0, true, null, null)) else MutableLiveData()

    /**
     * Whether a state that an observer has already been given is withheld from observers that
     * come later.
     */
    protected open val deliversOnce: Boolean
        get() = false

    private fun post(loading: Boolean, data: T?, error: ApiException?) {
        val next = State(version.incrementAndGet(), loading, data, error)
        if (Looper.myLooper() == Looper.getMainLooper()) state.value = next else state.postValue(next)
    }

    /**
     * Runs block in scope: the state turns to loading, then to the value block returns or to the
     * error it throws. An exception that is not an ApiException is passed on as one with the same
     * message. A cancelled run leaves the state as it is.
     */
    fun loadInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> T?) {
        scope.launch {
            post(true, null, null)
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiException) {
                post(false, null, e)
                return@launch
            } catch (e: Exception) {
                post(false, null, ApiException(e.message).apply { initCause(e) })
                return@launch
            }
            post(false, result, null)
        }
    }

    /**
     * Suspends until a run has ended and every observer watching (one that starts watching late
     * included) has been given its value or error.
     */
    suspend fun awaitDelivered() {
        val ended = CompletableDeferred<State<T>>()
        val watch = Observer<State<T>> { s -> if (s != null && !s.loading) ended.complete(s) }
        state.observeForever(watch)
        try {
            val run = ended.await()
            awaited += run
            settle()
            run.delivered.await()
        } finally {
            state.removeObserver(watch)
        }
        // The caller goes on from the looper, not inside the dispatch that gave an observer the state.
        yield()
    }

    fun load(scope: CoroutineScope, block: suspend CoroutineScope.() -> T?) = loadInScope(scope, block)

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> T?) = loadInScope(scope, block)

    fun launchIn(scope: CoroutineScope, block: suspend CoroutineScope.() -> T?) = loadInScope(scope, block)

    fun launchRequest(scope: CoroutineScope, block: suspend CoroutineScope.() -> T?) = loadInScope(scope, block)

    fun execute(scope: CoroutineScope, block: suspend CoroutineScope.() -> T?) = loadInScope(scope, block)

    /**
     * Watches the state while owner is at least started: onLoading when a run starts, and when it
     * ends onComplete followed by onSuccess with the value (which may be null) or onError with the
     * failure.
     */
    fun observe(
        owner: LifecycleOwner,
        onSuccess: (T) -> Unit = {},
        onLoading: () -> Unit = {},
        onComplete: () -> Unit = {},
        onError: (ApiException) -> Unit = {}
    ) {
        // As LiveData does, an owner already destroyed gets nothing.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val current = state.value
        // For a deliver-once request, a state already handed on before this observer came is skipped.
        val skipUpTo = if (deliversOnce && current != null && current.handled) current.version else -1
        lateinit var watcher: Observer<State<T>>
        watcher = Observer { s ->
            if (s != null) watchers[watcher]?.let { watchers[watcher] = it.first to s.version }
            if (s == null || s.version <= skipUpTo) {
                settle()
                return@Observer
            }
            s.handled = true
            settle()
            when {
                s.loading -> onLoading()
                s.error != null -> {
                    onComplete()
                    onError(s.error)
                }
                else -> {
                    onComplete()
                    // The value is handed on as it came, null included: a block may return null.
                    @Suppress("UNCHECKED_CAST")
                    onSuccess(s.data as T)
                }
            }
        }
        watchers[watcher] = owner to -1
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && watchers.remove(watcher) != null) settle()
        })
        state.observe(owner, watcher)
    }

    /** Detaches every observer that observe registered under owner. */
    fun removeObservers(owner: LifecycleOwner) {
        state.removeObservers(owner)
        watchers.values.removeAll { it.first == owner }
        settle()
    }
}

fun <T> LoadableRequest<T>.observeRequest(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit = {},
    onLoading: () -> Unit = {},
    onComplete: () -> Unit = {},
    onError: (ApiException) -> Unit = {}
) = observe(owner, onSuccess, onLoading, onComplete, onError)

fun <T> LoadableRequest<T>.observeData(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit = {},
    onLoading: () -> Unit = {},
    onComplete: () -> Unit = {},
    onError: (ApiException) -> Unit = {}
) = observe(owner, onSuccess, onLoading, onComplete, onError)

fun <T> LoadableRequest<T>.observeSingleEvent(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit = {},
    onLoading: () -> Unit = {},
    onComplete: () -> Unit = {},
    onError: (ApiException) -> Unit = {}
) = observe(owner, onSuccess, onLoading, onComplete, onError)

fun <T> LoadableRequest<T>.load(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit = {},
    onLoading: () -> Unit = {},
    onComplete: () -> Unit = {},
    onError: (ApiException) -> Unit = {}
) = observe(owner, onSuccess, onLoading, onComplete, onError)

/**
 * Like observe, but a run that ends with a null value calls only onComplete.
 */
fun <T> LoadableRequest<T>.observeNotNull(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit = {},
    onLoading: () -> Unit = {},
    onComplete: () -> Unit = {},
    onError: (ApiException) -> Unit = {}
) = observe(owner, { if (it != null) onSuccess(it) }, onLoading, onComplete, onError)
