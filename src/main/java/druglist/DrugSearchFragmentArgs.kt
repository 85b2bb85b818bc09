package druglist

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.drugs.Prescription

/**
 * The arguments of drug_search_fragment: the medicine cabinet's prescription whose drug is to be
 * priced (PrescriptionDetailsClickListener puts it under "selectedPrescription"), or none when the
 * search is opened from the menu.
 */
data class DrugSearchFragmentArgs(val prescription: Prescription? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable(PRESCRIPTION, prescription) }

    companion object {
        private const val PRESCRIPTION = "selectedPrescription"

        @JvmStatic
        fun fromBundle(bundle: Bundle): DrugSearchFragmentArgs {
            bundle.classLoader = DrugSearchFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return DrugSearchFragmentArgs(bundle.getParcelable(PRESCRIPTION))
        }
    }
}
