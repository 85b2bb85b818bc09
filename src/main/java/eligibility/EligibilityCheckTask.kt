package eligibility

import app.eligibility2.EligibilityViewModel
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The eligibility check of a scanned code, as the block the check's request launches
 * (CheckEligibilityFragment's scanner): it asks the product service whether the product the code
 * names is eligible. The continuation argument is unused (callers pass null).
 */
class EligibilityCheckTask(
    val viewModel: EligibilityViewModel,
    val code: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> CheckEligibilityResult? {
    override suspend fun invoke(scope: CoroutineScope): CheckEligibilityResult? =
        viewModel.provider.productService.checkEligibility(code)
}
