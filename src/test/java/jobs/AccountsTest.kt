package jobs

import android.view.View
import com.flex.fismobile.R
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
import start.AppDriver.show
import start.AppDriver.texts

/** The jobs of the accounts area, from the program's start on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    @Before
    fun prepare() = AppDriver.prepare()

    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun theAccountsTabListsTheMembersAccountsFromTheServer() {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.accounts_graph).performClick()
        idleUntil { texts(main).any { it.contains("Health Care FSA") } }
        show("accounts", main)
        assertEquals(R.id.accounts_fragment, main.navController.currentDestination?.id)
        val shown = texts(main)
        assertTrue(shown.toString(), shown.any { it.contains("Health Savings Account") })
        assertTrue(shown.toString(), shown.any { it.contains("Health Care FSA") })
    }
}
