/*
 * Base of the security-question screen outside the sign-in flow (the settings' password change,
 * SettingsChallengeFragment). The screen is the sign-in one (login.BaseSignInFragment: questions
 * of the user id in LoginViewModel.userIdField, answers sent to challenge/answers); this base
 * names its outcomes as the settings screen does:
 * - onChangePasswordClicked: the answers were accepted (they are kept for the password change).
 * - onUnableToProceed: the account is locked, or too many attempts.
 * - onCancelClicked: cancel (or back while isBackAllowed).
 * - onBackPressed: the verification timed out; the flow goes back.
 */
package challenge

import login.BaseSignInFragment

abstract class ChallengeFragment : BaseSignInFragment() {

    abstract val isBackAllowed: Boolean

    abstract fun onUnableToProceed()

    abstract fun onBackPressed()

    abstract fun onChangePasswordClicked()

    abstract fun onCancelClicked()

    override val backEnabled: Boolean
        get() = isBackAllowed

    override fun onNavigateNext() = onUnableToProceed()

    override fun onResetForm() = onCancelClicked()

    override fun onLockedOut() = onChangePasswordClicked()

    override fun restartFlow() = onBackPressed()
}
