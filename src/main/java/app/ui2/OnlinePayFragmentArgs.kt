package app.ui2

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * The arguments of online_repayment_pay_fragment: the account activity item to pay (null when the
 * whole balance due is paid from online_repayment_graph) and whether it is paid now (paymentStatus).
 */
data class OnlinePayFragmentArgs(val activityItem: AccountActivityItem?, val paymentStatus: Boolean) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable(ACTIVITY_ITEM, activityItem)
        putBoolean(PAYMENT_STATUS, paymentStatus)
    }

    companion object {
        private const val ACTIVITY_ITEM = "activityItem"
        private const val PAYMENT_STATUS = "paymentStatus"

        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlinePayFragmentArgs {
            bundle.classLoader = OnlinePayFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return OnlinePayFragmentArgs(bundle.getParcelable(ACTIVITY_ITEM), bundle.getBoolean(PAYMENT_STATUS))
        }
    }
}
