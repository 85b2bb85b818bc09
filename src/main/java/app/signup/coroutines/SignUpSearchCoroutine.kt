package app.signup.coroutines

import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search of the first sign-up screen: the member is identified by the last name (userIdInput),
 * the tax id (passwordInput, the masked field), the birth date (userIdRules, digits and hyphens)
 * and, when the card checkbox is ticked, the card number (passwordRules). Both flow types stay
 * PRIMARY: nothing the server answers selects another one. The continuation argument of the
 * compiled form is not used.
 */
class SignUpSearchCoroutine(private val viewModel: SignUpViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> ParametrizedSearchResponse {

    override suspend fun invoke(scope: CoroutineScope): ParametrizedSearchResponse {
        val form = viewModel.formState
        val card = form.passwordRules.value.get()?.filter { it.isDigit() }
        val response = viewModel.provider.searchEmployee(
            SearchEmployeeParams(
                "",
                form.userIdInput.text?.trim() ?: "",
                form.userIdRules.text?.trim() ?: "",
                null,
                "",
                "",
                form.passwordInput.text?.trim() ?: "",
                card?.takeIf { it.isNotEmpty() }
            )
        )
        return ParametrizedSearchResponse(response, viewModel.selectedFlowType, viewModel.lastFlowType)
    }
}
