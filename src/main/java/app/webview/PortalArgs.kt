/*
 * Carries the portal screen's one argument, an Account, through navigation: toBundle stores it as
 * a parcelable under "account", and fromBundle reads it back and throws when the bundle holds no
 * account there.
 */
package app.webview

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The arguments of investment_portal_web_view_fragment: the account whose investments the portal
 * shows (AccountDetailsMenuFragment passes it under "account").
 */
data class PortalArgs(val accountId: Account) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable(ACCOUNT, accountId) }

    companion object {
        private const val ACCOUNT = "account"

        @JvmStatic
        fun fromBundle(bundle: Bundle): PortalArgs {
            // The class loader is set before reading so the bundle can find the Account class when
            // it unparcels it.
            bundle.classLoader = PortalArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val account: Account = bundle.getParcelable(ACCOUNT)
                ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
            return PortalArgs(account)
        }
    }
}
