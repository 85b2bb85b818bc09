/*
 * The beneficiaries page of an account's pager: the primary and the contingent beneficiaries of
 * the account from the server, each row with its share. A row offers edit and delete (delete is
 * not offered for the only primary while contingent beneficiaries exist); the add button asks
 * which kind to add. Adding and editing open the add-beneficiary form, which shares this page's
 * view model (activity scoped) and learns the mode from its view state.
 */
package accounts.details

import account.ViewBeneficiariesViewModel
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentViewBeneficiariesBinding
import app.dialog.AlertDialogFragment
import app.extensions.ensureNetwork
import app.extensions.getLanguageString
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ViewBeneficiariesFragment : Fragment() {

    /** From the ACCOUNT_KEY argument the pager sets. */
    lateinit var account: Account

    val viewModel: ViewBeneficiariesViewModel by sharedViewModel()

    var binding: FragmentViewBeneficiariesBinding? = null

    /** How many primary / contingent beneficiaries the last load gave (null before it came). */
    @JvmField
    var primaryCount: Int? = null

    @JvmField
    var contingentCount: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        account = requireArguments().getParcelable<Parcelable>("ACCOUNT_KEY") as Account
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_beneficiaries, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleText?.text = getLanguageString("accounts_view_beneficiary")
        viewModel.beneficiaries.observe(viewLifecycleOwner, onSuccess = { list ->
            primaryCount = list.orEmpty().size
            binding?.primaryList?.adapter = BeneficiariesAdapter(this, list.orEmpty())
        }, onError = { requireBaseActivity().showErrorMessage(it.message.orEmpty()) })
        viewModel.beneficiaryList.observe(viewLifecycleOwner, onSuccess = { list ->
            contingentCount = list.orEmpty().size
            binding?.contingentList?.adapter = BeneficiariesAdapter(this, list.orEmpty())
        }, onError = { requireBaseActivity().showErrorMessage(it.message.orEmpty()) })
        viewModel.deleteEvent.observe(viewLifecycleOwner, onSuccess = { load() }, onError = {
            requireBaseActivity().showErrorMessage(it.message.orEmpty())
        })
        viewModel.saveEvent.observe(viewLifecycleOwner, onSuccess = { load() })
        binding?.addButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                // The choices in the order BeneficiaryStateLambda reads them: 0 contingent, 1 primary.
                @Suppress("UNCHECKED_CAST")
                requireBaseActivity().showFragmentDialog(
                    AlertDialogFragment.newInstance(
                        null, getString(R.string.beneficiaries_add),
                        arrayOf(
                            getString(R.string.beneficiaries_add_contingent),
                            getString(R.string.beneficiaries_add_primary),
                            getString(R.string.benefeciery_cancel)
                        ),
                        orientation = AlertDialogFragment.Orientation.VERTICAL,
                        onActionSelected = BeneficiaryStateLambda(this) as (Int) -> Unit
                    ), true
                )
            }
        }
        load()
    }

    /** Loads both lists of the account from the server. */
    fun load() {
        viewModel.loadBeneficiaries(account)
    }

    /** Opens the form to change [beneficiary]. */
    fun editBeneficiary(beneficiary: ViewBeneficiaries) {
        viewModel.viewState.value?.apply {
            isAdding = false
        }
        viewModel.editedBeneficiary = beneficiary
        navigateUnlessCurrent(R.id.add_beneficiary_fragment, bundleOf("account" to account, "viewBeneficiaries" to beneficiary))
    }

    private fun addBeneficiary(primary: Boolean) {
        viewModel.viewState.value?.apply {
            isAdding = true
            isPrimary = primary
        }
        navigateUnlessCurrent(R.id.add_beneficiary_fragment, bundleOf("account" to account))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        @JvmStatic
        fun onAddPrimaryClick(fragment: ViewBeneficiariesFragment) = fragment.addBeneficiary(true)

        @JvmStatic
        fun onAddContingentClick(fragment: ViewBeneficiariesFragment) = fragment.addBeneficiary(false)
    }
}
