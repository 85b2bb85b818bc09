package start

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.StandIn

/**
 * The program's start as a person meets it: the launcher activity (ActivityLogin) under
 * Robolectric against the stand-in server, printing the texts of each screen on the way (the
 * README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun startServerOnANetworkWithInternet() {
        // A device the stand-in does not trust yet, whatever earlier tests of this run signed in with.
        @Suppress("UNCHECKED_CAST")
        ((StandIn.server.members.first { it["userId"] == "jdoe" }["twoFa"] as Map<String, Any?>)["trustedDevices"] as MutableList<Any?>).clear()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopTheAppsKoin() = stopKoin()

    /** Runs the main looper until [done] (network answers come on other threads), at most ~20 s. */
    private fun idleUntil(done: () -> Boolean = { true }) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }
            .mapNotNull { (it as TextView).text?.toString()?.takeIf(String::isNotBlank) }

    private fun show(name: String, activity: Activity) = println("[$name] " + texts(activity).joinToString(" | "))

    private fun signIn(password: String): ActivityLogin {
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        idleUntil()
        show("landing", login)
        login.findViewById<View>(R.id.sign_in_button).performClick()
        idleUntil()
        val fields = views(login.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("jdoe")
        fields[1].setText(password)
        show("sign in", login)
        views(login.window.decorView).filterIsInstance<Button>().first { it.text == "Sign in" }.performClick()
        return login
    }

    @Test
    fun signsInWithTheSeedUserThroughTwoFactorAndShowsTheMembersHome() {
        val login = signIn("Passw0rd!")
        idleUntil { login.navController.currentDestination?.id == R.id.two_factor_select_code_delivery_fragment }
        show("two-factor", login)
        login.findViewById<CheckBox>(R.id.checkbox1).isChecked = true
        login.findViewById<View>(R.id.send_call_button).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.two_factor_login_enter_code_fragment }
        show("enter code", login)

        // The stand-in "sends" the code by keeping it with the member.
        @Suppress("UNCHECKED_CAST")
        val sentCode = (StandIn.server.members.first { it["userId"] == "jdoe" }["twoFa"] as Map<String, Any?>)["sentCode"] as String
        login.findViewById<ConfirmationCodeEditView>(R.id.otp_input).inputView.setText(sentCode)
        var started: Intent? = null
        idleUntil {
            started = started ?: shadowOf(login).nextStartedActivity?.takeIf { it.component?.className == ActivityMain::class.java.name }
            started != null
        }

        val main = Robolectric.buildActivity(ActivityMain::class.java, started).setup().get()
        idleUntil { texts(main).any { it.contains("Health Savings Account") } }
        show("home", main)
        assertEquals(R.id.home_fragment, main.navController.currentDestination?.id)
        val home = texts(main)
        assertTrue(home.toString(), "Jane" in home)
        assertTrue(home.toString(), home.any { it.contains("Health Savings Account") && it.contains("$2,450.75") })
    }

    @Test
    fun aWrongPasswordShowsTheCodesErrorAndStaysOnSignIn() {
        val login = signIn("wrong")
        val error = "The user ID or password you entered is incorrect."
        idleUntil { texts(login).any { it.contains(error) } }
        show("sign in", login)
        assertTrue(texts(login).toString(), texts(login).any { it.contains(error) })
        assertEquals(R.id.sign_in_fragment, login.navController.currentDestination?.id)
    }
}
