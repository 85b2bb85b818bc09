package accounts.details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the historical statements and historical tax forms screens: the flex account id
 * and the account spinner's position of the screen they were opened from (HistoricalStatementsClickListener
 * and SyreVoHistoryClickListener put them under these keys).
 */
data class HistoricalSyreVoFragmentArgs(val flexAccountId: String? = null, val spinnerPosition: Int = 0) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString(FLEX_ACCOUNT_ID, flexAccountId)
        putInt(SPINNER_POSITION, spinnerPosition)
    }

    companion object {
        private const val FLEX_ACCOUNT_ID = "flexAccountId"
        private const val SPINNER_POSITION = "spinnerPosition"

        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoricalSyreVoFragmentArgs =
            HistoricalSyreVoFragmentArgs(bundle.getString(FLEX_ACCOUNT_ID), bundle.getInt(SPINNER_POSITION))
    }
}
