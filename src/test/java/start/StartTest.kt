package start

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import app.extensions.LocalizedStrings
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver.idleUntil
import start.AppDriver.show
import start.AppDriver.texts
import start.AppDriver.views

/**
 * The program's start as a person meets it: the launcher activity (ActivityLogin) under
 * Robolectric against the stand-in server, printing the texts of each screen on the way (the
 * README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun prepare() = AppDriver.prepare()

    @After
    fun stopTheAppsKoin() = AppDriver.stop()

    @Test
    fun signsInWithTheSeedUserThroughTwoFactorAndShowsTheMembersHome() {
        val main = AppDriver.signInToHome()
        assertEquals(R.id.home_fragment, main.navController.currentDestination?.id)
        // The member's profile comes with its own call, which may end after the accounts.
        idleUntil { "Jane" in texts(main) }
        val home = texts(main)
        assertTrue(home.toString(), "Jane" in home)
        // The balance must appear in the same text as the account name, so a balance shown
        // anywhere else does not pass.
        assertTrue(home.toString(), home.any { it.contains("Health Savings Account") && it.contains("$2,450.75") })
    }

    @Test
    fun theBottomMenuOpensItsTab() {
        val main = AppDriver.signInToHome()
        main.binding!!.bottomMenu.selectedItemId = R.id.funding_calculator_graph
        // A tab's graph is the parent of whichever destination it shows, so the wait checks the
        // parent's id rather than one fragment's.
        idleUntil { main.navController.currentDestination?.parent?.id == R.id.funding_calculator_graph }
        show("funding calculator", main)
        assertEquals(R.id.funding_calculator_graph, main.navController.currentDestination?.parent?.id)
    }

    @Test
    fun theSideMenuOpensItsDestinationAfterTheDrawerCloses() {
        val main = AppDriver.signInToHome()
        val drawer = main.binding!!.drawer
        main.findViewById<View>(R.id.home_menu_button).performClick() // home's own menu button
        // Robolectric draws no frames: drawerFrames steps 40 frames of 16 ms each (640 ms) so the
        // drawer's slide ends before isDrawerOpen is asked.
        AppDriver.drawerFrames(main)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        (AppDriver.sideMenuRow(main, "FAQ").parent as View).performClick()
        AppDriver.drawerFrames(main)
        idleUntil { main.navController.currentDestination?.id == R.id.faq_fragment }
        show("side menu: FAQ", main)
        assertEquals(R.id.faq_fragment, main.navController.currentDestination?.id)
        // The destination opens only once the drawer has closed, so both must hold after the last
        // frames.
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START))
        // The title is the member's language string, loaded by the profile home asks for.
        assertTrue(views(main.window.decorView).any { it is Toolbar && it.title == "FAQ" })
    }

    @Test
    fun theHeaderIconsShowOnATabAndOpenTheSideMenuTheProfileHubAndSignOut() {
        val main = AppDriver.signInToHome()
        val drawer = main.binding!!.drawer
        val frames = { AppDriver.drawerFrames(main) }
        // Asserts the icon is shown before the test uses it, so a hidden header icon fails here.
        fun icon(id: Int) = main.findViewById<View>(id).also { assertTrue(it.isShown) }
        main.findViewById<View>(R.id.accounts_graph).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.accounts_fragment }
        icon(R.id.header_alert_icon)
        icon(R.id.header_menu).performClick()
        frames()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        drawer.closeDrawers()
        frames()
        icon(R.id.header_profile).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.profile2_fragment }
        show("profile hub", main)
        // Waits for the loaded "ok" string so the sign-out dialog's button reads "OK" when
        // tapInDialog looks for it.
        idleUntil { LocalizedStrings.get("ok").isNotEmpty() }
        icon(R.id.header_logout).performClick()
        AppDriver.tapInDialog(main, "OK")
        // Signing out clears the session and starts ActivityLogin.
        assertEquals(null, main.sessionManager.currentSession)
        assertEquals(ActivityLogin::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun aWrongPasswordShowsTheCodesErrorAndStaysOnSignIn() {
        // signIn only clicks "Sign in" and returns, so the error text is awaited next.
        val login = AppDriver.signIn("wrong")
        val error = "The user ID or password you entered is incorrect."
        idleUntil { texts(login).any { it.contains(error) } }
        show("sign in", login)
        assertTrue(texts(login).toString(), texts(login).any { it.contains(error) })
        assertEquals(R.id.sign_in_fragment, login.navController.currentDestination?.id)
    }
}
