package druglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DrugSearchItemBinding
import app.extensions.ensureNetwork
import app.extensions.requireBaseActivity
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import pricing.PricingViewModel

/**
 * The pharmacy prices of a drug: each row shows the pharmacy's name and the copay there, and a tap
 * selects that price in the activity-scoped PricingViewModel and opens the pharmacy's details
 * (drug_search_details_fragment), which read it there. The owner fills items and notifies the
 * change.
 */
class DrugPricingAdapter(
    private val pricingViewModel: PricingViewModel
) : RecyclerView.Adapter<DrugPricingAdapter.PricingViewHolder>() {

    val items: MutableList<DrugPricing> = mutableListOf()

    class PricingViewHolder(val binding: DrugSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PricingViewHolder =
        PricingViewHolder(DrugSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PricingViewHolder, position: Int) {
        val pricing = items[position]
        holder.binding.titleText.text = pricing.pharmacy.name ?: pricing.pharmacy.nabp
        // A price with no copay shows the pharmacy alone.
        val copay = pricingViewModel.copayText(pricing)
        holder.binding.detailText.text = copay
        holder.binding.detailText.visibility = if (copay == null) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener {
            pricingViewModel.select(pricing)
            if (ensureNetwork(it.context)) it.requireBaseActivity().navigateTo(R.id.drug_search_details_fragment)
        }
    }
}
