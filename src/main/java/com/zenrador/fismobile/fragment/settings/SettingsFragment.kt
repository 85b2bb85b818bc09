/*
 * Builds the settings screen. It shows the version text, decides whether the biometric row
 * appears, and lists the options in a RecyclerView whose row clicks go to ClickActionListener. It
 * also drives the change-password flow: an mfaRequest result either picks a destination or
 * launches a TwoFaVerificationTask, and that task's result is observed in turn to choose between
 * the two-factor graph and a forced-logout screen. Every view model is resolved lazily through
 * getViewModel, with the hosting activity passed as the ViewModelStoreOwner. On each view creation
 * loadIpify is called, and every publicIp value is written to ParametersProvider.ipAddress.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.contact.ContactPhoneFragment
import app.coroutines.CoroutineScopeUtils
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flex.fismobile.R
import injection.getViewModel
import org.koin.android.ext.android.get
import app.databinding.FragmentSettingsBinding
import app.databinding.ViewProfileAdapterItemBinding
import app.viewmodel.IpifyViewModel
import app.login.ParametersProvider
import app.profile.AccountSummaryViewModel
import app.profile.ProfileViewModel
import app.profile.TwoFaVerificationTask
import app.extensions.DeviceUtils
import app.extensions.RsaKeyStoreCipher
import app.extensions.isAccountLockedError
import app.extensions.isPasswordChangeBlocked
import app.extensions.getLanguageString
import app.extensions.navigateUnlessCurrent
import app.extensions.replaceText
import app.extensions.requireBaseActivity
import app.signin.LoginViewModel
import androidx.core.os.bundleOf

class SettingsFragment: Fragment(R.layout.fragment_settings) {

    /**
     * Resolved on first access. The lambda casts activity to ViewModelStoreOwner, so it throws if
     * it runs while the fragment is detached.
     */
    private val settingsViewModelLazy: Lazy<LoginViewModel> = lazy {
        getViewModel(this, LoginViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    val settingsViewModel: LoginViewModel
        get() {
            return settingsViewModelLazy.value
        }

    /**
     * Same lookup pattern. This model holds the mfaRequest and registration
     * streams, plus the x destination and mfa settings read below.
     */
    private val passwordViewModelLazy: Lazy<AccountSummaryViewModel> = lazy {
        getViewModel(this, AccountSummaryViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    val passwordViewModel: AccountSummaryViewModel
        get() {
            return passwordViewModelLazy.value
        }

    /**
     * Only userId is read from this model, to start two-factor verification.
     */
    val twoFaViewModel: Lazy<ProfileViewModel> = lazy {
        getViewModel(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private val biometricViewModel: Lazy<IpifyViewModel> = lazy {
        getViewModel(this, IpifyViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Resolved through Koin's get instead of a view model lookup. Its ipAddress is overwritten by
     * each publicIp value.
     */
    private val accountStore: Lazy<ParametersProvider> = lazy {
        get<ParametersProvider>()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentSettingsBinding.bind(view)) {
            // The fixed version literal replaces the placeholder string inside the localized
            // version template.
            settingsVersion.text = getLanguageString("version__name").replaceText(getString(R.string.label_first_dynamic_string), "25.02.01")
            val biometricManager: BiometricManager = BiometricManager.from(requireActivity())

            // Biometric login is only offered when the stored key can be loaded
            val canAuthenticateUsingBiometricAuth = biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS && try {
                // Because && short-circuits, loadKey runs only when canAuthenticate returns
                // BIOMETRIC_SUCCESS. Any exception it throws counts as unavailable.
                RsaKeyStoreCipher.loadKey()
                true
            } catch (e: Exception) {
                false
            }

            // SAVE_USER defaults to false when it was never written, which hides the biometric
            // row.
            val isSavedUser = DeviceUtils.prefs.getBoolean("SAVE_USER", false)

            val canDisplayBiometricInterface = canAuthenticateUsingBiometricAuth && isSavedUser

            // The adapter reads the flag once at construction, so a later change to biometric or
            // saved-user state needs a new adapter.
            settingsRecycler.adapter = ActionAdapter(this@SettingsFragment, canDisplayBiometricInterface)

            // The callbacks are, in order: the result, a start callback, hideSpinner, and the
            // error handler.
            passwordViewModel.mfaRequest.observe(viewLifecycleOwner, {
                // Set on every delivered action, before the destination is picked.
                settingsViewModel.loginMode = LoginViewModel.LoginType.PASSWORD_RECOVERY

                when (it) {
                    // A BLOCK action and a locked-out error lead to the same screen with the same
                    // message.
                    TwoFaAction.BLOCK -> navigateUnlessCurrent(
                            R.id.unable_proceed_change_password_fragment,
                            bundleOf(
                                    "MESSAGE_KEY" to getLanguageString("user_account_is_locked_out"),
                                    "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT))
                    TwoFaAction.RESTRICT -> navigateUnlessCurrent(R.id.contact_us_login_fragment)
                    TwoFaAction.NONE -> {
                        settingsViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
                        navigateUnlessCurrent(R.id.settings_challenge_fragment)
                    }
                    else -> {
                        // Any other action leads to two-factor verification. If userId is still
                        // null, nothing is launched and the screen stays as it is.
                        settingsViewModel.setChallengeType(LoginViewModel.ChallengeType.TWO_FA)
                        val userId = twoFaViewModel.value.userId.value
                        if(userId != null) {
                            val viewModel = passwordViewModel
                            // The task carries settings_change_password_fragment as its target.
                            // Its result arrives through the registration observer
                            // below.
                            viewModel.registration.launch(
                                    CoroutineScopeUtils.viewModelScope(viewModel),
                                    TwoFaVerificationTask(viewModel, userId, R.id.settings_change_password_fragment, null))
                        }
                    }
                }
            }, {
                // Clears the password field before showing the spinner, so a new attempt starts
                // empty.
                settingsViewModel.passwordField.set("")
                requireBaseActivity().showSpinner()
            }, requireBaseActivity()::hideSpinner, { error ->
                if(error != null && error.isPasswordChangeBlocked()) {
                    // Password-change-blocked is checked first, so an error matching both checks
                    // lands here without a MESSAGE_KEY. A null error falls through to
                    // showApiError.
                    navigateUnlessCurrent(R.id.unable_proceed_change_password_fragment,
                            bundleOf("BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT))
                } else if (error != null && error.isAccountLockedError()) {
                    navigateUnlessCurrent(R.id.unable_proceed_change_password_fragment,
                            bundleOf(
                                    "MESSAGE_KEY" to getLanguageString("user_account_is_locked_out"),
                                    "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT))
                } else {
                    requireBaseActivity().showApiError(error, null)
                }
            })

            passwordViewModel.registration.observe(viewLifecycleOwner, {
                // The challenge type is switched back to CHALLENGE once verification returns,
                // replacing the TWO_FA value set before the launch.
                settingsViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
                // A null result stores null, which clears any earlier pending transition.
                passwordViewModel.x = it?.outTransition

                if(passwordViewModel.mfa.isEnabled()) {
                    navigateUnlessCurrent(R.id.two_fa_login_graph)
                } else {
                    // Unlike the other unable-to-proceed routes, this one uses FORCE_LOGOUT,
                    // because two-factor settings are unavailable.
                    navigateUnlessCurrent(R.id.unable_proceed_change_password_fragment,
                            bundleOf(
                                    "MESSAGE_KEY" to getLanguageString("mfa_error_for_registration_and_non_registration_code"),
                                    "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT))
                }
            }, { requireBaseActivity().showSpinner() },
                    requireBaseActivity()::hideSpinner, { requireBaseActivity().showApiError(it, null) })

            biometricViewModel.value.run {
                // Runs on every onViewCreated, so returning to this screen loads again.
                loadIpify()
                publicIp.observe(viewLifecycleOwner, {
                    // A null value is stored as an empty string, so ipAddress is never set to null
                    // here.
                    accountStore.value.ipAddress = it ?: ""
                }, { requireBaseActivity().showSpinner() },
                        requireBaseActivity()::hideSpinner, { requireBaseActivity().showApiError(it, null) })
            }
        }
    }

    class ActionAdapter(private val parentFragment: SettingsFragment, displayBiometric: Boolean): RecyclerView.Adapter<ActionViewHolder>() {
        /**
         * Row order follows the enum declaration order. With displayBiometric false there are
         * three rows, so CLEAR_USERNAME moves from position 1 to position 0.
         */
        private val items = if (displayBiometric) {
            SettingsOption.values().toList()
        } else {
            SettingsOption.values().filter { it != SettingsOption.BIOMETRIC }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            val action = items[position]

            val parentFragment = parentFragment
            with(holder.binding) {
                vpAdapterItemName.text = action.visibleName
                // The shared item layout has a checkbox that these rows never use.
                vpAdapterItemCheckbox.itemCheckbox.visibility = View.GONE

                // Each row hands its holder and its option to onSettingsOptionClicked, the twin of
                // ClickActionListener case 9 (rows go back to ClickActionListener(9, ...) once it builds).
                root.setOnClickListener { parentFragment.onSettingsOptionClicked(holder, action) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            // Inflated with attachToParent set to false, since RecyclerView attaches item views
            // itself.
            val binding = ViewProfileAdapterItemBinding.inflate(LayoutInflater.from(parentFragment.requireContext()), parent, false)

            return ActionViewHolder(binding)
        }
    }

    class ActionViewHolder(val binding: ViewProfileAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }

    enum class SettingsOption {
        /**
         * Declaration order is display order. BIOMETRIC must stay a constant, because the adapter
         * filters it by identity.
         */
        BIOMETRIC, CLEAR_USERNAME, DELETE_ACC_CREDENTIALS, CHANGE_PASSWORD;

        val visibleName: String
            get() {
                // The when has no else, so adding a constant makes the compiler demand a name
                // here. Text is looked up again on every bind.
                return when(this) {
                    BIOMETRIC -> getLanguageString("biometric_login_settings")
                    CLEAR_USERNAME -> getLanguageString("clear_username")
                    DELETE_ACC_CREDENTIALS -> getLanguageString("delete_account_credentials")
                    CHANGE_PASSWORD -> getLanguageString("change_password")
                }
            }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
