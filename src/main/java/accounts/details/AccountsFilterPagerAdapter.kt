package accounts.details

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.account.tabTitleStringRes
import com.zenrador.fismobile.repository.model.account.AccountsFilterType

/**
 * The pages of the accounts tab: one AccountListFragment per AccountsFilterType, in the enum's
 * order (the tab strip labels tab i from AccountsFilterType.values()[i]), each with its filter
 * under "FILTER_TYPE".
 */
class AccountsFilterPagerAdapter(val context: Context, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val filterTypes = AccountsFilterType.values()

    override fun getCount(): Int = filterTypes.size

    override fun getItem(position: Int): Fragment =
        AccountListFragment().apply {
            arguments = bundleOf("FILTER_TYPE" to filterTypes[position])
        }

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(filterTypes[position].tabTitleStringRes)
}
