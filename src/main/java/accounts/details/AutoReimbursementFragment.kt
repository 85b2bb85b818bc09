/*
 * Shows an auto-reimbursement choice screen inside an AccountPreferencesFragment, using that
 * parent's view model. Saving calls viewModel.save(), and a saveEvent result returns to the
 * parent. Meanwhile the account is reloaded by flexKey, and its internal flex options decide which
 * of two radio options starts checked.
 */
package accounts.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coroutines.CoroutineScopeUtils
import app.databinding.FragmentAccountPreferencesAutoReimbursementBinding
import app.extensions.requireBaseActivity
import app.bundles.BundleBuilder
import com.zenrador.fismobile.repository.model.account.InternalFlexAcctOptions

class AutoReimbursementFragment : AccountBaseFragment() {

    private var binding: FragmentAccountPreferencesAutoReimbursementBinding? = null

    /**
     * Looked up through the parent on each access; a parent of another type, or no parent, throws
     * ClassCastException.
     */
    private val viewModel: AutoPaymentViewModel
        get() = (parentFragment as AccountPreferencesFragment).viewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentAccountPreferencesAutoReimbursementBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        // Dropped before super so no view reference outlives the view; binding?. accesses after
        // this do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backButton?.setOnClickListener {
            (parentFragment as AccountPreferencesFragment).handleBack(this)
        }
        // Back navigation is the saveEvent observer, so it follows save() rather than the button
        // click; errors are routed to showApiError.
        viewModel.saveEvent.observe(
            viewLifecycleOwner, {
                (parentFragment as AccountPreferencesFragment).handleBack(this)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { requireBaseActivity().showApiError(it, null) }
        )

        binding?.saveButton?.setOnClickListener {
            viewModel.save()
        }
        viewModel.apply {
            accountEvent.observe(
                viewLifecycleOwner, {
                    // Null means the reload found no account with a matching flexKey, so the held
                    // account keeps driving the selection.
                    if (it != null) {
                        account = it
                    }

                    // Example: when InternalFlexAcctOptionsAutoPayProvider is set in
                    // internalFlexAcctOptions, optionF is checked, otherwise optionE; this maps
                    // the letters the opposite way from the auto-payment screen.
                    binding?.let { binding ->
                        binding.radioGroup.setOnCheckedChangeListener(RadioGroupCheckListener())
                        (if (BundleBuilder.hasFlag(
                                account.internalFlexAcctOptions,
                                InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code
                            )
                        ) binding.optionF else binding.optionE).isChecked = true
                    }
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                { requireBaseActivity().showApiError(it, null) }
            )
            // Reload the current account so the selection reflects its latest options
            val loadAccount = LoadAccountCoroutine(this, account)
            // Starts the reload in the scope CoroutineScopeUtils gives for the view model; the
            // result, possibly null, is delivered to the accountEvent observer registered above.
            accountEvent.execute(CoroutineScopeUtils.viewModelScope(this)) { userInfo, scope ->
                loadAccount(userInfo, scope)
            }
        }
    }
}
