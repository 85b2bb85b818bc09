package accounts.details

import com.zenrador.fismobile.repository.model.account.AccountInfo
import com.zenrador.fismobile.view.account.DependentInfoView

/**
 * Keeps a dependent row's expanded state in its AccountInfo, so the row opens as it was left when
 * the page binds the account again.
 */
class DependentExpandListener(private val info: AccountInfo) : DependentInfoView.OnExpandListener {
    override fun onExpandChanged(expanded: Boolean) {
        info.expanded = expanded
    }
}
