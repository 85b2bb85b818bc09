package jobs

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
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

    private fun dialogViews(main: ActivityMain): List<View> =
        main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.flatMap { views(it) }

    /** The accounts tab lists the member's accounts; its store shortcut asks before leaving for the store. */
    @Test
    fun theAccountsTabListsTheMembersAccountsAndItsStoreShortcutAsksBeforeLeaving() {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.accounts_graph).performClick()
        idleUntil { texts(main).any { it.contains("Health Care FSA") } }
        show("accounts", main)
        assertEquals(R.id.accounts_fragment, main.navController.currentDestination?.id)
        val shown = texts(main)
        assertTrue(shown.toString(), shown.any { it.contains("Health Savings Account") })
        assertTrue(shown.toString(), shown.any { it.contains("Health Care FSA") })

        main.findViewById<View>(R.id.icon_right).performClick()
        idleUntil { dialogViews(main).any { it is Button && it.text == "Yes" } }
        val dialog = dialogViews(main)
        println("[store dialog] " + dialog.filterIsInstance<android.widget.TextView>().map { it.text }.filter { it.isNotBlank() })
        dialog.filterIsInstance<Button>().first { it.text == "Yes" }.performClick()
        idleUntil()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("shopwealthcare.com", opened?.data?.host)
    }
}
