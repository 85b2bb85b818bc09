package account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The values of the coverage period "spent" bottom sheet (CoverageSpentBottomSheet), as the text
 * it shows: the sheet writes the chosen period's amounts into [fields].
 */
class SpentViewModel : ViewModel() {

    val fields = MutableLiveData(Fields())

    class Fields(
        var spentCoveragePeriod: String? = null,
        var spentOtherCoveragePeriod: String? = null,
        var totalSpent: String? = null,
        var adjustment: String? = null,
        var spentAppliedCoveragePeriod: String? = null
    )
}
