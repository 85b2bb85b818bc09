package app.viewmodel

import app.extensions.LoadableRequest
import app.login.ParametersProvider
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

open class UserAwareLoadableRequest<T>(private val parametersProvider: ParametersProvider, isLoading: Boolean = false) : LoadableRequest<T>(isLoading) {
    // Loads in the given scope, passing the current user info to the block.
    fun loadInScopeWithUser(scope: CoroutineScope, block: suspend (userInfo: UserInfo, coroutineScope: CoroutineScope) -> T?) {
        // userInfo is read from parametersProvider when the block runs, not when this method is
        // called.
        return loadInScope(scope) { block(parametersProvider.userInfo, scope) }
    }
}
