/*
 * Drives the app's login and onboarding activities under Robolectric against the in-process
 * StandIn server, then checks both the screens reached and the server's state maps. The helpers
 * chain together: signUpSam clears any earlier registration with forgetSam, walks the sign-up
 * screens through identifySam, and hands back ActivityLogin on its sign-in screen. signInAsSam
 * then passes two-factor and returns ActivityMain, from which each onboarding test takes the
 * started ActivityOnboarding. at and step wait on the NavController destination and assert it by
 * resource entry name, so a failure names screens rather than ints. Because StandIn.server keeps
 * its state for the whole run, every test resets the member before signing up.
 */
package jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zenrador.fismobile.view.OnboardingSkipButtonView
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.show
import start.AppDriver.texts
import stub.StandIn

/** Sign-up from the landing screen and the onboarding after the first sign-in, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Before
    fun prepare() = AppDriver.prepare()

    @After
    fun stopTheAppsKoin() = AppDriver.stop()

    /**
     * Returns the live employee map from the server state, found by last name, so callers can both
     * read and remove its keys. The unchecked cast assumes "employees" is a list of mutable maps,
     * and first throws NoSuchElementException when no entry matches.
     */
    @Suppress("UNCHECKED_CAST")
    private fun employee(lastName: String) =
        (StandIn.server.state["employees"] as List<MutableMap<String, Any?>>).first { it["lastName"] == lastName }

    /**
     * Waits for the login NavController to reach id, then asserts by entry name with the screen's
     * texts as the message, so a mismatch shows where navigation stood and what it displayed.
     */
    private fun at(login: ActivityLogin, id: Int) {
        idleUntil { login.navController.currentDestination?.id == id }
        assertEquals(texts(login).toString(), login.resources.getResourceEntryName(id),
            login.navController.currentDestination?.id?.let(login.resources::getResourceEntryName))
    }

    /**
     * findViewById yields null when id is not in the current view tree, so setText would fail here
     * on the wrong screen.
     */
    private fun type(login: ActivityLogin, id: Int, text: String) = login.findViewById<EditText>(id).setText(text)

    /** From the landing screen's "Sign up": finds Sam Rivera (last name, tax id, birth date), verifies by email. */
    private fun identifySam(): ActivityLogin {
        val login = AppDriver.open(ActivityLogin::class.java)
        // Drains pending work before the click, so the landing screen handles the sign-up button.
        idleUntil()
        login.findViewById<View>(R.id.sign_up_button).performClick()
        at(login, R.id.sign_up_fragment)
        // The ids are used as they stand; per the method's comment, these three fields take the
        // last name, the tax id and the birth date in that order.
        type(login, R.id.sign_up_user_id_input, "Rivera")
        type(login, R.id.sign_up_password_input, "123-45-6789")
        type(login, R.id.sign_up_number_input, "07151990")
        show("sign up", login)
        login.findViewById<View>(R.id.sign_up_next_button).performClick()
        at(login, R.id.sign_up_verification_fragment)
        show("verification", login)
        login.findViewById<View>(R.id.continue_button).performClick()
        at(login, R.id.sign_up_verification_confirmation_fragment)
        show("code", login)
        // The code is read from the employee map's "sentCode" on the server. Filling the OTP view
        // alone moves on to credentials, with no button click.
        login.findViewById<ConfirmationCodeEditView>(R.id.otp_input).inputView.setText(employee("Rivera")["sentCode"] as String)
        at(login, R.id.sign_up_credentials_fragment)
        return login
    }

    /** Sam Rivera as the seed has him: no user yet (the stand-in keeps its state for the whole run). */
    @Suppress("UNCHECKED_CAST")
    private fun forgetSam() {
        // Drops every key sign-up writes onto the employee and the member with userId srivera, so
        // a later test in the same run can register again from the seed state.
        listOf("registeredUserId", "sentCode", "codeSentTo", "verified").forEach { employee("Rivera").remove(it) }
        (StandIn.server.state["members"] as MutableList<Map<String, Any?>>).removeAll { it["userId"] == "srivera" }
    }

    /** Signs Sam up from the landing screen; the confirmation screen's "Sign in" opens sign-in. */
    private fun signUpSam(): ActivityLogin {
        // Reset first, since identifySam and the callers' asserts expect an employee with no
        // registration yet.
        forgetSam()
        val login = identifySam()
        type(login, R.id.user_id_input, "srivera")
        type(login, R.id.password_validation_input, "Sunny#2024")
        // The password and its match are equal so the form's rules pass; the last test shows the
        // same form rejecting a short id.
        type(login, R.id.password_match_input, "Sunny#2024")
        show("credentials", login)
        idleUntil()
        // help_button is the control that moves credentials on to the questions screen; the last
        // test asserts it disabled while the rules fail.
        login.findViewById<View>(R.id.help_button).performClick()
        at(login, R.id.sign_up_questions_fragment)
        // Waits until a known question text appears, so the answers go into populated question
        // views.
        idleUntil { texts(login).any { it.contains("first pet") } }
        show("questions", login)
        // Every question block reuses R.id.sign_up_question_input, so the input is looked up
        // inside its own block. The answers are "answer 0" to "answer 3" by index.
        listOf(R.id.sign_up_question_1, R.id.sign_up_question_2, R.id.sign_up_question_3, R.id.sign_up_question_4).forEachIndexed { i, q ->
            login.findViewById<View>(q).findViewById<EditText>(R.id.sign_up_question_input).setText("answer $i")
        }
        login.findViewById<View>(R.id.sign_up_questions_submit_button).performClick()
        at(login, R.id.sign_up_confirmation_fragment)
        show("registered", login)
        // This returns to sign_in_fragment in the same ActivityLogin, which signInAsSam then
        // reuses.
        login.findViewById<View>(R.id.sign_up_confirmation_sign_in_button).performClick()
        at(login, R.id.sign_in_fragment)
        return login
    }

    /** Signs in on [login]'s sign-in screen through two-factor and opens the member's ActivityMain. */
    private fun signInAsSam(login: ActivityLogin): ActivityMain {
        // The visible EditTexts are taken in view-tree order: index 0 is the user id and index 1
        // the password. isShown drops inputs that stay in the tree while hidden.
        val fields = AppDriver.views(login.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
        fields[0].setText("srivera")
        fields[1].setText("Sunny#2024")
        AppDriver.button(login, "Sign in").performClick()
        // The two-factor code is read back from the server through sentCode; !! fails the test if
        // none was recorded for srivera.
        AppDriver.sendCode(login)
        AppDriver.enterCode(login, AppDriver.sentCode("srivera")!!)
        return AppDriver.next(login, ActivityMain::class.java)
    }

    /**
     * The views of [activity] and of the dialogs shown over it (onboarding's greeting and last step are dialogs);
     * not the latest dialog of the run, which may be the spinner of home loading under the onboarding.
     */
    private fun shown(activity: Activity): List<View> =
        AppDriver.views(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity === activity }.flatMap { AppDriver.views(it.window!!.decorView) }

    /**
     * Prints only the visible, non-blank texts of the activity and its own dialogs, joined by " |
     * ", as a trace in the test output.
     */
    private fun showAll(name: String, activity: Activity) =
        println("[$name] " + shown(activity).filter { it is TextView && it.isShown && it.text.isNotBlank() }.joinToString(" | ") { (it as TextView).text })

    @Test
    fun samSignsUpAndTheFirstSignInWithTheNewCredentialsOpensOnboarding() {
        // Both asserts read server state directly: the employee records the registered id, and the
        // member keeps the password that was typed.
        val main = signInAsSam(signUpSam())
        assertEquals("srivera", employee("Rivera")["registeredUserId"])
        assertEquals("Sunny#2024", StandIn.server.members.first { it["userId"] == "srivera" }["password"])
        // onboarding is due for the new member: ActivityMain opens it, greeting first
        val onboarding = AppDriver.next(main, ActivityOnboarding::class.java)
        // The greeting is a dialog, so shown is needed. Waiting for its continue_button ensures
        // the first screen is up before the destination is checked.
        idleUntil { shown(onboarding).any { it.id == R.id.continue_button && it.isShown } }
        showAll("onboarding", onboarding)
        assertEquals(R.id.greeting_onboarding_fragment, onboarding.navController.currentDestination?.id)
    }

    /** Clicks the shown view of [onboarding] (or of its dialog) with [id], or the shown text [label]. */
    private fun tap(onboarding: Activity, id: Int = View.NO_ID, label: String? = null) {
        // A view matches when it is shown and either its id equals id (ignored when NO_ID) or it
        // is a TextView whose text equals label exactly. If both are given, either one suffices.
        // For example, tap(o, label = "NO") clicks the first shown view whose text is "NO".
        val target = { v: View -> v.isShown && (id != View.NO_ID && v.id == id || label != null && (v as? TextView)?.text?.toString() == label) }
        idleUntil { shown(onboarding).any(target) }
        // shown is read again after the wait. first picks the earliest view in
        // activity-then-dialog order, so when texts repeat, the activity's view wins.
        shown(onboarding).first(target).performClick()
    }

    /**
     * Same pattern as at, for the onboarding: it waits, prints the screen's texts under the
     * destination's entry name, then asserts by name.
     */
    private fun step(onboarding: ActivityOnboarding, id: Int) {
        idleUntil { onboarding.navController.currentDestination?.id == id }
        showAll(onboarding.resources.getResourceEntryName(id), onboarding)
        assertEquals(onboarding.resources.getResourceEntryName(id),
            onboarding.navController.currentDestination?.id?.let(onboarding.resources::getResourceEntryName))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun samGoesThroughTheOnboardingToItsEndAndTheNextSignInGoesStraightHome() {
        val main = signInAsSam(signUpSam())
        val onboarding = AppDriver.next(main, ActivityOnboarding::class.java)
        tap(onboarding, R.id.continue_button)
        // the two-factor gate lets the new member choose the reimbursement method
        step(onboarding, R.id.fragment_reimbursement_method_selector)
        tap(onboarding, label = "Card")
        tap(onboarding, R.id.continue_button)
        step(onboarding, R.id.onboarding_add_email_address_fragment)
        // The email input is the first shown EditText of the screen and its dialogs.
        shown(onboarding).filterIsInstance<EditText>().first { it.isShown }.setText("sam.rivera@example.com")
        tap(onboarding, label = "Submit")
        step(onboarding, R.id.onboarding_add_mobile_phone_fragment)
        tap(onboarding, R.id.skip_button)
        step(onboarding, R.id.onboarding_medicine_cabinet_prompt_fragment)
        tap(onboarding, label = "NO")
        step(onboarding, R.id.onboarding_chronic_conditions_fragment)
        tap(onboarding, label = "NO")
        step(onboarding, R.id.onboarding_find_location_fragment)
        tap(onboarding, R.id.radio_true_location)
        tap(onboarding, R.id.button_submit_location)
        step(onboarding, R.id.onboarding_almost_done_fragment)
        tap(onboarding, R.id.continue_button)
        // The last continue finishes the onboarding activity. The wait and then the assert turn a
        // stall into a failure with a message.
        idleUntil { onboarding.isFinishing }
        assertTrue("the onboarding is closed over home", onboarding.isFinishing)

        // The member's nested maps show what onboarding saved: the profile email, and the
        // participant flags for location tracking and completed onboarding.
        val sam = StandIn.server.members.first { it["userId"] == "srivera" }
        val participant = sam["participant"] as Map<String, Any?>
        assertEquals("sam.rivera@example.com", (sam["profile"] as Map<String, Any?>)["email"])
        assertEquals(true, participant["locationTrackingOn"])
        assertEquals(true, participant["isOnboardingCompleted"])

        // the next sign-in (on the device the first one trusted) goes straight to home
        val again = AppDriver.next(AppDriver.signIn("Sunny#2024", "srivera"), ActivityMain::class.java)
        // The counter makes idleUntil run 20 idle rounds, giving ActivityMain time to start
        // onboarding if it were going to.
        var ticks = 0
        idleUntil { ++ticks > 20 }
        show("home again", again)
        // nextStartedActivity returns null once the queue is empty, which ends generateSequence.
        // The list then holds the class name of each activity started from again.
        val started = generateSequence { shadowOf(again).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), ActivityOnboarding::class.java.name !in started)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun samSkipsTheMethodAndAddsHisMobilePhoneWithTheCodeTextedToIt() {
        val onboarding = AppDriver.next(signInAsSam(signUpSam()), ActivityOnboarding::class.java)
        tap(onboarding, R.id.continue_button)
        step(onboarding, R.id.fragment_reimbursement_method_selector)
        tap(onboarding, R.id.skip_button)
        step(onboarding, R.id.onboarding_add_email_address_fragment)
        tap(onboarding, R.id.skip_button)
        step(onboarding, R.id.onboarding_add_mobile_phone_fragment)
        // The number the profile holds shows first; Sam types his new one over it.
        val number = { shown(onboarding).filterIsInstance<EditText>().first { it.isShown } }
        // Waits until the profile's number fills the field before overwriting it, so a late fill
        // cannot replace the typed number.
        idleUntil { number().text.toString() == "5559876543" }
        number().setText("5552017788")
        tap(onboarding, label = "Send code")
        step(onboarding, R.id.onboarding_add_mobile_phone_code_fragment)
        val sam = StandIn.server.members.first { it["userId"] == "srivera" }
        // Waits until a code is recorded, so the sentTo check reads the state the send produced.
        idleUntil { AppDriver.sentCode("srivera") != null }
        assertEquals("the code goes to the new number", "5552017788", (sam["twoFa"] as Map<String, Any?>)["sentTo"])
        // Entering the code into the OTP view alone triggers the check; no submit is tapped.
        onboarding.findViewById<ConfirmationCodeEditView>(R.id.otp_input).inputView.setText(AppDriver.sentCode("srivera"))
        // the checked code saves the phone and the onboarding goes on
        step(onboarding, R.id.onboarding_medicine_cabinet_prompt_fragment)
        // Only the newly typed number is stored as a mobile phone, not the one the profile showed
        // first.
        assertEquals(listOf("5552017788"), (sam["mobilePhones"] as List<Map<String, Any?>>).map { it["phoneNumber"] })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun samChoosesDirectDepositAndTheAccountHeEntersIsStoredForHim() {
        val onboarding = AppDriver.next(signInAsSam(signUpSam()), ActivityOnboarding::class.java)
        tap(onboarding, R.id.continue_button)
        step(onboarding, R.id.fragment_reimbursement_method_selector)
        tap(onboarding, label = "Direct deposit")
        tap(onboarding, R.id.continue_button)
        step(onboarding, R.id.profile_withdrawal_account_fragment)
        // A confirmation that differs from its account number gets the form's message and nothing is sent.
        val mismatch = onboarding.getString(R.string.hsa_contributions_account_save_error)
        // The account numbers differ only in their last two digits. The form shows its save-error
        // string and the profile keeps no bankAccountNumber.
        mapOf(R.id.account_number to "90817263", R.id.confirm_account_number to "90817236", R.id.routing_number to "011000015",
            R.id.confirm_routing_number to "011000015").forEach { (id, text) -> onboarding.findViewById<EditText>(id).setText(text) }
        tap(onboarding, R.id.submit_button)
        idleUntil { shown(onboarding).any { (it as? TextView)?.text?.toString() == mismatch } }
        assertTrue(shown(onboarding).any { (it as? TextView)?.text?.toString() == mismatch })
        assertEquals(null, (StandIn.server.members.first { it["userId"] == "srivera" }["profile"] as Map<String, Any?>)["bankAccountNumber"])
        // The error dialog is taken as the latest showing dialog of this activity with that text,
        // and it is dismissed so it cannot cover the next submit.
        ShadowDialog.getShownDialogs().last { dialog -> dialog.isShowing && dialog.ownerActivity === onboarding &&
            AppDriver.views(dialog.window!!.decorView).any { (it as? TextView)?.text?.toString() == mismatch } }.dismiss()
        // The account fields now match but the routing fields are empty, so the request reaches
        // the server, which answers with the required-numbers message.
        mapOf(R.id.bank_name to "Harbor Credit Union", R.id.account_number to "44556677", R.id.confirm_account_number to "44556677",
            R.id.routing_number to "", R.id.confirm_routing_number to "").forEach { (id, text) -> onboarding.findViewById<EditText>(id).setText(text) }
        tap(onboarding, R.id.submit_button)
        // without a routing number the server refuses the account, and the form stays
        idleUntil { shown(onboarding).any { (it as? TextView)?.text?.toString() == "The bank account and routing numbers are required." } }
        showAll("refused", onboarding)
        assertTrue(shown(onboarding).any { (it as? TextView)?.text?.toString() == "The bank account and routing numbers are required." })
        ShadowDialog.getShownDialogs().last { dialog -> dialog.isShowing && dialog.ownerActivity === onboarding &&
            AppDriver.views(dialog.window!!.decorView).any { (it as? TextView)?.text?.toString() == "The bank account and routing numbers are required." } }.dismiss()
        // After the refusal the NavController is still on the account form.
        assertEquals(R.id.profile_withdrawal_account_fragment, onboarding.navController.currentDestination?.id)
        listOf(R.id.routing_number, R.id.confirm_routing_number).forEach { onboarding.findViewById<EditText>(it).setText("011000015") }
        // The Savings choice is stored in the profile as "SAVINGS", as the final assert checks.
        tap(onboarding, label = "Savings")
        tap(onboarding, R.id.submit_button)
        // stored, the onboarding goes on to its next step
        step(onboarding, R.id.onboarding_add_email_address_fragment)
        val profile = StandIn.server.members.first { it["userId"] == "srivera" }["profile"] as Map<String, Any?>
        // Checking all four fields in one list makes a single failure show every stored value.
        assertEquals(listOf("Harbor Credit Union", "44556677", "011000015", "SAVINGS"),
            listOf(profile["bankName"], profile["bankAccountNumber"], profile["bankRoutingNumber"], profile["bankAccountType"]))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun samAnswersYesToChronicConditionsPicksHisAndTheOnboardingGoesOn() {
        val onboarding = AppDriver.next(signInAsSam(signUpSam()), ActivityOnboarding::class.java)
        tap(onboarding, R.id.continue_button)
        // step asserts each screen before its skip_button is tapped, so the loop fails at the
        // first screen out of order.
        for (skipped in listOf(R.id.fragment_reimbursement_method_selector, R.id.onboarding_add_email_address_fragment, R.id.onboarding_add_mobile_phone_fragment)) {
            step(onboarding, skipped)
            tap(onboarding, R.id.skip_button)
        }
        step(onboarding, R.id.onboarding_medicine_cabinet_prompt_fragment)
        tap(onboarding, label = "NO")
        step(onboarding, R.id.onboarding_chronic_conditions_fragment)
        tap(onboarding, label = "YES")
        step(onboarding, R.id.conditions_fragment)
        tap(onboarding, label = "Asthma")
        tap(onboarding, label = "Save conditions")
        step(onboarding, R.id.onboarding_find_location_fragment)
        val stored = StandIn.server.members.first { it["userId"] == "srivera" }["dependentConditions"] as List<Map<String, Any?>>
        // Maps each dependentConditions entry to its condition display names. Exactly one entry
        // holding only "Asthma" must be stored.
        assertEquals(listOf(listOf("Asthma")), stored.map { (it["conditions"] as List<Map<String, Any?>>).map { c -> c["displayName"] } })
    }

    @Test
    fun anUnknownMemberIsNotLetThroughAndCredentialsOutsideTheRulesCannotBeSubmitted() {
        // The reset ensures "sentCode" is absent, so the check below proves that no code was sent.
        forgetSam()
        val login = AppDriver.open(ActivityLogin::class.java)
        idleUntil()
        login.findViewById<View>(R.id.sign_up_button).performClick()
        at(login, R.id.sign_up_fragment)
        type(login, R.id.sign_up_user_id_input, "Rivera")
        // Only the tax id differs from identifySam's, so the identification fails and the screen
        // stays.
        type(login, R.id.sign_up_password_input, "999-99-9999")
        type(login, R.id.sign_up_number_input, "07151990")
        login.findViewById<View>(R.id.sign_up_next_button).performClick()
        var ticks = 0
        // Runs 40 idle rounds rather than waiting on a condition, because the expected outcome is
        // that nothing changes.
        idleUntil { ++ticks > 40 }
        show("unknown", login)
        assertEquals(R.id.sign_up_fragment, login.navController.currentDestination?.id)
        assertEquals(null, employee("Rivera")["sentCode"])

        val known = identifySam()
        // A three-character user id breaks the 6-to-12 rule stated in the asserted message.
        type(known, R.id.user_id_input, "sam")
        type(known, R.id.password_validation_input, "sunny2024")
        type(known, R.id.password_match_input, "sunny2024")
        idleUntil()
        show("credentials", known)
        assertTrue(texts(known).toString(), "User ID must be 6 to 12 characters long." in texts(known))
        // The disabled help_button keeps the questions screen, and so registration, out of reach.
        assertEquals(false, known.findViewById<View>(R.id.help_button).isEnabled)
    }
}
