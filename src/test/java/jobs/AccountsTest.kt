package jobs

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.flex.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.show
import start.AppDriver.texts
import start.AppDriver.views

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
        assertTrue(shown.toString(), shown.none { it == "Dormant" })
    }

    @Test
    fun theStoreShortcutAsksFirstThenOpensTheServersStoreLink() {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.accounts_graph).performClick()
        idleUntil { main.findViewById<View>(R.id.overlay)?.isShown == true }
        main.findViewById<View>(R.id.header_action).performClick()
        main.findViewById<View>(R.id.icon_left).performClick()
        var confirm: DialogFragment? = null
        idleUntil { confirm = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull(); confirm?.dialog != null }
        val dialogView = confirm!!.dialog!!.window!!.decorView
        val dialogTexts = views(dialogView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        println("[store] " + dialogTexts.joinToString(" | "))
        assertTrue(dialogTexts.toString(), dialogTexts.any { it.contains("fsastore.com") })
        views(dialogView).filterIsInstance<Button>().first { it.text == "Yes" }.performClick()
        idleUntil()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("fsastore.com", opened.data?.host)
        assertEquals("acme", opened.data?.getQueryParameter("utm_source"))
    }
}
