/*
 * The high-yield page's submit (FenlaRioClickListener): acknowledges the account's calls to
 * action with the consent given and answers the account as the server now holds it.
 */
package benefits

import com.zenrador.fismobile.repository.model.account.Account
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AcknowledgeCallsToActionCoroutine(
    private val viewModel: BenefitsViewModel,
    private val account: Account,
    private val consent: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Account {

    override suspend fun invoke(scope: CoroutineScope): Account =
        viewModel.accountsRepository.acknowledgeCallsToAction(account, consent)
}
