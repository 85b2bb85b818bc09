package account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel

/**
 * The loading state shared by the screens of one activity: each request a screen observes calls
 * startLoading when it starts and finishLoading when it ends, and loading is true while any of them
 * runs.
 */
class OnboardingViewModel : BaseViewModel() {

    private var running = 0

    private val _loading = MutableLiveData(false)

    val loading: LiveData<Boolean>
        get() = _loading

    private val _result = MutableLiveData<Event<Resource<String>>>()

    /**
     * The outcome of an investment request of one of the activity's screens, once each: on
     * SUCCESS the data is the address of the investment portal.
     */
    val result: LiveData<Event<Resource<String>>>
        get() = _result

    fun postResult(resource: Resource<String>) {
        _result.value = Event(resource)
    }

    fun startLoading() {
        running++
        _loading.value = true
    }

    fun finishLoading() {
        // A finish without a matching start leaves the count at zero.
        if (running > 0) running--
        _loading.value = running > 0
    }
}
