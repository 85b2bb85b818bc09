package extensions

import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType

/** The label of a tax form delivery type in the delivery grid; UNKNOWN has none (left out of the grid). */
val TaxFormType.resName: Int?
    get() = when (this) {
        TaxFormType.EMAIL -> R.string.electroniconly
        TaxFormType.PAPER -> R.string.paperOnly
        TaxFormType.UNKNOWN -> null
    }
