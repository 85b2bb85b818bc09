/*
 * Loads insurance carriers that match a search query and groups them by carrier name into the view
 * model's sorted map. The same map is also published to groupedInsurancesState and returned.
 */
package app.insurance

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.flex.fismobile.R
import java.util.TreeMap

class LoadInsurancesContinuation (
        private val query: String,
        private val viewModel: InsuranceViewModel)
{

    suspend operator fun invoke(): Map<String, List<InsuranceCarrier>> {
        val arg = query

        // Don't load insurance plans until the query has at least three characters
        if (arg.length < 3) {
            // Short queries return the current groups untouched and make no request.
            return viewModel.groupedInsurances
        }
        val data = viewModel.insuranceProvider.getInsurances(uuid = DeviceUtils.deviceId(),
                limit = 1000, filter = arg)

        // Runs after the fetch, so a failed request leaves the previous groups in place.
        viewModel.groupedInsurances.clear()

        val carriers = data.data.filter { !it.carrierBrand.isNullOrEmpty() && !it.carrierName.isNullOrEmpty()}.map { carrier ->
            if (carrier.displayName == null) {
                carrier.copy(displayName = viewModel.application.getString(R.string.insurance_provider_no_plan))
            } else {
                carrier
            }
        }.groupBy { it.carrierName!! }
        // TreeMap sorts groups by name, so carriers named Beta, Alpha and Beta give Alpha with one
        // entry, then Beta with two.
        viewModel.groupedInsurances = TreeMap(carriers)

        // Publish the grouped carriers to the observable state.
        viewModel.groupedInsurancesState.set(viewModel.groupedInsurances)

        return viewModel.groupedInsurances
    }
}
