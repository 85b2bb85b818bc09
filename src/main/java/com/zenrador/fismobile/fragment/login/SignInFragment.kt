/*
 * Drives the sign-in screen. It binds the form to the shared LoginViewModel and turns server
 * answers into the next login step or an error. A credentials login starts in onLoginClicked,
 * which launches AnalyzeCoroutine; the analyzeResult observer handles the result and may call
 * sendAuthRequest, which copies the auth headers and fetches two-factor info. The registration
 * observer then either navigates to two-factor or requests an account-unlock action, and that
 * answer lands in the mfaRequest observer. Biometric login runs through startBiometricAuth
 * instead, and BiometricAuthCallback receives the prompt result. The view models are Koin shared
 * view models scoped to the activity, so loginMode, challengeType and the input fields carry
 * across the login screens.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.contact.ContactPhoneFragment
import com.zenrador.fismobile.api.model.isMissingRSAHeader
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flex.fismobile.R
import common.demoTable
import app.extensions.LocalizedStrings.isLockedAccountMessage
import common.productionTable
import common.reviewDemoTable
import common.reviewProductionTable
import common.showChoiceDialog
import common.showMessageDialog
import app.click.extractErrorMessage
import app.dialog.AlertDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.navigation.ActionSignInFragmentToSignUpGraph
import app.navigation.SignInActionListener
import app.navigation.SignInClickListener
import androidx.databinding.DataBindingUtil
import app.databinding.SignInBindingBase
import logging.AppLogger
import app.viewmodel.IpifyViewModel
import app.login.ParametersProvider
import analytics.AnalyticsTracker
import analytics.PageView
import app.profile.AccountSummaryViewModel
import app.extensions.ApiConstants
import app.extensions.BiometricAuthCallback
import app.extensions.RsaKeyStoreCipher
import app.extensions.DeviceUtils
import app.extensions.Preferences
import app.extensions.clearCache
import app.extensions.isAccountBlocked
import app.extensions.isAccountLockedError
import app.extensions.isAccountRestricted
import app.extensions.makeStatusBarLight
import app.extensions.navigateToChallenge
import app.extensions.navigateToDestination
import app.extensions.navigateUnlessCurrent
import app.extensions.observeRequest
import app.extensions.requireBaseActivity
import app.extensions.requireLoginActivity
import app.extensions.StringConverter
import app.signin.AnalyzeCoroutine
import app.signin.LoginViewModel
import app.bundles.setResultListener
import java.security.InvalidAlgorithmParameterException
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Holds no login state of its own besides the view binding; everything the flow needs between
 * screens lives in the shared view models, so a recreated fragment picks up where the previous one
 * left off.
 */
class SignInFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; handlers reach views through binding?., so
     * they do nothing while no view exists.
     */
    var binding: SignInBindingBase? = null

    val loginViewModel by sharedViewModel<LoginViewModel>()

    val authViewModel by sharedViewModel<AccountSummaryViewModel>()

    val biometricViewModel by sharedViewModel<IpifyViewModel>()

    /**
     * Injected rather than shared; only the public IP observer writes to it, storing the fetched
     * address in ipAddress.
     */
    val registrationViewModel by inject<ParametersProvider>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned
        // root; assigning viewModel lets the layout's data binding read and write the view model's
        // input fields directly.
        return DataBindingUtil.inflate<SignInBindingBase>(inflater, R.layout.fragment_sign_in, container, false).also {
            it.model = loginViewModel
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before the super call so the fragment stops referencing the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.makeStatusBarLight()

        binding?.apply {
            // Each new view starts the failed-attempt count at DEFAULT_VALUE, i.e. 0.
            loginViewModel.failedAttempts = DEFAULT_VALUE
            // True only when BiometricManager reports BIOMETRIC_SUCCESS and a decrypt crypto
            // object can be built; any exception while creating the cipher counts as unavailable,
            // so an invalidated key hides biometric login rather than crashing.
            loginViewModel.useBiometric = with(requireLoginActivity()) {
                BiometricManager.from(this)
                    .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                        try { RsaKeyStoreCipher.createDecryptCryptoObject(); true } catch (e: Exception) { false }
            }

            // Fall back to the last stored user id
            loginViewModel.userIdField.set(
                loginViewModel.userIdField.get()
                    ?: Preferences.getSavedUsernames().mIdList.lastOrNull() ?: ""
            )

            // The recent-users control gets a listener only when stored recent users exist; with
            // an empty list tapping it does nothing.
            if (DeviceUtils.getSavedUserIds().isNotEmpty()) {
                deviceInfoContainer.setOnClickListener(SignInClickListener(this@SignInFragment, 0))
            }

            // Focuses the email field only when no user id was restored, so a returning user is
            // not pulled into the field they already filled.
            if (loginViewModel.userIdField.get().isNullOrEmpty())
                userIdEditText.requestFocus()

            // Each control gets this fragment plus an index; SignInActionListener and
            // SignInClickListener each number their own controls 0 to 4 independently, so the pair
            // (class, index) identifies a control.
            forgotUsernameView.setOnClickListener(SignInActionListener(this@SignInFragment, 1))
            signUpButton.setOnClickListener(SignInClickListener(this@SignInFragment, 1))
            handleSignIn.setOnClickListener(SignInActionListener(this@SignInFragment, 0))
            forgotPasswordView.setOnClickListener(SignInClickListener(this@SignInFragment, 2))
            signInFooterBinding.apply {
                btn1.setOnClickListener(SignInActionListener(this@SignInFragment, 2))
                btn2.setOnClickListener(SignInClickListener(this@SignInFragment, 3))
                btn3.setOnClickListener(SignInActionListener(this@SignInFragment, 3))
                btn4.setOnClickListener(SignInClickListener(this@SignInFragment, 4))
            }
            appInfoProgress.setOnClickListener(SignInActionListener(this@SignInFragment, 4))
        }

        // Check if we can use biometrics automatically
        val userId = loginViewModel.userIdField.get()
        // Biometric sign-in starts by itself only if a user id is present, that user's stored
        // settings have useBiometric set, and the same hardware-plus-cipher check as above passes
        // again at this moment.
        if (userId != null) {
            val setting = DeviceUtils.getUserSettings(userId, false)
            if (setting != null && setting.useBiometric && with(requireLoginActivity()) {
                    BiometricManager.from(this)
                        .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                            try { RsaKeyStoreCipher.createDecryptCryptoObject(); true } catch (e: Exception) { false }
                }) {
                // The mode is set before the prompt opens, so whatever handles the prompt result
                // sees BIOMETRIC_LOGIN.
                loginViewModel.loginMode = LoginViewModel.LoginType.BIOMETRIC_LOGIN
                startBiometricAuth()
            }
        }

        // onLoading clears the inline error and shows the spinner when a request starts; onSuccess
        // hides it at the end of handling any non-null event, and onError hides it first.
        loginViewModel.analyzeResult.observeRequest(
            viewLifecycleOwner,
            onSuccess = { event ->
                if (event != null) {
                    val response = event.analyzeResponse
                    // On success each analysis status selects the next screen; any status not
                    // listed here throws IllegalArgumentException.
                    if (event.isSuccess) {
                        when (response.analyzeRequestStatus) {
                            // Records the page view before navigating so analytics is attributed
                            // to the current destination, then opens change password for the
                            // entered user id.
                            AnalyzeRequestStatus.SHOW_RESET_PASSWORD -> {
                                requireBaseActivity().hideKeyboard()
                                AnalyticsTracker.trackPageView(
                                    requireBaseActivity().navController,
                                    PageView.CHANGE_PASSWORD_LAUNCH_USERNAME_PAGE
                                )
                                authViewModel.navigate(R.id.change_password_fragment, loginViewModel.userIdField.get() ?: "")
                            }

                            AnalyzeRequestStatus.USER_LOCKED -> {
                                // The unable-to-proceed screen gets a title plus FORCE_LOGOUT as
                                // its back action, so leaving it ends the session instead of
                                // returning here.
                                val argsBundle = bundleOf(
                                    "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                                    "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                                )
                                navigateUnlessCurrent(R.id.unable_proceed_login_fragment, argsBundle)
                            }

                            // Both statuses show the same dialog; choosing OK (index 1) opens the
                            // sign-up graph and always passes RSA_USER_REG_UNFINISHED with the
                            // typed credentials, while Cancel logs out.
                            AnalyzeRequestStatus.REDIRECT_COLLECT,
                            AnalyzeRequestStatus.RSA_USER_REG_UNFINISHED -> {
                                showChoiceDialog(
                                    R.string.login_complete_sign_up_dialog_message,
                                    R.string.login_complete_sign_up_dialog_title,
                                    intArrayOf(R.string.cancel, R.string.ok),
                                    onButtonClick = { which: Int ->
                                        if (which == 1) {
                                            navigateToDestination(
                                                ActionSignInFragmentToSignUpGraph(
                                                    loginViewModel.userIdField.get(),
                                                    loginViewModel.passwordField.get(),
                                                    AnalyzeRequestStatus.RSA_USER_REG_UNFINISHED
                                                )
                                            )
                                        } else {
                                            loginViewModel.clearSession()
                                        }
                                    }
                                )
                            }

                            // Hides the spinner itself because it navigates away at once, and
                            // stores the mode so later screens in the sign-up graph see
                            // RESET_QUESTIONS_RESET_PASSWORD.
                            AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD -> {
                                requireBaseActivity().hideSpinner()
                                loginViewModel.loginMode = LoginViewModel.LoginType.RESET_QUESTIONS_RESET_PASSWORD
                                navigateToDestination(
                                    ActionSignInFragmentToSignUpGraph(
                                        loginViewModel.userIdField.get(),
                                        loginViewModel.passwordField.get(),
                                        AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD
                                    )
                                )
                            }

                            // When two-factor is required, sendAuthRequest(true, null) copies the
                            // login headers into the auth repository and fetches two-factor info.
                            // The mfa flag records whether an SMS one-time code is needed and
                            // starts the code empty. Without two-factor, the activity saves the
                            // username with the biometric choice and continues.
                            AnalyzeRequestStatus.SHOW_PASSWORD,
                            AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                                if (response.twoFaRequired) {
                                    sendAuthRequest(true, null)
                                    if (response.isMfaOtpSmsNeeded) {
                                        authViewModel.mfa.flag.set(true)
                                        authViewModel.mfa.code.set("")
                                    } else {
                                        authViewModel.mfa.flag.set(false)
                                    }
                                } else {
                                    val login = requireLoginActivity()
                                    login.saveUsernameAndProceed(
                                        StringConverter.trimmedText(loginViewModel.userIdField),
                                        loginViewModel.saveUsername.get()
                                    )
                                }
                            }

                            // Challenge questions are opened by the shared navigateToChallenge
                            // helper rather than a direct destination id.
                            AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> {
                                navigateToChallenge()
                            }

                            else -> throw IllegalArgumentException("Unexpected argument: ${response.analyzeRequestStatus}")
                        }
                    } else {
                        // Failure path: a locked user gets the same force-logout screen as on
                        // success, and other statuses are screened by the server's customError
                        // text.
                        when (response.analyzeRequestStatus) {
                            AnalyzeRequestStatus.USER_LOCKED -> {
                                val argsBundle = bundleOf(
                                    "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                                    "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                                )
                                navigateUnlessCurrent(R.id.unable_proceed_login_fragment, argsBundle)
                            }

                            AnalyzeRequestStatus.SHOW_PASSWORD,
                            AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                                if (event.isSuccess) {
                                    if (response.twoFaRequired) {
                                        sendAuthRequest(true, null)
                                    } else {
                                        val login = requireLoginActivity()
                                        login.saveUsernameAndProceed(
                                            StringConverter.trimmedText(loginViewModel.userIdField),
                                            loginViewModel.saveUsername.get()
                                        )
                                    }
                                } else {
                                    // customError is matched case-sensitively against the
                                    // localized reactivate, invalid-user and temporary-account
                                    // texts and the locked-account check; any match shows a dialog
                                    // whose button logs out, otherwise the text is shown inline.
                                    val customError = event.customError ?: getString(R.string.server_incorrect_response)
                                    val reactivate = customError?.contains(
                                        getString(R.string.reactivate_account_custom_error_message), false
                                    )
                                    if (!reactivate!! &&
                                        !customError!!.contains(getString(R.string.logon_invalid_user_id_desc), false) &&
                                        !customError.contains(getString(R.string.temp_account_custom_error_message), false) &&
                                        !isLockedAccountMessage(customError)
                                    ) {
                                        // HtmlCompat renders the text; when the result is blank
                                        // the raw text is used instead. For example, "<b>Try
                                        // again</b>" renders to non-blank styled text and is shown
                                        // as is. Markup that renders to nothing falls back to the
                                        // raw string, with "Invalid User ID" swapped for the
                                        // localized description.
                                        val html = HtmlCompat.fromHtml(customError, 1).takeUnless { it.isBlank() }
                                        if (html == null) {
                                            val message = if (customError.contains("Invalid User ID", false)) {
                                                getString(R.string.logon_invalid_user_id_desc)
                                            } else {
                                                customError
                                            }
                                            loginViewModel.loginErrorText.set(message)
                                        } else {
                                            loginViewModel.loginErrorText.set(html)
                                        }
                                    } else {
                                        showMessageDialog(
                                            R.string.account_failed_login_message,
                                            R.string.login_unsuccessful,
                                            onButtonClick = { loginViewModel.clearSession() }
                                        )
                                    }
                                }
                            }

                            else -> {
                                // Statuses without a case of their own use the same screening, but
                                // inline text goes through extractErrorMessage, falling back to
                                // server_incorrect_response when that returns null.
                                val customError = event.customError ?: getString(R.string.server_incorrect_response)
                                val reactivate = customError?.contains(
                                    getString(R.string.reactivate_account_custom_error_message), false
                                )
                                if (!reactivate!! &&
                                    !customError!!.contains(getString(R.string.logon_invalid_user_id_desc), false) &&
                                    !customError.contains(getString(R.string.temp_account_custom_error_message), false) &&
                                    !isLockedAccountMessage(customError)
                                ) {
                                    loginViewModel.loginErrorText.set(
                                        extractErrorMessage(customError)
                                            ?: getString(R.string.server_incorrect_response)
                                    )
                                } else {
                                    showMessageDialog(
                                        R.string.account_failed_login_message,
                                        R.string.login_unsuccessful,
                                        onButtonClick = { loginViewModel.clearSession() }
                                    )
                                }
                            }
                        }
                    }
                    // Runs after every branch above, including those that navigate away, so the
                    // spinner shown by onLoading never stays up.
                    requireBaseActivity().hideSpinner()
                }
            },
            onLoading = {
                loginViewModel.loginErrorText.set("")
                requireBaseActivity().showSpinner()
            },
            onError = { e ->
                requireBaseActivity().hideSpinner()
                if (e != null) {
                    // A null description makes the safe call yield null, which is not == true, so
                    // it is not treated as an invalid user; the locked-account check then receives
                    // the text "null" from toString().
                    val isInvalidUser = e.errorResponse?.description
                        ?.contains(getString(R.string.logon_invalid_user_id_desc), false) == true
                    if (!isInvalidUser &&
                        !isLockedAccountMessage(e.errorResponse?.description.toString()) &&
                        !e.isAccountLockedError()
                    ) {
                        // The inline message comes from extractErrorMessage on the description;
                        // null from either step shows the generic server message, and non-null
                        // text follows the same HTML-or-raw rule as the analysis failure path.
                        val message = e.errorResponse?.description?.let { extractErrorMessage(it) }
                        if (message == null) {
                            loginViewModel.loginErrorText.set(getString(R.string.server_incorrect_response))
                        } else {
                            val html = HtmlCompat.fromHtml(message, 1).takeUnless { it.isBlank() }
                            if (html == null) {
                                loginViewModel.loginErrorText.set(
                                    if (message.contains("Invalid User ID", false)) {
                                        getString(R.string.logon_invalid_user_id_desc)
                                    } else {
                                        message
                                    }
                                )
                            } else {
                                loginViewModel.loginErrorText.set(html)
                            }
                        }
                    } else {
                        showMessageDialog(
                            R.string.account_failed_login_message,
                            R.string.login_unsuccessful,
                            onButtonClick = { loginViewModel.clearSession() }
                        )
                    }
                }
                AppLogger.logError(this@SignInFragment, "Error in login: $e")
            })

        // MFA
        authViewModel.mfaRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                loginViewModel.loginMode = LoginViewModel.LoginType.PASSWORD_RECOVERY
                when (it) {
                    // Every two-factor action first switches loginMode to PASSWORD_RECOVERY; BLOCK
                    // then shows the force-logout screen with the unsuccessful-login title.
                    TwoFaAction.BLOCK -> {
                        val argsBundle = bundleOf(
                            "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                        )
                        navigateUnlessCurrent(R.id.unable_proceed_login_fragment, argsBundle)
                    }
                    // No second factor means challenge questions: challengeType is set first so
                    // the challenge screen knows which flow it serves.
                    TwoFaAction.NONE -> { // show CHALLENGE QUESTIONS
                        loginViewModel.challengeType = LoginViewModel.ChallengeType.CHALLENGE
                        navigateUnlessCurrent(R.id.challenge_fragment)
                    }
                    // A restricted account goes to the contact-us screen with no arguments.
                    TwoFaAction.RESTRICT -> { // show restrict fragment
                        navigateUnlessCurrent(R.id.contact_us_login_fragment)
                    }
                    else -> {
                        // For any other action: if two-factor info was already checked, an enabled
                        // mfa opens the two-factor graph and a disabled one ends on the
                        // force-logout screen with the mfa error text. If it was not checked yet,
                        // the type is set to TWO_FA and the info is fetched with change password
                        // as destination, keeping the current headers.
                        if (authViewModel.twoFaUserInfo.value != null) {
                            if (authViewModel.mfa.isEnabled()) {
                                navigateUnlessCurrent(R.id.two_fa_login_graph)
                            } else {
                                val argsBundle = bundleOf(
                                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                    "TITLE_KEY" to true,
                                    "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                                )
                                navigateUnlessCurrent(R.id.unable_proceed_login_fragment, argsBundle)
                            }
                        } else {
                            loginViewModel.challengeType = LoginViewModel.ChallengeType.TWO_FA
                            sendAuthRequest(false, R.id.change_password_fragment)
                        }
                    }
                }
            },
            onLoading = {
                loginViewModel.loginErrorText.set("")
                requireBaseActivity().showSpinner()
            },
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { e ->
                AppLogger.logError(this@SignInFragment, "Error while updating user profile: $e")
                if (loginViewModel.userIdField.get()?.isNotEmpty()!!) {
                    // Both inputs are cleared only when the user id and the password are both
                    // non-empty; a half-filled form is left as typed.
                    if (loginViewModel.passwordField.get()?.isNotEmpty()!!) {
                        loginViewModel.userIdField.set("")
                        loginViewModel.passwordField.set("")
                    }
                }
                val argsBundle = when {
                    // Checks run in order and the first match wins. Blocked gets only
                    // FORCE_LOGOUT. Restricted gets the title. A missing RSA header gets the
                    // user-not-found message with TITLE_KEY false. Locked, or code 1204 with a
                    // description containing "Exceed number" in any case, gets the title. For
                    // example, code 1204 with "exceed NUMBER of tries" matches, because the
                    // comparison ignores case.
                    e != null && e.isAccountBlocked() -> bundleOf(
                        "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                    )
                    e != null && e.isAccountRestricted() -> bundleOf(
                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                        "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                    )
                    e != null && e.isMissingRSAHeader() -> bundleOf(
                        "MESSAGE_KEY" to getString(R.string.user_id_not_found_error),
                        "TITLE_KEY" to false,
                        "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                    )
                    (e != null && e.isAccountLockedError()) ||
                            (e != null && e.errorResponse?.code == 1204 &&
                                    e.errorResponse?.description?.contains("Exceed number", true) == true) -> bundleOf(
                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                        "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                    )
                    else -> null
                }
                if (argsBundle != null) {
                    // Any error matching none of the cases is passed to the activity's generic API
                    // error display.
                    navigateUnlessCurrent(R.id.unable_proceed_login_fragment, argsBundle)
                } else {
                    requireBaseActivity().showApiError(e, null)
                }
            }
        )

        // Fetch the public IP
        biometricViewModel.loadIpify()
        // A null address is stored as an empty string so ipAddress always holds a non-null value;
        // the spinner is shown while the fetch runs and hidden by onComplete.
        biometricViewModel.publicIp.observe(
            viewLifecycleOwner,
            onSuccess = { registrationViewModel.ipAddress = it ?: "" },
            onLoading = {
                requireBaseActivity().showSpinner()
            },
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )

        // This observer receives the result of sendAuthRequest. It always resets challengeType to
        // CHALLENGE and copies unlockRequired, which may be null when the data is null.
        authViewModel.registration.observe(
            viewLifecycleOwner,
            onSuccess = {
                loginViewModel.challengeType = LoginViewModel.ChallengeType.CHALLENGE
                authViewModel.unlockRequired = it?.userInfo?.unlockRequired

                if (it?.userInfo?.status == 3) {
                    // A registration status of 3 marks the account for unlock and asks for the
                    // ACCOUNT_UNLOCK two-factor action; the answer arrives in the mfaRequest
                    // observer above, with change password as destination.
                    authViewModel.markAccountUnlock(true)
                    AnalyticsTracker.trackPageView(
                        requireBaseActivity().navController,
                        PageView.CHANGE_PASSWORD_LAUNCH_USERNAME_PAGE
                    )
                    // The user id is read here, before the coroutine starts, so the request uses
                    // the value present when the registration data arrived.
                    val userId = loginViewModel.userIdField.get() ?: ""
                    authViewModel.mfaRequest.launch(authViewModel.viewModelScope) {
                        authViewModel.requestTwoFaAction("ACCOUNT_UNLOCK", userId, R.id.change_password_fragment)
                    }
                } else {
                    // Any other status clears the unlock mark; an enabled mfa opens the two-factor
                    // graph, otherwise the force-logout screen shows the mfa error with TITLE_KEY
                    // true.
                    authViewModel.markAccountUnlock(false)
                    if (authViewModel.mfa.isEnabled()) {
                        navigateUnlessCurrent(R.id.two_fa_login_graph)
                    } else {
                        val argsBundle = bundleOf(
                            "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                            "TITLE_KEY" to true,
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                        )
                        navigateUnlessCurrent(R.id.unable_proceed_login_fragment, argsBundle)
                    }
                }
            },
            onLoading = {
                requireBaseActivity().showSpinner()
            },
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )

        // The foldable login container is hidden on every view creation, after all observers are
        // attached.
        binding?.appInfoDetailsBinding?.root?.visibility = View.GONE
    }

    /**
     * Re-checks biometric availability at call time because the key or enrolment may have changed
     * since the view was created. It logs out first and stores the fresh result, so a false result
     * leaves a logged-out state with biometrics disabled.
     */
    fun startBiometricAuth() {
        // Check if biometric login is still available
        val useBiometric = with(requireLoginActivity()) {
            BiometricManager.from(this)
                .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                    try { RsaKeyStoreCipher.createDecryptCryptoObject(); true } catch (e: Exception) { false }
        }

        loginViewModel.clearSession()
        loginViewModel.useBiometric = useBiometric

        if (!useBiometric) return

        // The crypto object is built again for the prompt; if creation fails now, the exception
        // type chooses the dialog text.
        val activity = requireLoginActivity()
        val cryptoObject = try {
            RsaKeyStoreCipher.createDecryptCryptoObject()
        } catch (e: Exception) {
            val titleResId: Int?
            val resID: Int
            // A permanently invalidated key and an invalid algorithm parameter each get their own
            // message under the biometric error title; any other exception gets a generic message
            // with no title.
            when (e) {
                is KeyPermanentlyInvalidatedException -> {
                    titleResId = R.string.biometric_error
                    resID = R.string.biometric_error_key_permanently_invalidated
                }
                is InvalidAlgorithmParameterException -> {
                    titleResId = R.string.biometric_error
                    resID = R.string.biometric_error_key_invalidated
                }
                else -> {
                    resID = R.string.biometric_error_unknown
                    titleResId = null
                }
            }
            // The dialog's OK button does nothing, so the user stays on the sign-in form to log in
            // with credentials.
            activity.showFragmentDialog(
                AlertDialogFragment.Factory.newInstance(
                    activity.getString(resID),
                    titleResId?.let { activity.getString(it) },
                    arrayOf(activity.getString(R.string.ok)),
                    onActionSelected = { }
                ),
                true
            )
            return
        }

        // BiometricPrompt delivers its callbacks on this executor, so BiometricAuthCallback runs
        // on a background thread rather than the main thread.
        val executor = Executors.newSingleThreadExecutor()
        val biometricPrompt = BiometricPrompt(activity, executor, BiometricAuthCallback(loginViewModel))
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometrics_sign_in))
            .setSubtitle(activity.getString(R.string.biometrics_confirm_fingerprint))
            .setNegativeButtonText(activity.getString(R.string.cancel))
            .build()
        // Passing the crypto object ties the prompt to the decrypt cipher, so a successful result
        // carries the unlocked cipher to the callback.
        biometricPrompt.authenticate(promptInfo, cryptoObject)
    }

    /**
     * With updateAuthentication true, the login service's auth header and rsa value, or empty
     * strings when null, are copied into the auth repository's provider; the header also becomes
     * its access token. Then two-factor info is requested for the current user id, and the
     * registration observer handles the answer.
     */
    fun sendAuthRequest(updateAuthentication: Boolean, destination: Int?) {
        if (updateAuthentication) {
            val authHeader = loginViewModel.authenticationProvider.authHeader ?: ""
            val rsa = loginViewModel.authenticationProvider.rsa ?: ""
            authViewModel.twoFaService.twoFaAuthenticationProvider.apply {
                setAccessToken(authHeader)
                setAuthHeader(authHeader)
                setRsa(rsa)
            }
        }
        val userId = loginViewModel.userIdField.get() ?: ""
        authViewModel.registration.launch(authViewModel.viewModelScope) {
            authViewModel.requestTwoFaInfo(userId, destination)
        }
    }

    /**
     * The user id is compared after lowercase(Locale.ROOT), so locale rules such as Turkish dotted
     * i do not change the match; "AndroidReview" matches too. The matching id selects the review
     * tables, and any other id the regular tables; both values are set before the request is
     * launched.
     */
    fun onLoginClicked() {
        // swapping of keys
        if (loginViewModel.userIdField.get().toString().lowercase(Locale.ROOT) == "androidreview") {
            ApiConstants.isDemo = ApiConstants.decode(reviewDemoTable)
            ApiConstants.isProduction = ApiConstants.decode(reviewProductionTable)
        } else {
            ApiConstants.isProduction = ApiConstants.decode(productionTable)
            ApiConstants.isDemo = ApiConstants.decode(demoTable)
        }
        // For that id, the field is normalized to lowercase and the password field is filled with
        // a fixed value before analysis.
        if (loginViewModel.userIdField.get().toString().lowercase(Locale.ROOT) == "androidreview") {
            loginViewModel.userIdField.set("androidreview")
            loginViewModel.passwordField.set("REVIEW_ACCOUNT_PASSWORD")
        }
        // Logs out, hides the keyboard and clears the cache so no earlier session state reaches
        // the new request; the mode is set to CREDENTIALS_LOGIN before AnalyzeCoroutine runs, and its
        // result reaches the analyzeResult observer.
        loginViewModel.clearSession()
        requireBaseActivity().hideKeyboard()
        // clear the cache
        clearCache(requireActivity())
        loginViewModel.loginMode = LoginViewModel.LoginType.CREDENTIALS_LOGIN

        loginViewModel.analyzeResult.launchRequest(loginViewModel.viewModelScope) {
            AnalyzeCoroutine(loginViewModel)()
        }
    }

    /**
     * Pop up a dialog to offer recovering the password for a user
     */
    fun showForgotPasswordDialog() {
        // The confirmation text embeds whatever is currently typed in the email field.
        val message = getString(R.string.forgot_password_confirmation_check, binding?.userIdEditText!!.text)
        val title = getString(R.string.forgot_password)
        val buttons = arrayOf(getString(R.string.no), getString(R.string.proceed))

        // Create dialog
        val dialog = AlertDialogFragment.Factory.newInstance(
            message,
            title,
            buttons,
        ) { which: Int ->
            if (which == 1) {
                // Proceed (index 1) switches to password recovery and logs out; navigation to
                // change password happens only when a user id was entered, otherwise an inline
                // error asks for one.
                loginViewModel.loginMode = LoginViewModel.LoginType.PASSWORD_RECOVERY
                requireBaseActivity().hideKeyboard()
                loginViewModel.clearSession()
                if (!loginViewModel.userIdField.get().isNullOrEmpty()) {
                    AnalyticsTracker.trackPageView(
                        requireBaseActivity().navController,
                        PageView.CHANGE_PASSWORD_LAUNCH_USERNAME_PAGE
                    )
                    // navigate to change password fragment
                    authViewModel.navigate(R.id.change_password_fragment, loginViewModel.userIdField.get() ?: "")
                } else {
                    loginViewModel.loginErrorText.set(getString(R.string.forgot_password_login_required))
                }
            } else {
                // Any other button clears both the email and password fields.
                binding?.userIdEditText!!.setText("")
                binding?.passwordEditText!!.setText("")
            }
        }
        // Show the dialog fragment
        requireBaseActivity().showFragmentDialog(dialog, true)
    }

    /**
     * The bundle listener is registered in onCreate so it exists before any result is delivered;
     * restartMfaFlow defaults to false when the key is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResultListener { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            // launchWhenStarted holds the work until the fragment is at least STARTED, then
            // repeats the header copy and two-factor info request with no destination.
            lifecycleScope.launchWhenStarted {
                if (restartMfaFlow) {
                    sendAuthRequest(true, null)
                }
            }
        }
    }

    companion object {
        /**
         * Starting value for loginViewModel.failedAttempts, applied each time the view is created.
         */
        const val DEFAULT_VALUE = 0
    }
}
