package app.ui2

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of online_repayment_pay_preview_fragment: whether the payment was started for a
 * single activity item's balance due (handed on to the success screen).
 */
data class OnlinePayPreviewFragmentArgs(val balanceDuePaymentStatus: Boolean) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean(BALANCE_DUE_PAYMENT_STATUS, balanceDuePaymentStatus) }

    companion object {
        private const val BALANCE_DUE_PAYMENT_STATUS = "balanceDuePaymentStatus"

        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlinePayPreviewFragmentArgs =
            OnlinePayPreviewFragmentArgs(bundle.getBoolean(BALANCE_DUE_PAYMENT_STATUS))
    }
}
