/*
 * Shows an auto-payment choice screen inside an AccountPreferencesFragment and shares that
 * parent's view model. On view creation it wires the back and save buttons and observes backEvent
 * to return to the parent. It then reloads the current account by flexKey and, from the account's
 * MCC flags, checks one of two radio options.
 */
package accounts.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coroutines.CoroutineScopeUtils
import app.databinding.FragmentAccountPreferencesAutoPaymentBinding
import app.extensions.requireBaseActivity
import app.bundles.BundleBuilder
import com.zenrador.fismobile.repository.model.account.AccountDetailsMccFlags

class AutoPaymentFragment : AccountBaseFragment() {

    private var binding: FragmentAccountPreferencesAutoPaymentBinding? = null

    /**
     * Resolved on every access, so it throws ClassCastException when the parent is not an
     * AccountPreferencesFragment, including when there is no parent.
     */
    private val viewModel: AutoPaymentViewModel
        get() = (parentFragment as AccountPreferencesFragment).viewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentAccountPreferencesAutoPaymentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no view reference after the view is gone;
        // later binding?. calls do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backButton?.setOnClickListener {
            (parentFragment as AccountPreferencesFragment).handleBack(this)
        }
        // Leaving after a save follows backEvent rather than the button click; API errors go to
        // showApiError with spinner callbacks alongside.
        viewModel.backEvent.observe(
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
                    // A null result means no account matched the flexKey, so the previously held
                    // account is kept and still drives the selection.
                    if (it != null) {
                        account = it
                    }

                    // The listener is replaced on each emission. Example: with
                    // MccFlagsClaimsCrossover set in mccFlags, optionE is checked; otherwise
                    // optionF is.
                    binding?.let { binding ->
                        binding.radioGroup.setOnCheckedChangeListener(RadioGroupCheckListener())
                        (if (BundleBuilder.hasFlag(
                                account.mccFlags, AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
                            )
                        ) binding.optionE else binding.optionF).isChecked = true
                    }
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                { requireBaseActivity().showApiError(it, null) }
            )
            // Reload the current account so the selection reflects its latest flags
            val loadAccount = LoadAccountCoroutine(this, account)
            // The lookup uses the flexKey of the account held when the view was created, and its
            // possibly null result reaches the observer above.
            accountEvent.execute(CoroutineScopeUtils.viewModelScope(this)) { userInfo, scope ->
                loadAccount(userInfo, scope)
            }
        }
    }
}
