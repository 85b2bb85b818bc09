package app.viewmodel.accountactivity

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the screen loads balanceDueItems with: the view model's balance-due list.
 */
class LoadBalanceDueActivityContinuation(
        val viewModel: BaseAccountActivityViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)
    : suspend (CoroutineScope) -> List<AccountActivityItem>? {

    override suspend fun invoke(scope: CoroutineScope): List<AccountActivityItem> = viewModel.loadBalanceDueActivity()
}
