package accounts.details

import android.view.View
import app.extensions.ensureNetwork
import app.extensions.requireMainActivity
import com.flex.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountsFragment

/**
 * The side icons of the accounts tab's store menu: type 0 (left) offers the FSA store and any
 * other type (right) ShopWealthcare, each through the activity's leave-the-app confirmation. The
 * menu closes first; without a network the tap does nothing else.
 */
class FabActionClickListener(private val fragment: AccountsFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.hideBubbles()
        if (!ensureNetwork(fragment.requireContext())) return
        val main = fragment.requireMainActivity()
        when (type) {
            0 -> main.showHsaShopDialog(fragment.getString(R.string.utm_accounts))
            else -> main.openWealthcareShop(null)
        }
    }
}
