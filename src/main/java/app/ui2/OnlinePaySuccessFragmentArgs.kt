package app.ui2

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of online_repayment_pay_success_fragment: whether a single activity item's balance
 * due was paid (the done button then reads "back").
 */
data class OnlinePaySuccessFragmentArgs(val balanceDuePaymentStatus: Boolean) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean(BALANCE_DUE_PAYMENT_STATUS, balanceDuePaymentStatus) }

    companion object {
        private const val BALANCE_DUE_PAYMENT_STATUS = "balanceDuePaymentStatus"

        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlinePaySuccessFragmentArgs =
            OnlinePaySuccessFragmentArgs(bundle.getBoolean(BALANCE_DUE_PAYMENT_STATUS))
    }
}
