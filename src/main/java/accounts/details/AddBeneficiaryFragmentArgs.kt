/*
 * Navigation arguments of the add/edit beneficiary form (R.id.add_beneficiary_fragment): the
 * account and, when a beneficiary is edited, that beneficiary. Both may be missing (adding).
 */
package accounts.details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries

data class AddBeneficiaryFragmentArgs(
    val account: Account? = null,
    val viewBeneficiaries: ViewBeneficiaries? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("account", account)
        putParcelable("viewBeneficiaries", viewBeneficiaries)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBeneficiaryFragmentArgs {
            bundle.classLoader = AddBeneficiaryFragmentArgs::class.java.classLoader
            return AddBeneficiaryFragmentArgs(bundle.getParcelable("account"), bundle.getParcelable("viewBeneficiaries"))
        }
    }
}
