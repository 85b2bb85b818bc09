package listeners

import android.content.Intent
import android.net.Uri
import analytics.AnalyticsEvents
import analytics.ProviderEventData
import analytics.trackProvider
import app.extensions.requireBaseActivity
import app.viewmodel.ProviderListItem
import com.zenrador.fismobile.api.model.ApiPharmacy
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment

/**
 * A tap on a row of the search results; [kind] selects what it does for [target]. 18: the
 * results of ProviderSearchResultsFragment, where a tap calls the provider or pharmacy (the
 * dialer is another app: the Intent is the end), after tracking the call.
 */
class ResultClickListener(private val kind: Int, private val target: Any) : (ProviderListItem) -> Unit {

    override fun invoke(item: ProviderListItem) {
        when (kind) {
            18 -> {
                val fragment = target as ProviderSearchResultsFragment
                val phone = item.phone.get()
                // A row without a phone number has nothing to call.
                if (phone.isNullOrBlank()) return
                fragment.requireBaseActivity().analytics().trackProvider(
                    AnalyticsEvents.PROVIDER_CALL,
                    ProviderEventData(
                        item.name.get(), item.providerId, item.specialty.get(), item.address.get(),
                        if (item.source is ApiPharmacy) "pharmacy" else "provider", phone
                    )
                )
                fragment.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
            }
        }
    }
}
