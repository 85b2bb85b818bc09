/*
 * Runs the profile editing screen. It fills a shared form from the loaded user, binds the form's
 * fields to the layout's edit texts, and saves through the employee profile view model. The four
 * view models take the activity as their owner, so the loaded user and the two-factor result are
 * shared across screens. A successful save logs analytics, may show a mobile-number notice,
 * updates the stored user and navigates up. Tapping the reimbursement method loads a two-factor
 * action, whose result or error picks the next destination. Feature flags and the user decide
 * which direct deposit controls show.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ProfileEditBindingBase
import app.extensions.AccountNumberMask
import app.extensions.LocalizedStrings
import app.extensions.PasswordMaskTransformation
import app.extensions.ObservableString
import app.extensions.isAccountLockedError
import app.extensions.mainHandler
import app.extensions.ValidatorsKt.maskAccountNumber
import app.extensions.ValidatorsKt.maskRoutingNumber
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateUp
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import app.extensions.setVisibleIf
import app.profile.ui.FocusTransformListener
import app.login.ParametersProvider
import app.measurement.showSimpleDialog
import app.profile.AccountSummaryViewModel
import app.profile.EmployeeProfileViewModel
import app.profile.EditProfileForm
import app.profile.ProfileViewModel
import app.profile.ProfileError
import app.profile.saveProfile
import app.ui.form.StateDropdownAdapter
import app.users.isDirectDepositAllowed
import app.viewmodel.IpifyViewModel
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flex.fismobile.R
import app.contact.ContactPhoneFragment
import features.FeatureFlag
import injection.getViewModel
import org.koin.android.ext.android.get
import logging.AppLogger
import app.bundles.BundleBuilder
import ui.zenvilio.handlers.FocusChangeListener

/**
 * The form is filled twice: once in onCreate, before any view exists, and again each time
 * userRequest delivers a user after loadUser.
 */
class EditProfileFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through a safe call, so a
     * callback that arrives after the view is gone does nothing.
     */
    private var binding: ProfileEditBindingBase? = null
    /**
     * Each of these view models is resolved on first access. Its owner lambda casts the activity,
     * so the first access must happen while the fragment is attached, or the cast of null throws.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        getViewModel(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val editProfileViewModel: EmployeeProfileViewModel by lazy {
        getViewModel(this, EmployeeProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val settingsViewModel: AccountSummaryViewModel by lazy {
        getViewModel(this, AccountSummaryViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val lookupViewModel: IpifyViewModel by lazy {
        getViewModel(this, IpifyViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Resolved lazily, so its first use is the publicIp success callback, not construction.
     */
    private val formState: ParametersProvider by lazy {
        get<ParametersProvider>()
    }


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The same state array is read again on every user reload in the userRequest observer.
		val states = resources.getStringArray(R.array.states)
		editProfileViewModel.populateForm(profileViewModel.user, states)
        // A missing "restartMfaFlow" key reads as false. Only true reruns loadTwoFaAction, whose
        // result goes through the summaryRequest observer set up in onViewCreated.
        BundleBuilder.setResultListener(this) { _, bundle ->
            val restartMfaWorkflow = bundle.getBoolean("restartMfaFlow", false)
            // Runs on the fragment's lifecycle scope
            lifecycleScope.launchWhenCreated {
                if (restartMfaWorkflow) {
                    settingsViewModel.loadTwoFaAction()
                }
            }
        }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The binding is stored and the view model assigned before executePendingBindings, so the
		// initial form values are written into the views right away, not on the next frame.
		return ProfileEditBindingBase.inflate(inflater, container, false).apply {
            binding = this
            viewModel = editProfileViewModel
            executePendingBindings()
		}.root
	}

	override fun onDestroyView() {
		// Cleared before super so that later callbacks see null rather than views that are being
		// torn down.
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Billing and shipping spinners each get their own adapter instance.
		binding?.stateSpinner?.setAdapter(
				StateDropdownAdapter(requireMainActivity())
		)
        binding?.shippingStateSpinner?.setAdapter(
            StateDropdownAdapter(requireMainActivity())
        )
        // An adapter resets its spinner to the first entry: the form's states are selected again.
        binding?.stateSpinner?.setSelection(editProfileViewModel.form.billingStateIndex)
        binding?.shippingStateSpinner?.setSelection(editProfileViewModel.form.shippingStateIndex)
        val form: EditProfileForm = editProfileViewModel.form
        // Email, phone and mobile use bindFormField, which also receives the whole form. The
        // address fields use bindEditText with only the view.
        ObservableString.bindFormField(form.email, binding?.emailEditText, editProfileViewModel.form)
        // nullableToList yields zero or one element, so this block is skipped when the binding or
        // the email view is null.
        listOfNotNull(binding?.emailEditText).forEach{
            it.hint = null

            it.transformationMethod = PasswordMaskTransformation.instance
            // Focusability is read once here. When emailUpdatesAllowed is false the field can't
            // take focus, so it can't be typed into. A later change to the flag isn't applied.
            it.isFocusableInTouchMode = editProfileViewModel.emailUpdatesAllowed
            it.isFocusable = editProfileViewModel.emailUpdatesAllowed
            it.setOnFocusChangeListener(FocusChangeListener(2, it))
        }
        // listOfNotNull drops missing views. Phone and mobile share the same mask and the same
        // kind of focus listener.
        listOfNotNull(binding?.phoneEditText, binding?.mobileNumberEditText).forEach{ field ->
            field.hint = null
            field.transformationMethod = AccountNumberMask.instance
            field.setOnFocusChangeListener(FocusTransformListener(field, 1))
        }
		ObservableString.bindFormField(form.phone, binding?.phoneEditText, editProfileViewModel.form)
        ObservableString.bindFormField(form.mobileNumber, binding?.mobileNumberEditText, editProfileViewModel.form)
        ObservableString.bindEditText(form.addressLine1, binding?.addressLine1EditText)
        ObservableString.bindEditText(form.addressLine2, binding?.addressLine2EditText)
        ObservableString.bindEditText(form.city, binding?.cityEditText)
        ObservableString.bindEditText(form.zip, binding?.zipEditText)
        ObservableString.bindEditText(form.shippingAddressLine1, binding?.shippingAddressLine1EditText)
        ObservableString.bindEditText(form.shippingAddressLine2, binding?.shippingAddressLine2EditText)
        ObservableString.bindEditText(form.shippingCity, binding?.shippingCityEditText)
        ObservableString.bindEditText(form.shippingZip, binding?.shippingZipEditText)
		// Posting defers notifyChange until the current main-thread work finishes, after every
		// binding above is in place.
		mainHandler.post {
            form.notifyChange()
        }

        // The errors of a save show at their fields; the first one is scrolled into view.
        editProfileViewModel.participantsEvent.observe(viewLifecycleOwner) {
            scrollToError(it.firstOrNull())
        }

        binding?.saveButton?.setOnClickListener {
            editProfileViewModel.saveProfile()
        }

        // The callbacks are, in order: success, loading (show spinner), done (hide spinner) and
        // error.
        profileViewModel.userRequest.observe(
            viewLifecycleOwner,
            { user: ProfileUser? ->
                editProfileViewModel.populateForm(profileViewModel.user, resources.getStringArray(R.array.states))
                with(editProfileViewModel.form) {
                    // A null user leaves reimbursementMethod as UNSPECIFIED and both state fields
                    // as null.
                    reimbursementMethod = user?.reimbursementMethod ?: ReimbursementMethod.UNSPECIFIED
                    billingState = user?.bankAccountNumberLastDigits
                    shippingState = user?.bankRoutingNumberLastDigits
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { requireBaseActivity().showApiError(it) }
        )

        // Save result. The success path runs for a null user too: it skips only updateUser and
        // still navigates up.
        editProfileViewModel.profileLiveData.observe(
            viewLifecycleOwner,
            { user: ProfileUser? ->
                AnalyticsTracker2.sendPlainEvent(
                    requireBaseActivity().permissionViewModel,
                    AnalyticsEvents.PROFILE_UPDATED
                )
                binding?.executePendingBindings()
                // This runs before updateUser, so the stored number is still the old one. The form
                // value is reduced to digits, e.g. "(555) 123-4567" becomes "5551234567". If that
                // differs from the stored value, including null against a number, the notice is
                // shown.
                val currentMobileNumber = profileViewModel.user?.mobileNumber
                val formMobileNumber = editProfileViewModel.form.mobileNumber.rawValue?.filter { it.isDigit() }
                if (currentMobileNumber != formMobileNumber) {
                    showSimpleDialog(
                        LocalizedStrings.getLanguageString("personal_info_mob_number_update"),
                        LocalizedStrings.getLanguageString("personal_info_mob_number_header_update")
                    )
                }
                user?.let { profileViewModel.updateUser(it) }
                navigateUp()
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                requireMainActivity().showApiError(it)
                AppLogger.logError(this, "Error while loading user: $it")
            }
        )

        // NONE opens reimbursement method selection. RESTRICT and BLOCK both open the
        // cannot-proceed screen: RESTRICT with a close action, BLOCK with the lockout message and
        // a forced logout. Any other value, including null, opens the two-factor graph.
        settingsViewModel.mfaRequest.observe(viewLifecycleOwner,
            { twoFaAction ->
                when (twoFaAction) {
                    TwoFaAction.NONE -> navigateUnlessCurrent(R.id.select_reimb_method)
                    TwoFaAction.RESTRICT -> navigateUnlessCurrent(
                        R.id.cannot_proceed_action,
                        bundleOf(Pair("BACK_BUTTON_ACTION", ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT))
                    )
                    TwoFaAction.BLOCK -> navigateUnlessCurrent(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            Pair(
                                "MESSAGE_KEY",
                                LocalizedStrings.getLanguageString("user_account_is_locked_out")
                            ),
                            Pair(
                                "BACK_BUTTON_ACTION",
                                ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                    )
                    else -> navigateUnlessCurrent(R.id.two_fa_graph_action)
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e ->
                AppLogger.logError(this, "Error while updating user profile: $e")
                // Order matters. A 401 is checked first, so a 401 that is also a lockout error
                // gets a forced logout without the lockout message. Every other error falls
                // through to the generic API error.
                when {
                    e?.errorResponse?.code == 401 -> navigateUnlessCurrent(
                        R.id.cannot_proceed_action,
                        bundleOf(Pair(
                            "BACK_BUTTON_ACTION",
                            ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                        ))
                    )
                    e?.isAccountLockedError() == true ->
                        navigateUnlessCurrent(
                            R.id.cannot_proceed_action,
                            bundleOf(
                                Pair(
                                    "MESSAGE_KEY",
                                    LocalizedStrings.getLanguageString("user_account_is_locked_out")
                                ),
                                Pair(
                                    "BACK_BUTTON_ACTION",
                                    ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                                )
                            )
                        )
                    else -> {
                        requireBaseActivity().showApiError(e)
                    }
                }
            })

        // The load starts before the observer is registered, and the result reaches the observer
        // through the LiveData. A null address is passed to setText as an empty string.
        lookupViewModel.loadIpify()
        lookupViewModel.publicIp.observe(
            viewLifecycleOwner,
            { data ->
                formState.ipAddress = data ?: ""
            },
            {
                requireBaseActivity().showSpinner()
            },
            requireBaseActivity()::hideSpinner,
            { e ->
                requireBaseActivity().showApiError(e)
            },
        )

        // Updating requires both the user-level permission and the UpdateDirectDepositInfo flag.
        // Viewing only depends on ViewDirectDepositInfo.
        val isDirectDepositInfoUpdateAllowed = profileViewModel.user.isDirectDepositAllowed() && profileViewModel.featureFlags.isEnabled(
            FeatureFlag.UpdateDirectDepositInfo)
        binding?.reimbursementMethodContainer?.setOnClickListener {
            settingsViewModel.loadTwoFaAction()
        }

        binding?.profileReimbursementMethod?.setHSACustodianArrowVisible(isDirectDepositInfoUpdateAllowed)
        binding?.directDepositSection?.visibility = if (profileViewModel.featureFlags.isEnabled(FeatureFlag.ViewDirectDepositInfo)) View.VISIBLE else View.GONE
        // The save button shows if either demographic or email updates are allowed.
        binding?.saveButton?.visibility = if (editProfileViewModel.demoInfoUpdateAllowed || editProfileViewModel.emailUpdatesAllowed) View.VISIBLE else View.GONE
        // When updating is allowed, this method never sets the details visibility or the masked
        // numbers.
        if (isDirectDepositInfoUpdateAllowed) {
            binding?.reimbursementMethodContainer?.isClickable = true
        } else {
            binding?.reimbursementMethodContainer?.isClickable = false
            // Details show only when the user uses direct deposit and viewing is enabled. The
            // account and routing numbers are masked before display.
            binding?.directDepositDetails?.setVisibleIf(profileViewModel.user?.isDirectDeposit() == true && profileViewModel.featureFlags.isEnabled(FeatureFlag.ViewDirectDepositInfo))

            binding?.bankAccountNumberRow?.value = maskAccountNumber(profileViewModel.user?.bankAccountNumber)
            binding?.bankRoutingNumberRow?.value = maskRoutingNumber(profileViewModel.user?.bankRoutingNumber)
        }

        // Called last, after the userRequest observer is registered, so the result repopulates the
        // form.
        profileViewModel.loadUser()
	}

    /** Scrolls the field of [error] into view (its offset summed up to the scroll view's content). */
    private fun scrollToError(error: ProfileError?) {
        val binding = binding ?: return
        var field: View = when (error) {
            ProfileError.EMAIL_ERROR -> binding.emailInput
            ProfileError.PHONE_ERROR -> binding.phoneInput
            ProfileError.MOB_PHONE_ERROR -> binding.mobileNumberInput
            ProfileError.ADDRESS_ERROR -> binding.addressLine1Input
            ProfileError.CITY_ERROR -> binding.cityRow
            ProfileError.STATE_ERROR -> binding.stateRow
            ProfileError.ZIP_ERROR -> binding.zipRow
            ProfileError.SHIPPING_ADDRESS_ERROR -> binding.shippingAddressLine1Input
            ProfileError.SHIPPING_CITY_ERROR -> binding.shippingCityRow
            ProfileError.SHIPPING_STATE_ERROR -> binding.shippingStateRow
            ProfileError.SHIPPING_ZIP_ERROR -> binding.shippingZipRow
            null -> return
        }
        var y = 0f
        while (field.parent !== binding.scrollView) {
            y += field.y
            field = field.parent as? View ?: return
        }
        binding.scrollView.smoothScrollTo(0, y.toInt())
    }

    companion object
}
