package jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import start.AppDriver.show
import start.AppDriver.texts
import stub.StandIn
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment

/** The jobs of the account activity area (issue 10), each from the program's start on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    @Before
    fun prepare() = AppDriver.prepare()

    @After
    fun stopTheAppsKoin() = stopKoin()

    /** Opens the account activity tab: the bottom menu's item (ClickDispatcher kind 25) navigates to its graph. */
    private fun openActivity(): ActivityMain {
        val main = AppDriver.signInToHome()
        main.navigateTo(R.id.account_activity_graph)
        idleUntil { texts(main).any { it.contains("Card purchase") } }
        show("account activity", main)
        return main
    }

    /** Taps the shown view with [text] (a row or menu item: its nearest clickable ancestor). */
    private fun tap(activity: Activity, text: String) {
        var view: View? = AppDriver.views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idleUntil()
    }

    @Test
    fun theActivityTabListsTheMembersClaimsAndTransactionsFromTheServer() {
        val main = openActivity()
        assertEquals(R.id.account_activity_fragment, main.navController.currentDestination?.id)
        val shown = texts(main)
        assertTrue(shown.toString(), "Card purchase" in shown && "$42.50" in shown && "02/10/2026" in shown)
    }

    @Test
    fun historicalActivityListsTheActivityOfTheAccountsReassociatedFrom() {
        val main = openActivity()
        tap(main, "Historical account activity")
        idleUntil { texts(main).any { it.contains("Orthodontics") } }
        show("historical activity", main)
        assertEquals(R.id.historical_account_activity_fragment, main.navController.currentDestination?.id)
        val shown = texts(main)
        assertTrue(shown.toString(), "Orthodontics" in shown && "$480.00" in shown && "Card purchase" !in shown)
    }

    /** Ticks the activity item [description] under "Mark as paid" and submits it to the mark-as-paid screen. */
    private fun markAsPaidScreen(main: ActivityMain, description: String) {
        tap(main, "Mark as paid")
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil()
        show("to mark as paid", main)
        tap(main, description)
        main.findViewById<View>(R.id.submit_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.mark_as_paid_fragment }
        show("mark as paid", main)
    }

    /** Confirms the mark-as-paid screen and returns the server's status of [description] once back on the list. */
    @Suppress("UNCHECKED_CAST")
    private fun confirm(main: ActivityMain, description: String): Any? {
        tap(main, "Yes")
        idleUntil { main.navController.currentDestination?.id == R.id.account_activity_fragment && texts(main).any { it.contains("Card purchase") } }
        return (StandIn.server.members.first { it["userId"] == "jdoe" }["activity"] as List<Map<String, Any?>>)
            .first { it["Description"] == description }["DisplayStatus"]
    }

    /** The second confirmation unmarks it: the list was read again from the server with the item marked. */
    @Test
    fun markingAnExpensePaidIsStoredOnTheServerAndThenUnmarksIt() {
        val main = openActivity()
        markAsPaidScreen(main, "Eye exam")
        assertEquals("Paid Out of Pocket", confirm(main, "Eye exam"))
        markAsPaidScreen(main, "Eye exam")
        assertEquals("Eligible for Reimbursement", confirm(main, "Eye exam"))
    }

    /** Accounts tab, the HSA's "Transactions": the account screen's transactions page lists the account's transactions from the server. */
    @Test
    fun theAccountsTransactionsPageListsItsTransactionsFromTheServer() {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, "Transactions")
        val page = main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<TransactionsFragment>().single()
        idleUntil { AppDriver.views(page.requireView()).any { it is TextView && it.isShown && it.text == "Pharmacy purchase" } }
        show("transactions", main)
        assertEquals("Transactions", main.findViewById<TextView>(R.id.action_title).text)
        val shown = AppDriver.views(page.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.toString(), "Pharmacy purchase" in shown && "$18.75" in shown && "Vision center" !in shown)
    }
}
