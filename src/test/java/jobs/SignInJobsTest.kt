package jobs

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.extensions.Preferences
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.texts
import start.AppDriver.views
import stub.StandIn

/** Sign-in jobs from the program's start (issue 7): remember me, a locked account, a wrong code. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    private val member get() = StandIn.server.members.first { it["userId"] == "jdoe" }

    @Before
    fun prepare() = AppDriver.prepare()

    @After
    fun unlockAndStop() {
        member["locked"] = false
        member["failedLogons"] = 0
        stopKoin()
    }

    /** Texts of the activity's window and of the dialogs it shows. */
    private fun allTexts(activity: FragmentActivity): List<String> = texts(activity) +
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }
            .flatMap { views(it) }.filterIsInstance<android.widget.TextView>().mapNotNull { it.text?.toString() }

    @Test
    fun rememberMeKeepsTheUserIdInTheSavedList() {
        val login = AppDriver.signIn("Passw0rd!") { views(it.window.decorView).filterIsInstance<SwitchCompat>().first().isChecked = true }
        AppDriver.sendCode(login)
        AppDriver.enterCode(login, AppDriver.sentCode()!!)
        AppDriver.next(login, ActivityMain::class.java)
        assertTrue(Preferences.getUsernameIdList().toString(), "jdoe" in Preferences.getUsernameIdList())
    }

    @Test
    fun aLockedAccountEndsOnTheUnsuccessfulSignInScreen() {
        member["locked"] = true
        val login = AppDriver.signIn("Passw0rd!")
        val title = login.getString(R.string.login_unsuccessful)
        idleUntil { title in allTexts(login) }
        assertTrue(allTexts(login).toString(), title in allTexts(login))
        assertEquals(R.id.unable_proceed_login_fragment, login.navController.currentDestination?.id)
    }

    @Test
    fun aWrongTwoFactorCodeShowsTheErrorAndDoesNotSignIn() {
        val login = AppDriver.signIn("Passw0rd!")
        AppDriver.sendCode(login)
        AppDriver.enterCode(login, if (AppDriver.sentCode() == "000000") "111111" else "000000")
        val error = login.getString(R.string.two_fa_code_not_valid)
        idleUntil { allTexts(login).any { it.contains(error) } }
        assertTrue(allTexts(login).toString(), allTexts(login).any { it.contains(error) })
        assertEquals(null, org.robolectric.Shadows.shadowOf(login as Activity).nextStartedActivity?.component?.className?.takeIf { it == ActivityMain::class.java.name })
    }
}
