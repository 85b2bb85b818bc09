package app.zenvilio

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.Prescription

// Form state for a single prescription, convertible to a [Prescription].
// [isSubmitEnabled] is recomputed whenever the price or the days change.
data class ZenviLioPrescription(
    var actionMode: PrescriptionFormMode = PrescriptionFormMode.ADD,
    var prescriptionId: String? = null,
    val prescriptionDrug: ObservableField<Drug> = ObservableField(),
    val prescriptionPrice: ObservableDouble = ObservableDouble(),
    val prescriptionDays: ObservableField<String> = ObservableField(),
    val isGenericDrug: ObservableBoolean = ObservableBoolean(),
    val isSubmitEnabled: ObservableBoolean = SubmitEnabledObservable(
        prescriptionPrice,
        prescriptionDays,
        prescriptionPrice,
        prescriptionDays
    ),
) {
    /**
     * Returns null when no drug is selected. Days that are blank or not a whole number become 0,
     * and the price is passed through as entered.
     */
    fun toPrescription(): Prescription? {
        val path = prescriptionDrug.get()
        var prescription: Prescription? = null
        if (path != null) {
            // The id carries prescriptionId, so an edit built from this form refers to the same
            // record.
            prescription = Prescription(
                prescriptionPrice.get(),
                prescriptionDays.get()?.toIntOrNull() ?: 0,
                // drug category is 'Generic' when isGenericDrug is checked, 'Brand' otherwise
                path.copy( category=if (isGenericDrug.get()) "Generic" else "Brand" ),
                id = prescriptionId
            )
        }
        return prescription
    }
}
