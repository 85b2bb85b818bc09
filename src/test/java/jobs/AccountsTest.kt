/*
 * Drives the app's accounts area end to end under Robolectric: each test signs in through
 * AppDriver, taps its way to a page, waits with idleUntil for the asynchronous loads, and then
 * asserts on the texts shown. Several tests also read or change the member maps that
 * StandIn.server holds, and check that the app's saves reached that same live data. Every test
 * that changes server data keeps a snapshot of the map or list it touches, or notes the entry it
 * added, and restores the seed in a finally block so later tests start from the same data. The
 * private helpers are shared by the tests: they open the beneficiaries page, the new
 * contingent-beneficiary form, the monthly HRA details page or a preference, and they reach the
 * seed member "jdoe". prepare must run before each test and stop after it.
 */
package jobs

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import loading.LoadingDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import accounts.details.CoverageSpentBottomSheet
import app.account.ui.FieldInfoRowView
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.account.BottomDependentsSheetFragment
import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.show
import start.AppDriver.texts
import start.AppDriver.views
import stub.StandIn

/** The jobs of the accounts area, from the program's start on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /**
     * Runs before every test, so each test begins from AppDriver's prepared state rather than from
     * what an earlier test left behind.
     */
    @Before
    fun prepare() = AppDriver.prepare()

    /**
     * Runs after every test, including a failed one, so the next test's prepare starts with
     * nothing left running.
     */
    @After
    fun stopTheAppsKoin() = AppDriver.stop()

    /** Signs in and opens the beneficiaries page from the accounts tab's "View beneficiaries" row. */
    private fun openBeneficiaries(): ActivityMain {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, "View beneficiaries")
        return main
    }

    /** Opens the beneficiaries page and, through its add button, the form of a new contingent beneficiary. */
    private fun openNewContingentBeneficiaryForm(): ActivityMain {
        val main = openBeneficiaries()
        // findViewById returns null until the page is inflated, so the safe call lets the wait go
        // on until the add button is actually on screen.
        idleUntil { main.findViewById<View>(R.id.add_button)?.isShown == true }
        main.findViewById<View>(R.id.add_button).performClick()
        // The "Contingent" choice is what the add test later checks on the server as
        // beneficiaryTypeCde 2.
        AppDriver.tapInDialog(main, "Contingent")
        // The destination can switch before the form's views exist, so the wait also requires the
        // save button; callers then use the form's fields at once.
        idleUntil { main.navController.currentDestination?.id == R.id.add_beneficiary_fragment && main.findViewById<View>(R.id.save_button) != null }
        return main
    }

    @Test
    fun theAccountsTabListsTheMembersAccountsFromTheServer() {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.accounts_graph).performClick()
        // The list loads asynchronously, so the test waits for one account name; the assertions
        // below then read a single snapshot of the texts.
        idleUntil { texts(main).any { it.contains("Health Care FSA") } }
        show("accounts", main)
        assertEquals(R.id.accounts_fragment, main.navController.currentDestination?.id)
        val shown = texts(main)
        assertTrue(shown.toString(), shown.any { it.contains("Health Savings Account") })
        assertTrue(shown.toString(), shown.any { it.contains("Health Care FSA") })
        // This compares each whole text for equality, so it fails only on a label that reads
        // exactly "Dormant", not on a longer text that contains the word.
        assertTrue(shown.toString(), shown.none { it == "Dormant" })
    }

    @Test
    fun theStoreShortcutAsksFirstThenOpensTheServersStoreLink() {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.accounts_graph).performClick()
        // The overlay must be shown before the header action and the left icon are tapped in this
        // order.
        idleUntil { main.findViewById<View>(R.id.overlay)?.isShown == true }
        main.findViewById<View>(R.id.header_action).performClick()
        main.findViewById<View>(R.id.icon_left).performClick()
        var confirm: DialogFragment? = null
        // The loading dialog is skipped. The wait keeps going until the confirm fragment also has
        // its dialog, because a DialogFragment can be added before its dialog is created.
        idleUntil { confirm = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it !is LoadingDialogFragment }; confirm?.dialog != null }
        val dialogView = confirm!!.dialog!!.window!!.decorView
        val dialogTexts = views(dialogView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        // Prints the dialog texts into the test output, so a failed assertion can be read together
        // with what was shown.
        println("[store] " + dialogTexts.joinToString(" | "))
        assertTrue(dialogTexts.toString(), dialogTexts.any { it.contains("fsastore.com") })
        // first throws if no button reads exactly "Yes", which fails the test before any intent is
        // checked.
        views(dialogView).filterIsInstance<Button>().first { it.text == "Yes" }.performClick()
        idleUntil()
        // The Robolectric shadow records the intent that was started; if nothing was started, it
        // is null and the next line throws.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The asserted host and utm_source query parameter are the ones the server's store link is
        // expected to carry.
        assertEquals("fsastore.com", opened.data?.host)
        assertEquals("acme", opened.data?.getQueryParameter("utm_source"))
    }

    @Test
    fun aBeneficiaryRemovedOnTheBeneficiariesPageIsGoneFromTheServerAndThePage() {
        val main = openBeneficiaries()
        idleUntil { texts(main).any { it.startsWith("John Doe") } }
        show("beneficiaries", main)
        assertEquals(R.id.account_menu_fragment, main.navController.currentDestination?.id)
        // The seed's single primary beneficiary shows a 100% share before anything is removed.
        assertTrue(texts(main).contains("100%"))
        // stored is the server's live list, so the removal assert further down sees the app's
        // delete without a new lookup.
        val stored = beneficiariesOnServer()
        // John's map is kept before the delete so the finally block can put the same object back.
        val john = stored.first { it["beneficiaryName"] == "Doe,John" }
        try {
            // The name label sits inside its row, and the tap goes to the label's parent view,
            // which opens the row's choices.
            views(main.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("John Doe") }.let { (it.parent as View).performClick() }
            var choices: DialogFragment? = null
            // The same wait as in the store test: the first non-loading dialog fragment whose
            // dialog already exists.
            idleUntil { choices = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it !is LoadingDialogFragment }; choices?.dialog != null }
            views(choices!!.dialog!!.window!!.decorView).filterIsInstance<TextView>().first { it.text == "Delete" }.performClick()
            idleUntil { texts(main).none { it.startsWith("John Doe") } }
            assertTrue(stored.toString(), stored.none { it["beneficiaryName"] == "Doe,John" })
        } finally {
            // Puts John back at the head of the list only when he is missing, so a failure before
            // the delete does not add him twice.
            if (john !in stored) stored.add(0, john)
        }
    }

    @Test
    fun aBeneficiaryEditedOnTheFormIsStoredOnTheServerAndShownOnThePage() {
        val john = beneficiariesOnServer().first { it["beneficiaryName"] == "Doe,John" }
        // A shallow copy of John's fields; the finally block clears and refills the original map
        // in place, so the server list keeps referring to the same object.
        val before = HashMap(john)
        try {
            val main = openBeneficiaries()
            idleUntil { texts(main).any { it.startsWith("John Doe") } }
            views(main.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("John Doe") }.let { (it.parent as View).performClick() }
            AppDriver.tapInDialog(main, "Edit")
            // The wait ends only when the form has been filled from the server, with John's first
            // name in place.
            idleUntil { main.findViewById<EditText>(R.id.first_name_input)?.text?.toString() == "John" }
            show("edit beneficiary", main)
            main.findViewById<EditText>(R.id.first_name_input).setText("Johnny")
            main.findViewById<View>(R.id.save_button).performClick()
            // Confirms the dialog that follows the save; the page then lists the edited name.
            AppDriver.tapInDialog(main, "OK")
            idleUntil { texts(main).any { it.startsWith("Johnny Doe") } }
            // The server stores names as "Last,First", so the new first name shows up as
            // "Doe,Johnny".
            assertEquals("Doe,Johnny", john["beneficiaryName"])
            // The other fields must come through the edit unchanged; percentage is read as a
            // Number, so an Int or a Long in the map both compare as 100.
            assertEquals(listOf(100, "Spouse or Common-Law Spouse", "IL", "1983-09-03"),
                listOf((john["percentage"] as Number).toInt(), john["applicantRelation"], john["state"], john["birthDte"]))
        } finally {
            john.clear()
            john.putAll(before)
        }
    }

    @Test
    fun aBeneficiaryWithoutAStateOpensOnTheEditForm() {
        val john = beneficiariesOnServer().first { it["beneficiaryName"] == "Doe,John" }
        // The original state is kept so the finally block can restore it, even when the form fails
        // to open.
        val state = john["state"]
        try {
            // Clearing the state is the case under test: the edit form must still open and fill in
            // the first name.
            john["state"] = null
            val main = openBeneficiaries()
            idleUntil { texts(main).any { it.startsWith("John Doe") } }
            views(main.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("John Doe") }.let { (it.parent as View).performClick() }
            AppDriver.tapInDialog(main, "Edit")
            idleUntil { main.findViewById<EditText>(R.id.first_name_input)?.text?.toString() == "John" }
            assertEquals("John", main.findViewById<EditText>(R.id.first_name_input).text.toString())
        } finally {
            john["state"] = state
        }
    }

    @Test
    fun aBeneficiaryAddedOnTheBeneficiariesPageIsStoredOnTheServerWithItsShareAndBirthDateAndListed() {
        val main = openNewContingentBeneficiaryForm()
        // Saving the empty form first must show the required-name message instead of sending
        // anything.
        main.findViewById<View>(R.id.save_button).performClick()
        idleUntil { texts(main).contains("First name is required.") }
        show("add beneficiary", main)
        main.findViewById<EditText>(R.id.first_name_input).setText("Ann")
        main.findViewById<EditText>(R.id.last_name_input).setText("Smith")
        main.findViewById<EditText>(R.id.ssn_input).setText("123456789")
        main.findViewById<View>(R.id.birth_date_row).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1996, 6, 14); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // An idle pass with no condition lets the date picker's callback update the form before
        // the date is read back.
        idleUntil()
        // DatePickerDialog months start at zero, so updateDate(1996, 6, 14) is July: shown as
        // 07/14/1996 and stored as "1996-07-14".
        assertEquals("07/14/1996", main.findViewById<TextView>(R.id.birth_date_input).text.toString())
        main.findViewById<View>(R.id.save_button).performClick()
        // The live list is taken right after the save, so the finally block can remove the added
        // entry even if a later step fails.
        val stored = beneficiariesOnServer()
        try {
            AppDriver.tapInDialog(main, "OK")
            idleUntil { texts(main).any { it.startsWith("Ann Smith") } }
            show("beneficiaries", main)
            // single also fails if the save stored Ann twice.
            val added = stored.single { it["beneficiaryName"] == "Smith,Ann" }
            // Type code 2 comes from the "Contingent" choice made in
            // openNewContingentBeneficiaryForm.
            assertEquals(2, (added["beneficiaryTypeCde"] as Number).toInt())
            assertEquals(listOf(0, "1996-07-14"), listOf((added["percentage"] as Number).toInt(), added["birthDte"]))
            // The new beneficiary is listed with a 0% share, matching the stored percentage of 0.
            assertTrue(texts(main).contains("0%"))
        } finally {
            stored.removeAll { it["beneficiaryName"] == "Smith,Ann" }
        }
    }

    /** Turned sideways, the add-beneficiary form's dependent sheet, made anew without the dependents it was given, closes. */
    @Test
    fun theDependentSheetClosesWhenTheScreenRotates() {
        val main = openNewContingentBeneficiaryForm()
        // Looks for the sheet among the children of the primary navigation fragment; the !! throws
        // if no such fragment exists.
        fun sheets(activity: ActivityMain) = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<BottomDependentsSheetFragment>()
        idleUntil { main.findViewById<View>(R.id.dependent_picker).hasOnClickListeners() } // the dependents have come
        main.findViewById<View>(R.id.dependent_picker).performClick()
        idleUntil { sheets(main).isNotEmpty() }
        // rotate returns the recreated activity, and from here on only that activity is queried.
        val rotated = AppDriver.rotate(main)
        idleUntil { sheets(rotated).isEmpty() }
        assertTrue(sheets(rotated).isEmpty())
    }

    @Test
    fun theDetailsPageShowsTheAccountsBalancesFromTheServer() {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, "Details")
        // The balance text starts empty and is filled when the data arrives, so the wait is for
        // non-empty text.
        idleUntil { main.findViewById<TextView>(R.id.total_balance_value)?.text?.isNotEmpty() == true }
        show("details", main)
        // The value must be formatted with a dollar sign, a thousands separator and two decimals.
        assertEquals("$2,450.75", main.findViewById<TextView>(R.id.total_balance_value).text.toString())
        assertTrue(texts(main).toString(), texts(main).contains("$3,650.75"))
    }

    @Test
    fun theContributionsPageShowsEachYearsContributionsAndIrsLimitFromTheServer() {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, "Contributions")
        // Collects only the shown texts under the given view; the assertions compare whole ordered
        // lists, so an added, missing or reordered label fails.
        fun shownIn(id: Int) = views(main.findViewById(id)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // Waits on the current year's total, which is bound together with the other figures of the
        // summary.
        idleUntil { shownIn(R.id.current_year_contribution_summary_view).contains("$2,700.00") }
        show("contributions", main)
        // The figures add up: 1,800.00 from the member plus 900.00 from the employer gives the
        // 2,700.00 total.
        assertEquals(listOf("2026 contributions", "Your contributions", "$1,800.00", "Employer contributions", "$900.00",
            "Total contributions", "$2,700.00", "IRS limit", "$8,750.00"), shownIn(R.id.current_year_contribution_summary_view))
        // The previous year works the same way: 3,200.00 plus 3,200.00 gives the 6,400.00 total.
        assertEquals(listOf("2025 contributions", "Your contributions", "$3,200.00", "Employer contributions", "$3,200.00",
            "Total contributions", "$6,400.00", "IRS limit", "$8,550.00"), shownIn(R.id.previous_year_contribution_summary_view))
    }

    /** The seed member's beneficiaries as the stand-in server holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun beneficiariesOnServer() = StandIn.server.members.first { it["userId"] == "jdoe" }["beneficiaries"] as MutableList<MutableMap<String, Any?>>

    /** The seed member's HSA as the stand-in server holds it. */
    @Suppress("UNCHECKED_CAST")
    private fun hsaOnServer() = (StandIn.server.members.first { it["userId"] == "jdoe" }["accounts"] as List<MutableMap<String, Any?>>)
        .first { (it["flexKey"] as Number).toLong() == 501L }

    /** Opens the preference [title] from the account's preferences page and waits for its checked choice. */
    private fun openPreference(main: ActivityMain, title: String) {
        // The preferences page loads asynchronously, so the title is awaited before anything is
        // tapped.
        idleUntil { texts(main).contains(title) }
        // Walks up from the label through its parents to the first view with a click listener and
        // taps that; first throws if none is found.
        views(main.window.decorView).first { it is TextView && it.isShown && it.text == title }
            .let { label -> generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        // the preference's own two choices (the page has other radio buttons), checked from the reloaded account
        idleUntil { views(main.window.decorView).any { it is RadioButton && it.isShown && it.isChecked && it.id in listOf(R.id.option_e, R.id.option_f) } }
    }

    @Test
    fun autoPaymentChosenOnThePreferencesPageIsStoredOnTheServerAndShownBack() {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, "Preferences")
        // The radio button is looked up again on every call, because the page is redrawn after the
        // save and the reload.
        fun optIn() = views(main.window.decorView).filterIsInstance<RadioButton>().first { it.text == "Pay my card claims from this account" }
        openPreference(main, "Auto payment")
        // The seed starts opted out, so a checked button here would mean state left over from
        // another run.
        assertTrue(!optIn().isChecked)
        optIn().performClick()
        (optIn().parent.parent as View).findViewById<View>(R.id.save_button).performClick()
        // The live HSA map is taken after the save tap, and the wait below polls it until the
        // change lands.
        val hsa = hsaOnServer()
        try {
            // A missing mccFlags counts as 0; the wait also needs the preferences list back on
            // screen before the preference is opened again.
            idleUntil { ((hsa["mccFlags"] as Number?)?.toLong() ?: 0L) == 1L && texts(main).contains("Auto payment") }
            assertEquals(1L, (hsa["mccFlags"] as Number?)?.toLong())
            openPreference(main, "Auto payment")
            show("auto payment", main)
            assertTrue(optIn().isChecked)
        } finally {
            // Restores the seed value whether or not the assertions passed.
            hsa["mccFlags"] = 0L
        }
    }

    @Test
    fun theInvestmentsPageListsTheHoldingsAndPendingTransfersFromTheServer() {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, "Investments")
        // The pending-transfers title appears once the page's data has been bound.
        idleUntil { main.findViewById<View>(R.id.pending_transfers_title)?.isShown == true }
        fun shownIn(id: Int) = views(main.findViewById(id)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        show("investments", main)
        // The holdings must appear exactly in this order, each fund's name followed by its amount.
        assertEquals(listOf("Stock Market Index Fund", "$700.00", "Bond Market Index Fund", "$500.00"), shownIn(R.id.investments_layout))
        // containsAll ignores order and extra texts, so only the presence of the transfer's fund,
        // date and amount is checked.
        assertTrue(shownIn(R.id.transfers).toString(), shownIn(R.id.transfers).containsAll(listOf("Stock Market Index Fund", "03/10/2026", "$150.00")))
    }

    @Test
    fun theFsaDetailsPageShowsItsCoveragePeriodFromTheServer() {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.accounts_graph).performClick()
        // Taps the index-th shown label with exactly this text, through its nearest clickable
        // ancestor; the index counts only the matching labels that are shown.
        fun tap(text: String, index: Int) = views(main.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text }[index]
            .let { label -> generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        // Waits for at least two "View More" labels, because the second one is tapped next.
        idleUntil { texts(main).count { it == "View More" } >= 2 }
        // Index 1 is the second "View More" on the accounts tab.
        tap("View More", 1)
        idleUntil { texts(main).contains("Details") }
        tap("Details", 0)
        // The section shows before its values are bound: the person reads it once they are in.
        val shown = { main.findViewById<View>(R.id.coverage_period_section)?.takeIf { it.isShown }
            ?.let { section -> views(section).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }.orEmpty() }
        // Waiting on the last amount makes sure the section's values are bound, not just the
        // section itself.
        idleUntil { "$1,375.00" in shown() }
        show("fsa details", main)
        val coverage = shown()
        // The coverage period text holds a line break after the dash, so the expected string must
        // include "\n".
        assertTrue(coverage.toString(), coverage.containsAll(listOf("01/01/2026 -\n12/31/2026", "Medical, dental and vision", "$1,500.00", "$125.00", "$1,375.00")))
    }

    @Test
    fun aBeneficiaryDeletedOnItsFormClosesTheFormAndIsGoneFromTheServerAndThePage() {
        val stored = beneficiariesOnServer()
        // Copies John's fields and overrides the number, the share and the name with the
        // right-hand map; toMutableMap lets the copy be edited like the seed entries.
        stored.add((stored.first { it["beneficiaryName"] == "Doe,John" } + mapOf("beneficiaryNumber" to 9, "percentage" to 0, "beneficiaryName" to "Roe,Jane")).toMutableMap())
        try {
            val main = openBeneficiaries()
            idleUntil { texts(main).any { it.startsWith("Jane Roe") } }
            views(main.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("Jane Roe") }.let { (it.parent as View).performClick() }
            AppDriver.tapInDialog(main, "Edit")
            idleUntil { main.findViewById<EditText>(R.id.first_name_input)?.text?.toString() == "Jane" }
            // The form's delete button must read "Delete" before it is tapped.
            main.findViewById<Button>(R.id.delete_button).let { assertEquals("Delete", it.text.toString()); it.performClick() }
            // Deleting from the form must return to the beneficiaries page, and John is still
            // listed there.
            idleUntil { main.navController.currentDestination?.id == R.id.account_menu_fragment && texts(main).any { it.startsWith("John Doe") } }
            show("beneficiaries after delete", main)
            assertEquals(R.id.account_menu_fragment, main.navController.currentDestination?.id)
            assertTrue(texts(main).none { it.startsWith("Jane Roe") })
            assertTrue(stored.toString(), stored.none { it["beneficiaryName"] == "Roe,Jane" })
        } finally {
            // Removes Jane even when the delete never happened, so the seed list is back to its
            // original entries.
            stored.removeAll { it["beneficiaryName"] == "Roe,Jane" }
        }
    }

    @Test
    fun theHsaAdvancePageShowsTheAccountsAdvanceBalanceFromTheServer() {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, "HSA advance")
        // The balance text is empty until the data is bound, hence the non-empty wait.
        idleUntil { main.findViewById<TextView>(R.id.hsa_advance_balance_value)?.text?.isNotEmpty() == true }
        show("hsa advance", main)
        // The page title is checked too, so a different page showing a balance would fail here.
        assertEquals("HSA advance", main.findViewById<TextView>(R.id.action_title).text.toString())
        assertEquals("$750.00", main.findViewById<TextView>(R.id.hsa_advance_balance_value).text.toString())
    }

    @Test
    fun highYieldInterestSubmittedWithTheTermsAcceptedIsStoredOnTheServerAndShownBack() {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, "Interest options")
        // The interest page sits two fragment levels under the content container; single throws
        // unless exactly one FenlaRioFragment is found.
        val page = main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<FenlaRioFragment>().single().requireView()
        val status = page.findViewById<TextView>(R.id.status_text)
        // status is kept from the found page, so the later wait polls the same view after the
        // submit.
        idleUntil { status.isShown }
        // The seed starts on the traditional option, so the switch below is a real change.
        assertEquals("Traditional (opted in)", status.text.toString())
        page.findViewById<View>(R.id.high_yield_option).performClick()
        page.findViewById<View>(R.id.details_button).performClick()
        page.findViewById<View>(R.id.terms_link).performClick()
        // The disclosure link is shown and submit stays disabled after the terms link is opened
        // and before the terms box is checked.
        assertTrue(page.findViewById<View>(R.id.rate_disclosure_link).isShown && !page.findViewById<View>(R.id.submit_button).isEnabled)
        // Checking the terms box is the step that allows the submit tap that follows.
        page.findViewById<View>(R.id.terms_check).performClick()
        page.findViewById<View>(R.id.submit_button).performClick()
        val hsa = hsaOnServer()
        try {
            // Waits for the status text the page shows after the server accepts the change.
            idleUntil { status.text == "High Yield (opted in)" }
            show("high yield", main)
            assertEquals(listOf(true, "High Yield (opted in)"), listOf(hsa["fenlaRioOptIn"], status.text.toString()))
        } finally {
            // Both flags are reset, so the next run again starts from the traditional option.
            hsa["fenlaRioOptIn"] = false
            hsa["isHighYeildOptInAccountDetails"] = false
        }
    }

    /** Signs in and opens the details page of the seed's monthly HRA from its card on the accounts tab. */
    private fun openHraDetails(): ActivityMain {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.accounts_graph).performClick()
        // Waits for all three account cards; the HRA's card is the third one.
        idleUntil { main.findViewById<RecyclerView>(R.id.account_list)?.adapter?.itemCount == 3 }
        val list = main.findViewById<RecyclerView>(R.id.account_list)
        // Scrolling to position 2 brings the third card, the HRA, into the laid-out children that
        // row searches.
        list.scrollToPosition(2)
        // The HRA's card (the list may be redrawn, so it is looked up for each tap) and its shown row [text].
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { card -> views(card).any { it is TextView && it.text == "Health Reimbursement Arrangement" } }
            ?.let { card -> views(card).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
            ?.let { label -> generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() } }
        // The card's rows can be bound after the list appears, so the wait is for the label
        // itself.
        idleUntil { row("View More") != null }
        row("View More")!!.performClick()
        // The accounts list may be redrawn under the first tap (as AppDriver.openAccountPage finds): then it is tapped again.
        idleUntil { row("Details") != null || run { row("View More")?.performClick(); false } }
        // Opens the details page of the HRA's card; callers then wait for their own sections.
        row("Details")!!.performClick()
        return main
    }

    @Test
    fun aMonthlyAccountsDetailsShowTheServersIntervalTrackerForTheLatestMonth() {
        val main = openHraDetails()
        fun tracker() = views(main.findViewById(R.id.interval_tracker_section)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // The month label appears once the tracker has been filled from the server.
        idleUntil { tracker().contains("February 2026") }
        show("hra details", main)
        // Blank texts are dropped before comparing; the figures fit together, as 250.00 minus
        // 90.00 spent leaves 160.00.
        assertEquals(listOf("Month", "February 2026", "Monthly Limit", "$250.00", "Spent This Month", "$90.00", "Remaining This Month", "$160.00"),
            tracker().filter { it.isNotBlank() })
        // The spending info period must show the same latest month as the tracker.
        assertEquals("February 2026", main.findViewById<TextView>(R.id.spending_info_period).text.toString())
    }

    @Test
    fun theSpentRowsInfoIconOfACoveragePeriodOpensTheServersSpendingBreakdown() {
        val main = openHraDetails()
        idleUntil { main.findViewById<View>(R.id.coverage_period_section)?.isShown == true }
        // single requires exactly one row in the coverage section with a shown info icon, and that
        // row must be the "Spent" row.
        val spentRow = views(main.findViewById(R.id.coverage_period_section)).filterIsInstance<FieldInfoRowView>().single { it.binding.infoIcon.isShown }
        assertEquals("Spent", spentRow.binding.infoField.text.toString())
        spentRow.binding.infoIcon.performClick()
        fun shown(activity: ActivityMain): List<String> {
            var sheet: CoverageSpentBottomSheet? = null
            // Waits until the sheet exists and its data binding has nothing left to apply, so its
            // texts are final.
            idleUntil { sheet = activity.supportFragmentManager.fragments.filterIsInstance<CoverageSpentBottomSheet>().firstOrNull(); sheet?.binding?.hasPendingBindings() == false }
            return views(sheet!!.binding!!.root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        }
        // Within the expected breakdown, 180.00 plus 45.00 gives the 225.00 total.
        val breakdown = listOf("Spent", "Spent this coverage period", "$180.00", "Spent in other coverage periods", "$45.00",
            "Total spent", "$225.00", "Adjustment", "$20.00", "Applied to this coverage period", "$160.00")
        // After the rotation the same helper runs on the new activity, so it finds the recreated
        // sheet.
        assertEquals(breakdown, shown(main))
        // Turned sideways, the sheet is made anew and shows the same breakdown.
        assertEquals(breakdown, shown(AppDriver.rotate(main)))
    }

    @Test
    fun autoReimbursementToTheProviderIsStoredOnTheServerAndShownBack() {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, "Preferences")
        // Looked up on every call for the same reason as optIn: the page is redrawn after the
        // save.
        fun provider() = views(main.window.decorView).filterIsInstance<RadioButton>().first { it.text == "Pay my provider" }
        openPreference(main, "Auto reimbursement")
        // The seed starts without the provider option checked, so the check after the save
        // reflects the saved value.
        assertTrue(!provider().isChecked)
        provider().performClick()
        (provider().parent.parent as View).findViewById<View>(R.id.save_button).performClick()
        // The live HSA map, polled below until the saved flag arrives.
        val hsa = hsaOnServer()
        try {
            // A missing internalFlexAcctOptions counts as 0; the wait also needs the preferences
            // list back before the preference is reopened.
            idleUntil { ((hsa["internalFlexAcctOptions"] as Number?)?.toLong() ?: 0L) == 1L && texts(main).contains("Auto reimbursement") }
            openPreference(main, "Auto reimbursement")
            // The page may first show the accounts read before the save, until their reload lands.
            idleUntil { provider().isChecked }
            show("auto reimbursement", main)
            assertTrue(provider().isChecked)
        } finally {
            // Restores the seed value even when an assertion failed.
            hsa["internalFlexAcctOptions"] = 0L
        }
    }
}
