/*
 * Shows provider locations in a RecyclerView, each row with an address, a directions button and a
 * nested list of phone numbers. Clicks are forwarded to the two constructor callbacks. Setting
 * locations does not refresh the list, so the caller must notify the adapter.
 */
package quanotix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.repository.model.provider.Location
import databinding.ViewFindCareLocationsAdapterBinding

class LocationsAdapter(val onDirectionClicked : (Location?) -> Unit, val onPhoneClicked : (String) -> Unit) : RecyclerView.Adapter<LocationsAdapter.LocationViewHolder>() {
    class LocationViewHolder(val binding : ViewFindCareLocationsAdapterBinding) : RecyclerView.ViewHolder(binding.root) { companion object { const val VIEW_TYPE = 0 } }

    /**
     * A null list counts as empty and gives zero rows.
     */
    var locations : List<Location>? = null
    override fun getItemCount() = locations?.size ?: 0

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val location = locations?.get(position)

        with(holder.binding) {
            addressTv.text = location?.address
            directionsBtn.setOnClickListener { onDirectionClicked(location) }

            // Blank numbers are dropped, so a row whose numbers are all blank, or that has no
            // location, hides the phone list; for example ["555", " "] keeps one entry.
            val phoneNumbers = location?.phoneNumbers?.map { it.phone }?.filter { it.isNotBlank() } ?: listOf()
            if(phoneNumbers.isEmpty()) { phonesRw.visibility = View.GONE }
            else {
                phonesRw.visibility = View.VISIBLE
                // Recycled holders keep their nested adapter, so it is built once per row view and
                // later binds only swap its phones list.
                if(phonesRw.adapter == null) {
                    val adapter = PhonesAdapter { onPhoneClicked(it) }
                    adapter.items = phoneNumbers
                    adapter.notifyDataSetChanged()
                    phonesRw.adapter = adapter
                } else {
                    val adapter = phonesRw.adapter as PhonesAdapter
                    adapter.items = phoneNumbers
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, VIEW_TYPE: Int) : LocationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewFindCareLocationsAdapterBinding.inflate(layoutInflater, parent, false)
        return LocationViewHolder(binding)
    }

}
