/*
 * A row of the insurance carrier list: ClickActionListener's case 6 (the adapter goes back to
 * ClickActionListener(6, item, adapter, holder) and this file goes once that router builds).
 */
package app.opportunity

import android.view.View
import androidx.databinding.ObservableField
import analytics.AnalyticsEvents
import app.extensions.requireBaseActivity
import app.insurance.InsuranceViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier

class InsuranceProviderClickListener(
    private val selectedProvider: Pair<*, *>,
    private val adapter: InsuranceProviderAdapter,
    private val holder: InsuranceProviderViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val (filter, data) = selectedProvider
        val viewModel = adapter.viewModel
        val v1 = holder.itemView
        when (data) {
            // A single carrier is stored as the selected carrier and confirmed on its own screen.
            is InsuranceCarrier -> {
                view.requireBaseActivity().tracker.sendPlainEvent(AnalyticsEvents.INSURANCE_CARRIER_SELECTED)
                viewModel.selectedCarrier.set(data)
                v1.requireBaseActivity().navigateTo(R.id.confirm_insurance_provider_fragment)
            }
            // A group narrows the list in place to its plans, keyed by plan name ("no plan" for
            // a carrier without one); the search text becomes the group's name.
            is List<*> -> {
                view.requireBaseActivity().tracker.sendPlainEvent(AnalyticsEvents.INSURANCE_CARRIER_GROUP_SELECTED)
                @Suppress("UNCHECKED_CAST")
                val carriers = data as List<InsuranceCarrier>
                val hashMap: Map<String, InsuranceCarrier> = carriers.associateBy { carrier ->
                    carrier.displayName ?: v1.context.getString(R.string.insurance_provider_no_plan)
                }
                viewModel.mode = InsuranceViewModel.Mode.SEARCH_INSURANCE
                @Suppress("UNCHECKED_CAST")
                (viewModel.searchText as ObservableField<Any?>).set(filter)
                adapter.updateProviders(hashMap)
                v1.requireBaseActivity().hideKeyboard()
            }
        }
    }
}
