package jobs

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
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.show
import start.AppDriver.texts
import start.AppDriver.views
import stub.StandIn

/**
 * Bill pay, repayment and cards, from the program's start on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class BillPayTest {

    @Before
    fun prepare() = AppDriver.prepare()

    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun listsTheScheduledPaymentsAndCancelsOneAfterTheConfirmDialog() {
        val main = AppDriver.signInToHome()
        // What the side menu's "Scheduled Payments" item does (the side menu has no items in the build yet).
        main.navigateTo(R.id.bill_pay_list)
        idleUntil { texts(main).contains("City Dental Care") }
        show("bill pay", main)
        assertTrue(texts(main).containsAll(listOf("City Dental Care", "$180.00", "Jane Doe", "$45.50", "Scheduled")))

        // "Cancel payment" in the menu shows a cancel button on each scheduled payment's row.
        val menuTitle = views(main.window.decorView).first { it is TextView && it !is Button && it.isShown && it.text == "Cancel payment" }
        generateSequence(menuTitle) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idleUntil()
        val cancelButtons = views(main.window.decorView).filterIsInstance<Button>().filter { it.isShown && it.text == "Cancel payment" }
        assertEquals(2, cancelButtons.size)
        cancelButtons.first().performClick()
        var confirm: DialogFragment? = null
        idleUntil { confirm = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull(); confirm?.dialog != null }
        val dialogView = confirm!!.dialog!!.window!!.decorView
        val dialogTexts = views(dialogView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        println("[confirm] " + dialogTexts.joinToString(" | "))
        assertTrue(dialogTexts.contains("Are you sure you want to cancel this payment?"))
        views(dialogView).filterIsInstance<Button>().first { it.text == "Yes" }.performClick()

        @Suppress("UNCHECKED_CAST")
        val stored = (StandIn.server.members.first { it["userId"] == "jdoe" }["scheduledPayments"] as List<Map<String, Any?>>)
            .first { it["payeeName"] == "City Dental Care" }
        idleUntil { stored["viewBillPayItemStatus"] == "CANCELLED" && texts(main).contains("Cancelled") }
        show("bill pay", main)
        assertEquals("CANCELLED", stored["viewBillPayItemStatus"])
        assertTrue(texts(main).contains("Cancelled"))
    }
}
