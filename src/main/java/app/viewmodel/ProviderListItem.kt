package app.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.zenrador.fismobile.api.model.ApiCareProvider
import com.zenrador.fismobile.api.model.ApiPharmacy
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.provider.Location

/**
 * One row of the provider search results: a provider or a pharmacy, with the record it was made
 * from as its source. The list shows the observable fields.
 */
class ProviderListItem(
    @JvmField val source: Any?,
    val providerId: String?
) {
    val name: ObservableField<String> = ObservableField()
    val phone: ObservableField<String> = ObservableField()
    val specialty: ObservableField<String> = ObservableField()
    val address: ObservableField<String> = ObservableField()

    /** Where the provider is (its address and phone), for directions; null when not known. */
    @JvmField
    val location: ObservableField<Location> = ObservableField()

    companion object {
        /**
         * A pharmacy found by the pharmacy search: its NABP number is its id.
         */
        @JvmStatic
        fun toListItem(context: Context, pharmacy: ApiPharmacy): ProviderListItem =
            ProviderListItem(pharmacy, pharmacy.nabp).apply { name.set(pharmacy.name) }

        /**
         * The pharmacy of a drug price (drug price search): its NABP number is its id.
         */
        @JvmStatic
        fun fromPharmacy(context: Context, pharmacy: Pharmacy): ProviderListItem =
            ProviderListItem(pharmacy, pharmacy.nabp).apply { name.set(pharmacy.name) }

        /**
         * A provider or facility found by the find care search.
         */
        @JvmStatic
        fun fromCareProvider(provider: ApiCareProvider): ProviderListItem =
            ProviderListItem(provider, provider.id).apply {
                name.set(provider.name)
                phone.set(provider.phone)
                specialty.set(provider.specialty)
                address.set(provider.address)
                location.set(provider.address?.let { Location(it, listOfNotNull(provider.phone?.let { phone -> Location.PhoneNumber(phone) })) })
            }
    }
}
