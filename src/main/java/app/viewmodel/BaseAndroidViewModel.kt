package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.login.ParametersProvider
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The base of the view models that are given the Application (an AndroidViewModel): the same
 * session-bound SingleEvents as BaseViewModel makes, under the names these subclasses call.
 */
open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    protected val parametersProvider: ParametersProvider by inject()

    protected fun <T> createEvent(): SingleEvent<T> = SingleEvent(parametersProvider)

    protected fun <T> createSingleEvent(): SingleEvent<T> = createEvent()

    protected fun <T> newEvent(): SingleEvent<T> = createEvent()

    protected fun <T> createUserEvent(): SingleEvent<T> = createEvent()
}
