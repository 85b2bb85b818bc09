package app.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Messages for the activity to show, kept for the activity scope. BaseActivity observes
 * activityEvent and shows each text it receives.
 */
class AccountCache(val context: Context) {

    private val _activityEvent = MutableLiveData<String>()

    private val mainHandler = Handler(Looper.getMainLooper())

    val activityEvent: LiveData<String>
        get() = _activityEvent

    /** Posts message to the observing activity. */
    fun showMessage(message: String) {
        mainHandler.post { _activityEvent.value = message }
    }

    /** Posts the string resource resId, read through the context. */
    fun showMessage(resId: Int) {
        showMessage(context.getString(resId))
    }
}
