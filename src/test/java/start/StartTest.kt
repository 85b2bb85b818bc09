package start

import com.flex.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.AppDriver.idleUntil
import start.AppDriver.show
import start.AppDriver.texts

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
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun signsInWithTheSeedUserThroughTwoFactorAndShowsTheMembersHome() {
        val main = AppDriver.signInToHome()
        assertEquals(R.id.home_fragment, main.navController.currentDestination?.id)
        val home = texts(main)
        assertTrue(home.toString(), "Jane" in home)
        assertTrue(home.toString(), home.any { it.contains("Health Savings Account") && it.contains("$2,450.75") })
    }

    @Test
    fun theBottomMenuOpensItsTab() {
        val main = AppDriver.signInToHome()
        main.binding!!.bottomMenu.selectedItemId = R.id.funding_calculator_graph
        idleUntil { main.navController.currentDestination?.parent?.id == R.id.funding_calculator_graph }
        show("funding calculator", main)
        assertEquals(R.id.funding_calculator_graph, main.navController.currentDestination?.parent?.id)
    }

    @Test
    fun aWrongPasswordShowsTheCodesErrorAndStaysOnSignIn() {
        val login = AppDriver.signIn("wrong")
        val error = "The user ID or password you entered is incorrect."
        idleUntil { texts(login).any { it.contains(error) } }
        show("sign in", login)
        assertTrue(texts(login).toString(), texts(login).any { it.contains(error) })
        assertEquals(R.id.sign_in_fragment, login.navController.currentDestination?.id)
    }
}
