package app.viewmodel

import app.login.ParametersProvider
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * A request whose states are handed on once: an observer that comes after a state was already
 * given to one does not get it again (a result that navigates is not replayed when a view is
 * created anew). Observers present when a state arrives all get it.
 */
open class SingleEvent<T>(parametersProvider: ParametersProvider) : UserAwareLoadableRequest<T>(parametersProvider) {

    override val deliversOnce: Boolean
        get() = true

    fun launchWithUser(scope: CoroutineScope, block: suspend (userInfo: UserInfo, coroutineScope: CoroutineScope) -> T?) =
        loadInScopeWithUser(scope, block)

    fun execute(scope: CoroutineScope, block: suspend (userInfo: UserInfo, coroutineScope: CoroutineScope) -> T?) =
        loadInScopeWithUser(scope, block)
}
