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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    fun stopTheAppsKoin() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    private fun employee(lastName: String) =
        (StandIn.server.state["employees"] as List<MutableMap<String, Any?>>).first { it["lastName"] == lastName }

    private fun at(login: ActivityLogin, id: Int) {
        idleUntil { login.navController.currentDestination?.id == id }
        assertEquals(texts(login).toString(), login.resources.getResourceEntryName(id),
            login.navController.currentDestination?.id?.let(login.resources::getResourceEntryName))
    }

    private fun type(login: ActivityLogin, id: Int, text: String) = login.findViewById<EditText>(id).setText(text)

    /** From the landing screen's "Sign up": finds Sam Rivera (last name, tax id, birth date), verifies by email. */
    private fun identifySam(): ActivityLogin {
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        idleUntil()
        login.findViewById<View>(R.id.sign_up_button).performClick()
        at(login, R.id.sign_up_fragment)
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
        login.findViewById<ConfirmationCodeEditView>(R.id.otp_input).inputView.setText(employee("Rivera")["sentCode"] as String)
        at(login, R.id.sign_up_credentials_fragment)
        return login
    }

    /** Sam Rivera as the seed has him: no user yet (the stand-in keeps its state for the whole run). */
    @Suppress("UNCHECKED_CAST")
    private fun forgetSam() {
        listOf("registeredUserId", "sentCode", "codeSentTo", "verified").forEach { employee("Rivera").remove(it) }
        (StandIn.server.state["members"] as MutableList<Map<String, Any?>>).removeAll { it["userId"] == "srivera" }
    }

    /** Signs Sam up from the landing screen; the confirmation screen's "Sign in" opens sign-in. */
    private fun signUpSam(): ActivityLogin {
        forgetSam()
        val login = identifySam()
        type(login, R.id.user_id_input, "srivera")
        type(login, R.id.password_validation_input, "Sunny#2024")
        type(login, R.id.password_match_input, "Sunny#2024")
        show("credentials", login)
        idleUntil()
        login.findViewById<View>(R.id.help_button).performClick()
        at(login, R.id.sign_up_questions_fragment)
        idleUntil { texts(login).any { it.contains("first pet") } }
        show("questions", login)
        listOf(R.id.sign_up_question_1, R.id.sign_up_question_2, R.id.sign_up_question_3, R.id.sign_up_question_4).forEachIndexed { i, q ->
            login.findViewById<View>(q).findViewById<EditText>(R.id.sign_up_question_input).setText("answer $i")
        }
        login.findViewById<View>(R.id.sign_up_questions_submit_button).performClick()
        at(login, R.id.sign_up_confirmation_fragment)
        show("registered", login)
        login.findViewById<View>(R.id.sign_up_confirmation_sign_in_button).performClick()
        at(login, R.id.sign_in_fragment)
        return login
    }

    /** Signs in on [login]'s sign-in screen through two-factor and opens the member's ActivityMain. */
    private fun signInAsSam(login: ActivityLogin): ActivityMain {
        val fields = AppDriver.views(login.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
        fields[0].setText("srivera")
        fields[1].setText("Sunny#2024")
        AppDriver.button(login, "Sign in").performClick()
        AppDriver.sendCode(login)
        AppDriver.enterCode(login, AppDriver.sentCode("srivera")!!)
        return AppDriver.next(login, ActivityMain::class.java)
    }

    /** The views of [activity] and of the dialog shown over it (onboarding's greeting and last step are dialogs). */
    private fun shown(activity: Activity): List<View> =
        AppDriver.views(activity.window.decorView) +
            (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(AppDriver::views) ?: emptyList())

    private fun showAll(name: String, activity: Activity) =
        println("[$name] " + shown(activity).filter { it is TextView && it.isShown && it.text.isNotBlank() }.joinToString(" | ") { (it as TextView).text })

    @Test
    fun samSignsUpAndTheFirstSignInWithTheNewCredentialsOpensOnboarding() {
        val main = signInAsSam(signUpSam())
        assertEquals("srivera", employee("Rivera")["registeredUserId"])
        assertEquals("Sunny#2024", StandIn.server.members.first { it["userId"] == "srivera" }["password"])
        // onboarding is due for the new member: ActivityMain opens it, greeting first
        val onboarding = AppDriver.next(main, ActivityOnboarding::class.java)
        idleUntil { shown(onboarding).any { it.id == R.id.continue_button && it.isShown } }
        showAll("onboarding", onboarding)
        assertEquals(R.id.greeting_onboarding_fragment, onboarding.navController.currentDestination?.id)
    }

    @Test
    fun anUnknownMemberIsNotLetThroughAndCredentialsOutsideTheRulesCannotBeSubmitted() {
        forgetSam()
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        idleUntil()
        login.findViewById<View>(R.id.sign_up_button).performClick()
        at(login, R.id.sign_up_fragment)
        type(login, R.id.sign_up_user_id_input, "Rivera")
        type(login, R.id.sign_up_password_input, "999-99-9999")
        type(login, R.id.sign_up_number_input, "07151990")
        login.findViewById<View>(R.id.sign_up_next_button).performClick()
        var ticks = 0
        idleUntil { ++ticks > 40 }
        show("unknown", login)
        assertEquals(R.id.sign_up_fragment, login.navController.currentDestination?.id)
        assertEquals(null, employee("Rivera")["sentCode"])

        val known = identifySam()
        type(known, R.id.user_id_input, "sam")
        type(known, R.id.password_validation_input, "sunny2024")
        type(known, R.id.password_match_input, "sunny2024")
        idleUntil()
        show("credentials", known)
        assertTrue(texts(known).toString(), "User ID must be 6 to 12 characters long." in texts(known))
        assertEquals(false, known.findViewById<View>(R.id.help_button).isEnabled)
    }
}
