package pricing

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import java.text.NumberFormat
import java.util.Locale

/**
 * Activity-scoped: the drug price the user picked among the results of a drug price search, kept
 * past the drug search graph, and how a price reads.
 */
class PricingViewModel : ViewModel() {

    /** The price picked last in the results, or null. */
    val selectedPricing: ObservableField<DrugPricing> = ObservableField()

    /** The copay of a price: the brand copay if there is one, else the generic copay. */
    fun copay(pricing: DrugPricing): Double? = pricing.brandCopay ?: pricing.genericCopay

    /** The copay in dollars ("$12.50"), or null when the price has none. */
    fun copayText(pricing: DrugPricing): String? =
        copay(pricing)?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }

    fun select(pricing: DrugPricing) {
        selectedPricing.set(pricing)
    }
}
