/*
 * The preferences page of an account's pager: one row per preference the account offers (auto
 * payment when isAutoPayEnabled, auto reimbursement when isAutoReimbursementEnabled). A row
 * opens its screen (AutoPaymentFragment, AutoReimbursementFragment) over the list in the
 * container; the screens share this page's view model and come back through handleBack.
 */
package accounts.details

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.AccountPreferencesAdapterBinding
import app.databinding.FragmentAccountPreferencesBinding
import app.extensions.ensureNetwork
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountPreferencesFragment : Fragment() {

    /** The preferences a row can open, with the title of its row. */
    enum class AccountsPreferenceType(val titleRes: Int) {
        AUTO_REIMBURSEMENT(R.string.account_preferences_auto_reimbursement),
        AUTO_PAYMENT(R.string.account_preferences_auto_payment)
    }

    /** From the ACCOUNT_KEY argument the pager sets. */
    lateinit var account: Account

    @JvmField
    var binding: FragmentAccountPreferencesBinding? = null

    /** Shared by the preference screens; resolved on first use, after onCreate read the account. */
    val viewModel: Lazy<AutoPaymentViewModel> = viewModel { parametersOf(account) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        account = requireArguments().getParcelable<Parcelable>("ACCOUNT_KEY") as Account
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentAccountPreferencesBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding?.preferencesList ?: return
        list.removeAllViews()
        preferenceTypes().forEach { type ->
            val row = AccountPreferencesAdapterBinding.inflate(layoutInflater, list, true)
            row.title.setText(type.titleRes)
            row.root.setOnClickListener {
                if (ensureNetwork(requireContext())) {
                    openPreference(
                        when (type) {
                            AccountsPreferenceType.AUTO_REIMBURSEMENT -> AutoReimbursementFragment()
                            AccountsPreferenceType.AUTO_PAYMENT -> AutoPaymentFragment()
                        }
                    )
                }
            }
        }
    }

    /** The preferences this account offers, in row order. */
    private fun preferenceTypes(): List<AccountsPreferenceType> =
        listOfNotNull(
            AccountsPreferenceType.AUTO_PAYMENT.takeIf { account.isAutoPayEnabled },
            AccountsPreferenceType.AUTO_REIMBURSEMENT.takeIf { account.isAutoReimbursementEnabled }
        )

    /**
     * Shows [fragment] in the container over the rows; a fragment already shown stays as it is.
     */
    fun openPreference(fragment: Fragment) {
        val container = binding?.container ?: return
        if (fragment.isAdded) return
        binding?.preferencesList?.visibility = View.GONE
        childFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .commit()
    }

    /** Closes the preference screen [fragment] and shows the rows again. */
    fun handleBack(fragment: Fragment) {
        if (fragment.isAdded) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
        viewModel.value.selectedOption = null
        binding?.preferencesList?.visibility = View.VISIBLE
    }
}
