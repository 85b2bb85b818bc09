package funding

import app.funding.DependentConditionsViewModel
import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import kotlinx.coroutines.CoroutineScope

/**
 * The conditions update of the funding calculator, run in the view model's coroutineRunner (a
 * block with the scope as its argument, which a request takes as one with the scope as receiver):
 * dependentConditions (everyone's conditions as last loaded) with the entry of the view model's
 * dependent replaced by vendorConditions (added at the end when the dependent had none) is stored
 * on the server through the conditions repository. Returns the list the server now holds.
 */
class UpdateConditionsCoroutine(
    private val viewModel: DependentConditionsViewModel,
    private val dependentConditions: List<DependentCondition>,
    private val vendorConditions: List<VendorCondition>
) : suspend (CoroutineScope) -> List<DependentCondition>? {

    override suspend fun invoke(scope: CoroutineScope): List<DependentCondition> {
        val dependentId = requireNotNull(viewModel.dependent) { "No dependent to update the conditions of" }.dependentId
        val entry = DependentCondition(dependentId, vendorConditions)
        val updated = if (dependentConditions.any { it.dependentId == dependentId }) {
            dependentConditions.map { if (it.dependentId == dependentId) entry else it }
        } else {
            dependentConditions + entry
        }
        return viewModel.conditionsProvider.updateDependentConditions(updated)
    }
}
