/*
 * Drives the signed-in app under Robolectric from home into bill pay, cards, online repayment, HSA
 * contributions and the profile's withdrawal account and reimbursement method. Each test then
 * checks both the views shown and the member record that StandIn.server keeps for user jdoe. Each
 * test signs in through AppDriver after prepare has run, acts on views found by their text or id,
 * and waits with idleUntil until navigation, the server's data or the views catch up before it
 * asserts. Tests that change the shared member record copy the part they touch and put it back in
 * a finally block, or set the field back at their end, so tests that run later see the seeded
 * data. Private helpers find card rows, dialogs and row texts, open the cards list and walk the
 * profile screens to the withdrawal account form.
 */
package jobs

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import loading.LoadingDialogFragment
import androidx.recyclerview.widget.RecyclerView
import cards.ui.CardListAdapter
import app.extensions.LocalizedStrings
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import com.zenrador.fismobile.view.CurrencyEditTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.show
import start.AppDriver.texts
import start.AppDriver.views
import stub.StandIn
import java.text.NumberFormat
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Bill pay, repayment and cards, from the program's start on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class BillPayTest {

    /**
     * Runs before every test, so each one starts from the state AppDriver.prepare sets up.
     */
    @Before
    fun prepare() = AppDriver.prepare()

    /**
     * Pairs with prepare, so every test is bracketed by AppDriver.prepare and AppDriver.stop.
     */
    @After
    fun stopTheAppsKoin() = AppDriver.stop()

    @Test
    fun listsTheScheduledPaymentsAndCancelsOneAfterTheConfirmDialog() {
        // Signs in and lands on home; the list is then reached by navigating straight to its
        // destination id.
        val main = AppDriver.signInToHome()
        // What the side menu's "Scheduled Payments" item does (the side menu has no items in the build yet).
        main.navigateTo(R.id.bill_pay_list)
        // Waits for the server's payee to appear, which shows that the list has loaded.
        idleUntil { texts(main).contains("City Dental Care") }
        show("bill pay", main)
        assertTrue(texts(main).containsAll(listOf("City Dental Care", "$180.00", "Jane Doe", "$45.50", "Scheduled")))

        // "Cancel payment" in the menu shows a cancel button on each scheduled payment's row.
        val menuTitle = views(main.window.decorView).first { it is TextView && it !is Button && it.isShown && it.text == "Cancel payment" }
        // The title TextView has no click listener itself, so this walks up the parent chain to
        // the nearest ancestor that has one and clicks that; if no ancestor has one, first throws
        // and the test fails.
        generateSequence(menuTitle) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idleUntil()
        // isShown leaves out buttons that exist but are not visible; the expected count of 2
        // matches the two scheduled payments listed above.
        val cancelButtons = views(main.window.decorView).filterIsInstance<Button>().filter { it.isShown && it.text == "Cancel payment" }
        assertEquals(2, cancelButtons.size)
        // The status check below reads City Dental Care's record, so the first row's button is
        // expected to belong to that payment.
        cancelButtons.first().performClick()
        var confirm: DialogFragment? = null
        // The assignment inside the predicate keeps the found dialog for use after the wait. The
        // loading spinner is skipped, and the wait ends only once the dialog object exists,
        // because its window is read next.
        idleUntil { confirm = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it !is LoadingDialogFragment }; confirm?.dialog != null }
        val dialogView = confirm!!.dialog!!.window!!.decorView
        val dialogTexts = views(dialogView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        // Prints the dialog's texts so that a failing match can be read in the test output.
        println("[confirm] " + dialogTexts.joinToString(" | "))
        assertTrue(dialogTexts.contains("Are you sure you want to cancel this payment?"))
        views(dialogView).filterIsInstance<Button>().first { it.text == "Yes" }.performClick()

        // Keeps a reference to this payment's map inside the server's member data, which the wait
        // below polls; the test sets the status back to SCHEDULED at its end so that other tests
        // find it scheduled.
        @Suppress("UNCHECKED_CAST")
        val stored = (StandIn.server.members.first { it["userId"] == "jdoe" }["scheduledPayments"] as List<Map<String, Any?>>)
            .first { it["payeeName"] == "City Dental Care" }
        // Waits for both the server record and the screen, because the cancel request and the
        // list's redraw finish at different times.
        idleUntil { stored["viewBillPayItemStatus"] == "CANCELLED" && texts(main).contains("Cancelled") }
        show("bill pay", main)
        assertEquals("CANCELLED", stored["viewBillPayItemStatus"])
        assertTrue(texts(main).contains("Cancelled"))

        // The filter's payment types: without "Pay provider", only Jane Doe's payment is left.
        val filterTitle = views(main.window.decorView).first { it is TextView && it !is Button && it.isShown && it.text == "Filter activity" }
        // Same parent walk as the cancel menu item, here opening the filter sheet.
        generateSequence(filterTitle) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The sheet is shown by the list's own fragment manager (the nav host's).
        val sheet = { main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView } }
        // sheet is a lambda, so each call looks the dialog up again. Before the sheet exists it
        // returns null, the let yields null, which is not true, and so the wait goes on.
        idleUntil { sheet()?.let { rowTexts(it).contains("Pay provider") } == true }
        val payProvider = views(sheet()!!).first { it is TextView && it.text == "Pay provider" }
        // Tapping the payment type's row turns it off; the done button below applies the filter.
        generateSequence(payProvider) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        sheet()!!.findViewById<View>(R.id.filter_dialog_done).performClick()
        // Waits for City Dental Care to drop out of the list.
        idleUntil { !texts(main).contains("City Dental Care") }
        // Maps each name to whether texts(main) contains it: [true, false] means Jane Doe's
        // payment stays and City Dental Care's is gone.
        assertEquals(listOf(true, false), listOf("Jane Doe", "City Dental Care").map { it in texts(main) })
        (stored as MutableMap<String, Any?>)["viewBillPayItemStatus"] = "SCHEDULED"
    }

    @Test
    fun aScheduledPaymentTappedOnTheBillPayListOpensItsDetails() {
        val main = AppDriver.signInToHome()
        main.navigateTo(R.id.bill_pay_list)
        // Waits for Jane Doe's row before the recycler view is searched for it.
        idleUntil { texts(main).contains("Jane Doe") }
        // Searches only the list's views so the label is found inside a row; the click goes to the
        // label's nearest ancestor that has a click listener.
        views(main.findViewById<View>(R.id.recycler_view)).first { it is TextView && it.text == "Jane Doe" }
            .let { label -> generateSequence(label as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        // Waiting for the details destination id proves that navigation happened, not just that a
        // view changed in place.
        idleUntil { main.navController.currentDestination?.id == R.id.bill_pay_list_item_details }
        show("bill pay details", main)
        // The details must show the tapped payment's amount, date, frequency and status, and City
        // Dental Care must be absent, so the screen shows only that one payment.
        assertTrue(texts(main).containsAll(listOf("Jane Doe", "$45.50", "2025-08-01", "Monthly", "Scheduled")))
        assertFalse(texts(main).contains("City Dental Care"))
    }

    @Test
    fun listsTheCardsWithTheirDetailsAndActivatesANewOneAfterTheConfirmDialog() {
        // openCards reaches the list through the profile hub's Cards row.
        val main = openCards()
        // A lambda rather than a value, because rows are recycled and rebound; each call searches
        // the current children again.
        val newCard = { cardRow(main, "John Doe", "Not activated") }
        idleUntil { newCard() != null }
        show("cards", main)
        // The seeded data lists Jane Doe's card as active and John Doe's card as not yet
        // activated.
        assertTrue(texts(main).containsAll(listOf("Jane Doe", "Active", "John Doe", "Not activated")))

        // Tapping a card loads its details from the server and opens them.
        newCard()!!.performClick()
        // The details come from the server after the click, so the wait checks the row's texts for
        // the dependent label they add.
        idleUntil { newCard()?.let { rowTexts(it).contains("Dependent's card") } == true }
        assertTrue(rowTexts(newCard()!!).contains("Dependent's card"))

        // Takes John Doe's card with status 1 from the server data and keeps its proxy number,
        // which finds the same record again after activation.
        val proxyNumber = seedCards().first { it["name"] == "John Doe" && status(it) == 1 }["proxyNumber"]
        // The Activate card button sits in the row; the confirm dialog that follows is answered by
        // clickInDialog.
        views(newCard()!!).filterIsInstance<Button>().first { it.isShown && it.text == "Activate card" }.performClick()
        clickInDialog(main, "Activate")
        // Looks the record up again by proxy number so that its status can be polled.
        val stored = seedCards().first { it["proxyNumber"] == proxyNumber }
        // Besides the status change to 2, the Not activated row must disappear and an Active row
        // for John Doe must appear.
        idleUntil { status(stored) == 2 && newCard() == null && cardRow(main, "John Doe", "Active") != null }
        show("cards", main)
        assertEquals(2, status(stored))
        // Its PIN can be shown now, as the server keeps it.
        views(cardRow(main, "John Doe", "Active")!!).filterIsInstance<Button>().first { it.isShown && it.text == "View PIN" }.performClick()
        // Assigned inside the wait, so the matched dialog's texts are still available after it.
        var pinDialog: List<String> = emptyList()
        // Takes the first dialog whose texts include Card PIN; orEmpty turns no match into an
        // empty list, so the wait repeats.
        idleUntil { pinDialog = dialogs(main).map(::rowTexts).firstOrNull { "Card PIN" in it }.orEmpty(); pinDialog.isNotEmpty() }
        println("[pin] " + pinDialog.joinToString(" | "))
        // The PIN shown must equal the pin field the server stores for this card.
        assertTrue(pinDialog.contains(stored["pin"]))
    }

    @Test
    fun reportsACardLostAndSendsTheDependentAReplacement() {
        val main = openCards()
        // Accepts either status, because the card's state in the shared server data depends on
        // what ran before this test.
        val liveCard = { cardRow(main, "John Doe", "Active") ?: cardRow(main, "John Doe", "Not activated") }
        idleUntil { liveCard() != null }
        // Card count before the report; a replacement shows up as one more record.
        val before = seedCards().size
        // The click loads the details; the proxy number of John Doe's card in status 1 or 2 is
        // kept so the lost card can be found later.
        val lostProxy = liveCard()!!.let { row ->
            row.performClick()
            idleUntil { liveCard()?.let { rowTexts(it).contains("Dependent's card") } == true }
            seedCards().first { it["name"] == "John Doe" && status(it) in 1..2 }["proxyNumber"]
        }
        views(liveCard()!!).filterIsInstance<Button>().first { it.isShown && it.text == "Report lost or stolen" }.performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.report_lost_stolen_fragment }
        show("report", main)
        assertTrue(texts(main).contains("Report John Doe lost or stolen? The card stops working at once."))
        // Asks for a replacement card along with the report.
        main.findViewById<CheckBox>(R.id.lost_stolen_replace).isChecked = true
        AppDriver.button(main, "Report card").performClick()

        // Waits for the return to the cards list and for one more card record on the server.
        idleUntil { main.navController.currentDestination?.id == R.id.cards_fragment && seedCards().size == before + 1 }
        val lost = seedCards().first { it["proxyNumber"] == lostProxy }
        // The reported card is found again by its proxy number; after the report its record holds
        // status 5.
        assertEquals(5, status(lost))
        // The replacement is taken to be the last record; it keeps the name, starts at status 1
        // and carries the dependent id D-1.
        val replacement = seedCards().last()
        assertEquals(listOf("John Doe", 1, "D-1"), listOf(replacement["name"], status(replacement), replacement["dependentId"]))
        idleUntil { cardRow(main, "John Doe", "Not activated") != null }
        show("cards", main)
        assertTrue(cardRow(main, "John Doe", "Not activated") != null)
        // The lost card comes last (by status); it offers nothing once a replacement is live.
        main.findViewById<RecyclerView>(R.id.cards_list).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        // Scrolling to the last position binds the lost card's row; until then cardRow sees only
        // attached children and would not find it.
        idleUntil { cardRow(main, "John Doe", "Lost or stolen") != null }
        show("cards", main)
        // Comparing with an empty list makes a failure print any shown buttons that remain.
        assertEquals(emptyList<Button>(), views(cardRow(main, "John Doe", "Lost or stolen")!!).filter { it is Button && it.isShown })
    }

    /**
     * The member's own card reported lost: a replacement is offered (the report goes without one),
     * and the lost card's "Order a new card" orders the member a new one.
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theMembersOwnLostCardOffersAReplacementAndOrdersANewOne() {
        // The server's card list is cast to a mutable list so that it can be refilled after the
        // test.
        val cards = seedCards() as MutableList<MutableMap<String, Any?>>
        // Copies each card map, so later changes to the live maps, such as status, do not leak
        // into the saved seed.
        val seed = cards.map { it.toMutableMap() }
        try {
            val main = openCards()
            val own = { cardRow(main, "Jane Doe", "Active") }
            // Local helper: returns the first shown button with this text in the row that row()
            // currently returns, or null when the row or the button is missing, so the waits can
            // poll it.
            fun button(row: () -> View?, text: String) = row()?.let { views(it).filterIsInstance<Button>().firstOrNull { b -> b.isShown && b.text == text } }
            idleUntil { own() != null }
            // Keeps the live map of Jane Doe's status-2 card, whose status is polled below.
            val lost = cards.first { it["name"] == "Jane Doe" && status(it) == 2 }
            own()!!.performClick()
            idleUntil { button(own, "Report lost or stolen") != null }
            button(own, "Report lost or stolen")!!.performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.report_lost_stolen_fragment }
            // For the member's own card the replace checkbox is shown; this test leaves it
            // unchecked.
            assertTrue(main.findViewById<CheckBox>(R.id.lost_stolen_replace).isShown)
            AppDriver.button(main, "Report card").performClick()
            // Waits for the cards list and for the server to mark the card with status 5.
            idleUntil { main.navController.currentDestination?.id == R.id.cards_fragment && status(lost) == 5 }

            val list = main.findViewById<RecyclerView>(R.id.cards_list)
            val lostRow = { cardRow(main, "Jane Doe", "Lost or stolen") }
            // Waits until the adapter's items include the lost card, matched by proxy number,
            // because the list reloads after the return.
            idleUntil { (list.adapter as CardListAdapter).cardItems.any { it.card.proxyNumber == lost["proxyNumber"] } }
            // Scrolls to that index so the row is bound and cardRow can find it among the
            // children; indexOfFirst would give -1 if the card were missing, but the wait above
            // excludes that.
            list.scrollToPosition((list.adapter as CardListAdapter).cardItems.indexOfFirst { it.card.proxyNumber == lost["proxyNumber"] })
            idleUntil { lostRow() != null }
            lostRow()!!.performClick() // its details tell whether it may be replaced
            idleUntil { button(lostRow, "Order a new card") != null }
            button(lostRow, "Order a new card")!!.performClick()
            // The server must hold one card more than the seed, and a Not activated row must show
            // for Jane Doe.
            idleUntil { cards.size == seed.size + 1 && cardRow(main, "Jane Doe", "Not activated") != null }
            show("cards", main)
            // The new card is the member's own: no dependent id, and status 1.
            assertEquals(listOf("Jane Doe", 1, null), cards.last().let { listOf(it["name"], status(it), it["dependentId"]) })
        } finally {
            // Refills the list from the saved copies even when an assertion fails, so the card
            // data starts the same the next time.
            cards.clear()
            cards.addAll(seed)
        }
    }

    @Test
    fun homesBalanceDueAlertShowsTheServersBalanceAndItsTapOpensOnlineRepayment() {
        val main = AppDriver.signInToHome()
        @Suppress("UNCHECKED_CAST")
        val due = (StandIn.server.members.first { it["userId"] == "jdoe" }["repayment"] as Map<String, Any?>)["balanceDue"] as Number
        // Formats it as US currency, as home shows it: a balance of 120 gives $120.00.
        val amount = NumberFormat.getCurrencyInstance(Locale.US).format(due.toDouble())
        idleUntil { texts(main).contains(amount) }
        show("home", main)
        assertTrue(texts(main).containsAll(listOf("Balance due", amount)))
        (main.findViewById<View>(R.id.balance_due_amount).parent as View).performClick()
        // Clicking the amount's parent, the alert's container, opens online repayment.
        idleUntil { main.navController.currentDestination?.id == R.id.online_repayment_fragment }
        assertEquals(R.id.online_repayment_fragment, main.navController.currentDestination?.id)
    }

    @Test
    fun repaysPartOfTheBalanceDueAndTheServerLowersIt() {
        val main = AppDriver.signInToHome()
        // The screens' words are language strings, which the app downloads once the profile is in
        // (the accounts screens load it; home does not yet).
        main.profileViewModel.loadProfile()
        // An empty string means the language strings are not in yet, and buttons could not then be
        // found by their text.
        idleUntil { LocalizedStrings.getLanguageString("online_repayment_pay_btn").isNotEmpty() }
        // What the side menu's online repayment item does (it shows while the server reports a
        // balance due; the side menu has no items in the build yet).
        main.navigateTo(R.id.online_repayment_graph)
        // $120.00 is the server's balance due before this test's payment.
        idleUntil { texts(main).contains("$120.00") }
        show("repayment", main)
        assertTrue(texts(main).containsAll(listOf("Balance due", "$120.00")))
        AppDriver.button(main, "Make a payment").performClick()
        idleUntil { texts(main).contains("First Bank 6789") }
        show("pay", main)
        assertTrue(texts(main).containsAll(listOf("Balance due $120.00", "First Bank 6789")))

        // More than the balance due is refused on the screen.
        val amount = main.findViewById<EditText>(R.id.amount_field)
        // 150 is more than the 120 due, so Continue must show the range message and stay on the
        // pay screen.
        amount.setText("150")
        AppDriver.button(main, "Continue").performClick()
        idleUntil()
        assertTrue(texts(main).contains("Enter an amount from $0.01 up to your balance due of $120.00."))
        assertEquals(R.id.online_repayment_pay_fragment, main.navController.currentDestination?.id)

        // 20.50 lies within the allowed range, from 0.01 to 120.00.
        amount.setText("20.50")
        AppDriver.button(main, "Continue").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.online_repayment_pay_preview_fragment }
        show("preview", main)
        assertTrue(texts(main).contains("$20.50"))
        // The authorization names the amount being paid, not the balance due.
        val authorization = { shadowOf(main.findViewById<WebView>(R.id.auth_text)).lastLoadDataWithBaseURL?.data.orEmpty() }
        // The authorization is HTML loaded into a WebView; the Robolectric shadow records the last
        // loadDataWithBaseURL call, and orEmpty gives an empty string until that call happens.
        idleUntil { authorization().isNotEmpty() }
        // The first argument is the message, so a failure prints the whole text; the trailing
        // space stops a longer amount that starts with $20.50 from matching.
        assertTrue(authorization(), authorization().contains("one-time debit of $20.50 "))
        AppDriver.button(main, "Submit").performClick()
        idleUntil { texts(main).contains("Your repayment of $20.50 was received.") }
        show("success", main)
        assertEquals(R.id.online_repayment_pay_success_fragment, main.navController.currentDestination?.id)
        assertTrue(texts(main).contains("$20.50"))
        @Suppress("UNCHECKED_CAST")
        val repayment = StandIn.server.members.first { it["userId"] == "jdoe" }["repayment"] as Map<String, Any?>
        // The server stores one payment with the amount as a Double and the bank account key as a
        // Long; the map comparison depends on those exact types.
        assertEquals(listOf(mapOf("amount" to 20.5, "bankAccountKey" to 7001L)), repayment["payments"])
        // 120 minus 20.5 leaves 99.5.
        assertEquals(99.5, repayment["balanceDue"])

        // Done leaves for home; the repayment screen then shows the lowered balance.
        AppDriver.button(main, "Done").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.home_fragment }
        main.navigateTo(R.id.online_repayment_graph)
        // Opening the graph again reloads the balance, which must now read $99.50.
        idleUntil { texts(main).contains("$99.50") }
        show("repayment", main)
        assertTrue(texts(main).contains("$99.50"))
    }

    @Test
    fun theHsasContributionsPageShowsItsPendingContributionsFromTheServer() {
        val main = AppDriver.signInToHome()
        // The HSA's card on the accounts tab offers "Contributions", which opens the account's pages there.
        AppDriver.openAccountPage(main, "Contributions")
        idleUntil { texts(main).contains("Pending contributions") }
        show("contributions", main)
        // Contributions opens inside account_menu_fragment, not as a destination of its own.
        assertEquals(R.id.account_menu_fragment, main.navController.currentDestination?.id)
        // The server's pending contribution of the HSA: its date and both parts together.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Pending contributions", "03/13/2026", "$150.00")))
    }

    @Test
    fun makesAContributionToTheHsaThatTheContributionsPageThenListsAsPending() {
        val main = AppDriver.signInToHome()
        // Ends on the contribution form with Household checking chosen as the withdrawal account.
        startContributionFromHouseholdChecking(main)
        // Opens the date picker; Done without changing it keeps today's date.
        main.findViewById<TextView>(R.id.date_text).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.contribution_date_fragment }
        AppDriver.button(main, "Done").performClick()
        // Formats today as the form shows dates, MM/dd/yyyy; for example, March 13 2026 becomes
        // 03/13/2026.
        val today = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US).format(LocalDate.now())
        idleUntil { texts(main).contains(today) }

        // An amount of $1 or less is not taken: Continue stays off.
        val amount = main.findViewById<EditText>(R.id.amount_field)
        // 0.50 is at or below $1, so Continue must stay disabled.
        amount.setText("0.50")
        idleUntil()
        show("make contribution", main)
        assertFalse(AppDriver.button(main, "Continue").isEnabled)
        amount.setText("75.25")
        // 75.25 clears the minimum; the wait polls until the button turns enabled.
        idleUntil { AppDriver.button(main, "Continue").isEnabled }
        AppDriver.button(main, "Continue").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.contribution_preview_fragment }
        show("contribution preview", main)
        assertTrue(texts(main).containsAll(listOf("$75.25", "Health Savings Account", "Household checking", today)))
        // The terms must be checked before Submit.
        main.findViewById<CheckBox>(R.id.terms_check).isChecked = true
        AppDriver.button(main, "Submit").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.contribution_confirmation_fragment }
        show("contribution confirmation", main)
        @Suppress("UNCHECKED_CAST")
        val pending = (StandIn.server.members.first { it["userId"] == "jdoe" }["pendingContributions"] as Map<String, MutableList<Map<String, Any?>>>)["501"]!!
        try {
            // The server stores the date in ISO yyyy-MM-dd form, as LocalDate.toString gives it,
            // and the amount as 75.25.
            assertEquals(listOf(LocalDate.now().toString(), 75.25), pending.last().let { listOf(it["contributionDate"], it["employeeAmount"]) })
            // Back home; the HSA's contributions page lists it with the pending ones.
            AppDriver.button(main, "Back to home").performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.home_fragment }
            AppDriver.openAccountPage(main, "Contributions")
            idleUntil { texts(main).contains("$75.25") }
            show("contributions", main)
            assertTrue(texts(main).containsAll(listOf(today, "$75.25")))
        } finally {
            // Drops the appended contribution, even if an assertion failed, so the list is as
            // seeded for other tests.
            pending.removeAt(pending.size - 1)
        }
    }

    @Test
    fun aContributionDatedBeforeTheEarliestDateItsBankTakesIsRefusedWithTheDatesItTakes() {
        val main = AppDriver.signInToHome()
        startContributionFromHouseholdChecking(main)
        main.findViewById<TextView>(R.id.date_text).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.contribution_date_fragment }
        // One day before today, which is where the accepted range starts.
        val yesterday = LocalDate.now().minusDays(1)
        // DatePicker months are zero-based, hence monthValue minus 1; for example, August,
        // monthValue 8, is passed as 7.
        main.findViewById<DatePicker>(R.id.date_picker).updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
        AppDriver.button(main, "Done").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.make_contribution_fragment }
        main.findViewById<EditText>(R.id.amount_field).setText("75.25")
        idleUntil { AppDriver.button(main, "Continue").isEnabled }
        AppDriver.button(main, "Continue").performClick()
        // The bank's partner takes dates from today to the year's end (stand-in datebounds).
        val format = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)
        // The range ends on the year's last day: withDayOfYear(lengthOfYear) gives December 31,
        // which is day 365, or day 366 in a leap year.
        val message = "Please choose a date between ${format.format(LocalDate.now())} and ${format.format(LocalDate.now().withDayOfYear(LocalDate.now().lengthOfYear()))}."
        // The message may show on the screen or in a dialog, so both sets of texts are searched.
        idleUntil { message in texts(main) + dialogs(main).flatMap(::rowTexts) }
        show("make contribution", main)
        // The refusal keeps the form open.
        assertEquals(R.id.make_contribution_fragment, main.navController.currentDestination?.id)
    }

    /** Accounts tab, the HSA's contributions page, make a contribution, from "Household checking". */
    private fun startContributionFromHouseholdChecking(main: ActivityMain) {
        AppDriver.openAccountPage(main, "Contributions")
        idleUntil { texts(main).contains("Make a contribution") }
        // With an active bank account linked, the contributions page offers a contribution from it.
        main.findViewById<View>(R.id.secure_move_money_view).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.make_contribution_fragment }
        // Opens the dialog for choosing the withdrawal account.
        main.findViewById<TextView>(R.id.withdrawal_account_text).performClick()
        // Searches every non-loading dialog for the option; as a lambda it searches again on each
        // poll.
        val choice = { dialogs(main).flatMap(::views).firstOrNull { it is TextView && it.text == "Household checking" } }
        idleUntil { choice() != null }
        choice()!!.performClick()
        idleUntil()
        // Confirms the choice with the first shown button of the first dialog, so this depends on
        // the dialog's button order.
        views(dialogs(main).first()).filterIsInstance<Button>().first { it.isShown }.performClick()
        idleUntil { texts(main).contains("Household checking") }
    }

    /** Bill pay's menu, its withdrawal account, a code past the two-factor check, the edit form. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theWithdrawalAccountOfBillPayIsEditedPastATwoFactorCheckAndStored() {
        // The live member record for jdoe; its profile and two-factor data are changed below.
        val member = StandIn.server.members.first { it["userId"] == "jdoe" }
        val profile = member["profile"] as MutableMap<String, Any?>
        // Shallow copy of the profile; putAll in the finally block writes the saved values back.
        val seed = profile.toMap()
        try {
            val main = AppDriver.signInToHome()
            // The device is trusted no more, so a change to the account asks for a code.
            ((member["twoFa"] as Map<String, Any?>)["trustedDevices"] as MutableList<Any?>).clear()
            main.navigateTo(R.id.bill_pay_list)
            idleUntil { texts(main).contains("Withdrawal account") }
            val menuTitle = views(main.window.decorView).first { it is TextView && it !is Button && it.isShown && it.text == "Withdrawal account" }
            generateSequence(menuTitle) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.bill_pay_withdrawal_account }
            AppDriver.button(main, "Edit withdrawal account").performClick()
            // Also waits for the delivery checkbox, because the screen can arrive before its
            // options are shown.
            idleUntil { main.navController.currentDestination?.id == R.id.payment_2fa_select_code_delivery_fragment && main.findViewById<CheckBox>(R.id.checkbox1)?.isShown == true }
            show("two-factor", main)
            main.findViewById<CheckBox>(R.id.checkbox1).isChecked = true
            main.findViewById<View>(R.id.send_call_button).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.payment_2fa_enter_code_fragment }
            // AppDriver.sentCode gives the code the server sent, and !! fails the test if there is
            // none; the next wait expects the edit form without any further button press.
            main.findViewById<ConfirmationCodeEditView>(R.id.otp_input).inputView.setText(AppDriver.sentCode()!!)

            val field = { id: Int -> main.findViewById<EditText>(id) }
            // The edit form is filled from the server; an empty account number means it has not
            // loaded yet.
            idleUntil { main.navController.currentDestination?.id == R.id.bill_pay_edit_withdrawal_account && field(R.id.account_number)?.text?.isNotEmpty() == true }
            show("bill pay withdrawal account", main)
            assertEquals(listOf("First Bank", "000123456789"), listOf(field(R.id.bank_name), field(R.id.account_number)).map { it.text.toString() })
            field(R.id.bank_name).setText("Lakeside Savings")
            // Both number fields get the same value, because the form asks for the number to be
            // confirmed.
            listOf(R.id.account_number, R.id.confirm_account_number).forEach { field(it).setText("998877665544") }
            main.findViewById<View>(R.id.submit_button).performClick()
            // Waits for the server to store the full number and for the screen to return home.
            idleUntil { profile["bankAccountNumber"] == "998877665544" && main.navController.currentDestination?.id == R.id.home_fragment }
            // The last digits are the final four of 998877665544, which gives 5544.
            assertEquals(listOf("Lakeside Savings", "5544"), listOf(profile["bankName"], profile["bankAccountNumberLastDigits"]))
        } finally {
            profile.putAll(seed)
        }
    }

    /** Opens the cards from the profile hub's Cards row (the header's profile button). */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theWithdrawalAccountEditedFromTheProfileIsStoredAndShownWhenOpenedAgain() {
        val profile = StandIn.server.members.first { it["userId"] == "jdoe" }["profile"] as MutableMap<String, Any?>
        // Shallow copy, written back by putAll in the finally block.
        val seed = profile.toMap()
        try {
            val main = AppDriver.signInToHome()
            openWithdrawalAccount(main)
            val field = { id: Int -> main.findViewById<EditText>(id) }
            // The seeded bank name, account number and routing number fill the form.
            assertEquals(listOf("First Bank", "000123456789", "071000013"),
                listOf(field(R.id.bank_name), field(R.id.account_number), field(R.id.routing_number)).map { it.text.toString() })
            field(R.id.bank_name).setText("Lakeside Savings")
            listOf(R.id.account_number, R.id.confirm_account_number).forEach { field(it).setText("998877665544") }
            main.findViewById<View>(R.id.submit_button).performClick()
            // stored, the form goes back to the edit profile screen
            idleUntil { main.navController.currentDestination?.id == R.id.edit_profile_fragment }
            // The server holds the new name, the full number and its last four digits.
            assertEquals(listOf("Lakeside Savings", "998877665544", "5544"),
                listOf(profile["bankName"], profile["bankAccountNumber"], profile["bankAccountNumberLastDigits"]))
            // fromEditProfile skips the hub and personal information, because the screen is
            // already on edit profile.
            openWithdrawalAccount(main, fromEditProfile = true)
            idleUntil { field(R.id.account_number)?.text?.toString() == "998877665544" }
            show("withdrawal account again", main)
            assertEquals("Lakeside Savings", field(R.id.bank_name).text.toString())
        } finally {
            profile.putAll(seed)
        }
    }

    /** Edit profile's reimbursement method: Card is stored on the server and shown back; direct deposit once its account is saved. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theReimbursementMethodChosenIsStoredAndShownOnEditProfile() {
        val profile = StandIn.server.members.first { it["userId"] == "jdoe" }["profile"] as MutableMap<String, Any?>
        val seed = profile.toMap()
        try {
            val main = AppDriver.signInToHome()
            // Reads the first TextView under the method's row, which carries the current method's
            // label; it gives null while the row is absent.
            val shown = { main.findViewById<View>(R.id.profile_reimbursement_method)?.let { row -> views(row).filterIsInstance<TextView>().first().text.toString() } }
            // With Card picked, the helper returns right after Continue, because Card leads back
            // without an account form.
            openWithdrawalAccount(main, pick = "Card")
            idleUntil { main.navController.currentDestination?.id == R.id.edit_profile_fragment && profile["reimbursementMethod"] == "CARD" && shown() == "Card" }
            assertEquals(listOf(R.id.edit_profile_fragment, "CARD", "Card"), listOf(main.navController.currentDestination?.id, profile["reimbursementMethod"], shown()))
            // Direct deposit leads to the account form, where Submit saves it.
            openWithdrawalAccount(main, fromEditProfile = true, pick = "Direct deposit")
            main.findViewById<View>(R.id.submit_button).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.edit_profile_fragment && profile["reimbursementMethod"] == "DIRECT_DEPOSIT" && shown() == "Direct deposit" }
            assertEquals(listOf(R.id.edit_profile_fragment, "DIRECT_DEPOSIT", "Direct deposit"), listOf(main.navController.currentDestination?.id, profile["reimbursementMethod"], shown()))
        } finally {
            profile.putAll(seed)
        }
    }

    /** Personal information's external bank account for HSA contributions: validated with the server's deposits, then deleted. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theContributionsBankAccountIsValidatedWithTheServersDepositsAndThenDeleted() {
        val accounts = StandIn.server.members.first { it["userId"] == "jdoe" }["hsaBankAccounts"] as MutableList<MutableMap<String, Any?>>
        // Copies each account map, so the seed does not pick up the changes made during the test.
        val seed = accounts.map { it.toMutableMap() }
        try {
            val main = AppDriver.signInToHome()
            openWithdrawalAccount(main, toPersonalInfo = true)
            val list = main.findViewById<RecyclerView>(R.id.external_account_list_recycler_view)
            // The list should show the one seeded external account.
            idleUntil { list.childCount == 1 }
            list.getChildAt(0).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.hsa_contributions_account_details_fragment }
            show("contribution account", main)
            assertTrue(texts(main).containsAll(listOf("Household checking", "First Bank")))
            // The server checks the three deposits: a wrong one gets the code's message and leaves the screen.
            fun validate(vararg amounts: String) {
                AppDriver.button(main, "Validate Account").performClick()
                idleUntil { main.navController.currentDestination?.id == R.id.fragment_account_validation }
                // Pairs the currency fields with the amounts in order; zip drops any extra fields
                // or amounts.
                views(main.window.decorView).filterIsInstance<CurrencyEditTextView>().zip(amounts).forEach { (field, amount) -> field.setText(amount) }
                idleUntil()
                AppDriver.button(main, "Submit").performClick()
            }
            // 0.65 in place of 0.56 makes the third deposit wrong.
            validate("0.12", "0.34", "0.65")
            AppDriver.tapInDialog(main, "The amounts did not match.")
            AppDriver.tapInDialog(main, "OK")
            idleUntil { main.navController.currentDestination?.id == R.id.hsa_contributions_account_details_fragment }
            // A failed validation leaves the validated field unset.
            assertEquals(null, accounts[0]["validated"])
            validate("0.12", "0.34", "0.56")
            AppDriver.tapInDialog(main, "Your account has been validated.")
            AppDriver.tapInDialog(main, "OK")
            idleUntil { main.navController.currentDestination?.id == R.id.hsa_contributions_account_details_fragment }
            // The matching deposits set validated to true on the server.
            assertEquals(true, accounts[0]["validated"])
            // Deleted after the confirmation: gone from the server and from personal information's list.
            AppDriver.button(main, "Delete").performClick()
            AppDriver.tapInDialog(main, "OK")
            val shown = { main.findViewById<RecyclerView>(R.id.external_account_list_recycler_view) } // personal information's list, drawn again
            // The !== list check proves that a new RecyclerView was inflated, so childCount comes
            // from the redrawn list and not from the one held from before.
            idleUntil { main.navController.currentDestination?.id == R.id.profile_fragment && shown() !== list && shown()?.childCount == 0 }
            assertEquals(0, shown().childCount)
            // The server's account list is empty after the delete.
            assertTrue(accounts.isEmpty())
        } finally {
            // Refills the accounts from the saved copies, even when an assertion failed.
            accounts.clear()
            accounts.addAll(seed)
        }
    }

    /** Profile hub, personal info ([toPersonalInfo] stops there), edit profile, its reimbursement method (direct deposit, or [pick] tapped), continue. */
    private fun openWithdrawalAccount(main: ActivityMain, fromEditProfile: Boolean = false, toPersonalInfo: Boolean = false, pick: String? = null) {
        // When the screen is already on edit profile, the hub and personal information steps are
        // skipped.
        if (!fromEditProfile) {
            main.findViewById<View>(R.id.home_profile_button).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.profile2_fragment }
            val rows = main.findViewById<RecyclerView>(R.id.recycler_view)
            // Five children means the hub's list is bound; row 0 is personal information.
            idleUntil { rows.childCount == 5 }
            rows.getChildAt(0).performClick() // PERSONAL_INFORMATION
            // The member's email shows once the profile has loaded.
            idleUntil { main.navController.currentDestination?.id == R.id.profile_fragment && "jdoe@example.com" in texts(main) }
            // toPersonalInfo ends the walk here, on the personal information screen.
            if (toPersonalInfo) return
            main.findViewById<View>(R.id.personal_info_action_button).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.edit_profile_fragment }
        }
        // the reimbursement method's container (the labeled row holding the method), once the form shows
        idleUntil { main.findViewById<View>(R.id.profile_reimbursement_method) != null }
        (main.findViewById<View>(R.id.profile_reimbursement_method).parent.parent as View).performClick()
        // Waits for the reimbursement method selector to open.
        idleUntil { main.navController.currentDestination?.id == R.id.fragment_reimbursement_method_selector }
        // the choices show once the profile, which holds the current method, is loaded
        idleUntil { main.findViewById<View>(R.id.continue_button)?.isShown == true && "Direct deposit" in texts(main) }
        // Clicks the CheckedTextView whose text is the choice; with no pick, the current choice is
        // kept.
        pick?.let { cell -> views(main.window.decorView).first { it is CheckedTextView && it.text == cell }.performClick() }
        main.findViewById<View>(R.id.continue_button).performClick()
        // Card leads back to edit profile, so there is no account form to wait for.
        if (pick == "Card") return
        idleUntil { main.navController.currentDestination?.id == R.id.profile_withdrawal_account_fragment }
        // The account form is filled from the server; the wait ends once the number is shown.
        idleUntil { main.findViewById<EditText>(R.id.account_number)?.text?.isNotEmpty() == true }
        show("withdrawal account", main)
    }

    private fun openCards(): ActivityMain {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.home_profile_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.profile2_fragment }
        // The hub is the primary navigation fragment two fragment managers down; recycler_view is
        // looked up inside its own view.
        val hub = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val rows = hub.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.childCount == 5 }
        rows.getChildAt(1).performClick() // CARDS
        idleUntil { main.navController.currentDestination?.id == R.id.cards_fragment }
        return main
    }

    /**
     * Texts of the shown TextViews under the view, in the order views gives; buttons are left out
     * so that labels such as Activate card do not count as row text.
     */
    private fun rowTexts(row: View) = views(row).filter { it is TextView && it !is Button && it.isShown }.map { (it as TextView).text.toString() }

    /** The shown row of the cards list that names [name] with [status]. */
    private fun cardRow(main: ActivityMain, name: String, status: String): View? {
        // Gives null when the cards list is not on screen, so callers can poll.
        val list = main.findViewById<RecyclerView>(R.id.cards_list) ?: return null
        // Checks only attached children, so rows scrolled out of view are not found.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { rowTexts(it).containsAll(listOf(name, status)) }
    }

    /** The dialogs of [main]'s screens, not the spinner its loads show and hide meanwhile. */
    private fun dialogs(main: ActivityMain) =
        main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it !is LoadingDialogFragment }.mapNotNull { it.dialog?.window?.decorView }

    /**
     * Waits for a dialog, then presses the button with this text in the first one; first throws if
     * that dialog has no such button.
     */
    private fun clickInDialog(main: ActivityMain, text: String) {
        idleUntil { dialogs(main).isNotEmpty() }
        views(dialogs(main).first()).filterIsInstance<Button>().first { it.text == text }.performClick()
        idleUntil()
    }

    /**
     * The server map's numbers may be Int, Long or Double; toInt gives one type, so checks like
     * status(it) == 1 compare equal.
     */
    private fun status(card: Map<String, Any?>) = (card["status"] as Number).toInt()

    /**
     * The live card list for jdoe in the server data, looked up again on each call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun seedCards() = StandIn.server.members.first { it["userId"] == "jdoe" }["cards"] as List<Map<String, Any?>>
}
