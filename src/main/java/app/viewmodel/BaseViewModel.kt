package app.viewmodel

import androidx.lifecycle.ViewModel
import app.login.ParametersProvider
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Base of the app's view models. It makes the requests they hold, all bound to the signed-in
 * user's session (the ParametersProvider from Koin). createEvent and the names after it give a
 * SingleEvent, whose states reach an observer once; createUserAwareRequest and the names after it
 * give a UserAwareLoadableRequest, which keeps its last state for every observer. Each name is one
 * that subclasses call.
 */
open class BaseViewModel : ViewModel(), KoinComponent {

    protected val parametersProvider: ParametersProvider by inject()

    protected fun <T> createEvent(): SingleEvent<T> = SingleEvent(parametersProvider)

    protected fun <T> createSingleEvent(): SingleEvent<T> = createEvent()

    protected fun <T> newSingleEvent(): SingleEvent<T> = createEvent()

    protected fun <T> singleEvent(): SingleEvent<T> = createEvent()

    protected fun <T> createRequest(): SingleEvent<T> = createEvent()

    protected fun <T> newRequest(): SingleEvent<T> = createEvent()

    protected fun <T> createUserAwareRequest(): UserAwareLoadableRequest<T> = UserAwareLoadableRequest(parametersProvider)

    protected fun <T> userAwareRequest(): UserAwareLoadableRequest<T> = createUserAwareRequest()

    protected fun <T> loadableRequest(): UserAwareLoadableRequest<T> = createUserAwareRequest()

    protected fun <T> newLoadableRequest(): UserAwareLoadableRequest<T> = createUserAwareRequest()

    protected fun <T> createAccountsRequest(): UserAwareLoadableRequest<T> = createUserAwareRequest()
}
