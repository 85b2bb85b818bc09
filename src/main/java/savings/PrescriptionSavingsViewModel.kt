/*
 * What the prescription savings layout (PrescriptionSavingsBinding) shows: the way to save, the
 * current and the new pharmacy, the current and the new drug, and what is saved on each
 * prescription. annualSavings is that saving times the prescriptions of a year of the drug the
 * savings are about (the current one, else the new one), and description is the current price.
 */
package savings

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption
import formatting.PriceFormatter

class PrescriptionSavingsViewModel(
    @JvmField val savingOption: PrescriptionSavingOption,
    @JvmField val currentPharmacy: PrescriptionPharmacy?,
    @JvmField val newPharmacy: PrescriptionPharmacy?,
    @JvmField val currentDrug: PrescriptionDrug?,
    @JvmField val newDrug: PrescriptionDrug?,
    @JvmField val savingsPerPrescription: Double
) {

    val annualSavings: Double
        get() = ((currentDrug ?: newDrug)?.drugsPerYear ?: 0) * savingsPerPrescription

    val description: String?
        get() = currentDrug?.let { PriceFormatter.format(it.price) }

    companion object {

        /** What a year of the drug costs: its price times its prescriptions a year (0.0 without a drug). */
        @JvmStatic
        fun getYearlyCost(drug: PrescriptionDrug?): Double = if (drug == null) 0.0 else drug.price * drug.drugsPerYear
    }
}
