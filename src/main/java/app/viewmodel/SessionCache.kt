package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

/**
 * Navigation commands for the activity's NavController, kept for the activity scope. BaseActivity
 * observes navigationEvent and runs each queued command against its controller, then empties the
 * queue, so a command posted while no activity observes runs once one does.
 */
class SessionCache {

    private val commands = mutableListOf<(NavController) -> Unit>()

    private val _navigationEvent = MutableLiveData<MutableList<(NavController) -> Unit>>()

    val navigationEvent: LiveData<MutableList<(NavController) -> Unit>>
        get() = _navigationEvent

    /** Queues command and hands the queue to the observer. */
    fun navigate(command: (NavController) -> Unit) {
        commands.add(command)
        _navigationEvent.postValue(commands)
    }
}
