package jobs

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

/** The jobs of the account activity area (issue 10), each from the program's start on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    @Before
    fun prepare() = AppDriver.prepare()

    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun theActivityTabListsTheMembersClaimsAndTransactionsFromTheServer() {
        val main = AppDriver.signInToHome()
        // The bottom menu's account activity tab (ClickDispatcher kind 25) navigates to its graph.
        main.navigateTo(R.id.account_activity_graph)
        idleUntil { texts(main).any { it.contains("Card purchase") } }
        show("account activity", main)
        assertEquals(R.id.account_activity_fragment, main.navController.currentDestination?.id)
        val shown = texts(main)
        assertTrue(shown.toString(), "Card purchase" in shown && "$42.50" in shown && "02/10/2026" in shown)
    }
}
