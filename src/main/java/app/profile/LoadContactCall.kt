package app.profile

import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block ContactUsFragment runs in [ProfileViewModel.contactResult]: loads the employer's
 * contact details. The continuation the caller passes (always null) is not used.
 */
class LoadContactCall(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> EmployeeContact? {

    override suspend fun invoke(scope: CoroutineScope): EmployeeContact? = viewModel.requestContact()
}
