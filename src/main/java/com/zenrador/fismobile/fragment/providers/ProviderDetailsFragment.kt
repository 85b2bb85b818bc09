/*
 * The details of one provider or pharmacy picked in the search results. In find care and find a
 * pharmacy (provider_details_fragment) it is the result tapped, stored in the activity-scoped
 * ProviderSearchViewModel with the search's title; in the drug price search
 * (drug_search_details_fragment) it is the pharmacy of the price tapped, stored in the
 * activity-scoped PricingViewModel, shown with its copay under the pharmacy search's title. The
 * main tile lists the provider's specialty and phone numbers, the locations tile its addresses
 * with directions and their phone numbers. A phone number opens the dialer, directions open maps
 * after a confirmation, and the home button goes home.
 */
package com.zenrador.fismobile.fragment.providers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvents
import analytics.ProviderEventData
import analytics.trackProvider
import app.databinding.FragmentProviderDetailsBinding
import app.extensions.LinkUtils
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.viewmodel.ProviderListItem
import com.flex.fismobile.R
import com.zenrador.fismobile.api.model.ApiPharmacy
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.provider.Location
import injection.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pricing.PricingViewModel
import providers.ProviderSearchViewModel
import quanotix.ui.CategoriesAdapter
import quanotix.ui.LocationsAdapter
import quanotix.ui.PhonesAdapter
import quanotix.ui.ProviderLocationClickHandler
import quanotix.ui.ProviderPhoneClickHandler

class ProviderDetailsFragment : Fragment() {

    private var binding: FragmentProviderDetailsBinding? = null

    private val resultsViewModel: ProviderSearchViewModel by sharedViewModel()

    // Scoped to the activity, as the drug price results keep it.
    private val pricingViewModel: PricingViewModel by lazy {
        getViewModel(this, PricingViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentProviderDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val pricing = pricingViewModel.selectedPricing.get()
            .takeIf { findNavController().currentDestination?.id == R.id.drug_search_details_fragment }
        val provider = if (pricing != null) ProviderListItem.fromPharmacy(requireContext(), pricing.pharmacy)
            else resultsViewModel.selectedProvider.get()

        binding.title.text = if (pricing != null) getString(R.string.find_pharmacy_title) else resultsViewModel.title.get()
        binding.name.text = provider?.name?.get()
        // The drug price's copay; a price without one, or a provider, shows none.
        val copay = pricing?.let { pricingViewModel.copayText(it) }
        binding.price.text = copay
        binding.price.visibility = if (copay == null) View.GONE else View.VISIBLE

        binding.mainTile.onPhoneClicked = { phone -> call(provider, phone) }
        (binding.mainTile.binding.categories.adapter as CategoriesAdapter).apply {
            items = listOfNotNull(provider?.specialty?.get())
            notifyDataSetChanged()
        }
        (binding.mainTile.binding.phones.adapter as PhonesAdapter).apply {
            items = listOfNotNull(provider?.phone?.get()?.takeIf { it.isNotBlank() })
            notifyDataSetChanged()
        }

        val locationsTile = binding.locationsTile
        locationsTile.onPhoneClicked = { phone -> call(provider, phone) }
        locationsTile.onLocationClicked = { location: Location ->
            LinkUtils.confirmOpenLink(requireBaseActivity(), location.address)
        }
        @Suppress("UNCHECKED_CAST")
        locationsTile.binding.locations.adapter = LocationsAdapter(
            ProviderLocationClickHandler(locationsTile) as (Location?) -> Unit,
            ProviderPhoneClickHandler(locationsTile) as (String) -> Unit
        ).apply {
            locations = listOfNotNull(provider?.location?.get())
            notifyDataSetChanged()
        }

        binding.homeButton.setOnClickListener {
            if (ensureNetwork(requireContext())) navigateUnlessCurrent(R.id.home_fragment)
        }
    }

    /**
     * Sends a PROVIDER_CALL analytics event and opens the dialer with [phone], as the results do.
     * The kind is "pharmacy" for a pharmacy, else "provider".
     */
    private fun call(provider: ProviderListItem?, phone: String?) {
        requireBaseActivity().analytics().trackProvider(
            AnalyticsEvents.PROVIDER_CALL,
            ProviderEventData(
                provider?.name?.get(), provider?.providerId, provider?.specialty?.get(), provider?.address?.get(),
                if (provider?.source is ApiPharmacy || provider?.source is Pharmacy) "pharmacy" else "provider", phone
            )
        )
        startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
    }
}
