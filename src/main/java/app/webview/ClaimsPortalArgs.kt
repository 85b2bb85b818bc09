package app.webview

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * The arguments of claims_portal: the account activity item the claim is for (to pay a claim or
 * add an expense to it), or none when the portal is opened from a menu.
 */
data class ClaimsPortalArgs(val activityItem: AccountActivityItem? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable(ACTIVITY_ITEM, activityItem) }

    companion object {
        private const val ACTIVITY_ITEM = "activityItem"

        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimsPortalArgs {
            bundle.classLoader = ClaimsPortalArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ClaimsPortalArgs(bundle.getParcelable(ACTIVITY_ITEM))
        }
    }
}
