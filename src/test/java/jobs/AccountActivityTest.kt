package jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.DialogFragment
import loading.LoadingDialogFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.show
import start.AppDriver.texts
import stub.StandIn
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import app.filterdialog.FilterDialogFragment

/** The jobs of the account activity area, each from the program's start on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    @Before
    fun prepare() = AppDriver.prepare()

    @After
    fun stopTheAppsKoin() = AppDriver.stop()

    /** Opens the account activity tab: the bottom menu's item (ClickDispatcher kind 25) navigates to its graph. */
    private fun openActivity(): ActivityMain {
        val main = AppDriver.signInToHome()
        main.navigateTo(R.id.account_activity_graph)
        idleUntil { texts(main).any { it.contains("Card purchase") } }
        show("account activity", main)
        return main
    }

    /** Taps the shown view with [text] (a row or menu item: its nearest clickable ancestor). */
    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun tap(root: View, text: String) {
        var view: View? = AppDriver.views(root).first { it is TextView && it.isShown && it.text.toString() == text }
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
    fun historicalActivityListsTheActivityOfTheAccountsReassociatedFromAndOpensAnItemsDetails() {
        val main = openActivity()
        tap(main, "Historical account activity")
        idleUntil { texts(main).any { it.contains("Orthodontics") } }
        show("historical activity", main)
        assertEquals(R.id.historical_account_activity_fragment, main.navController.currentDestination?.id)
        val shown = texts(main)
        assertTrue(shown.toString(), "Orthodontics" in shown && "$480.00" in shown && "Card purchase" !in shown)
        // nothing of this list is due, so its menu offers no payment
        assertTrue(shown.toString(), "Pay now" !in shown)
        tap(main, "Orthodontics")
        idleUntil { main.navController.currentDestination?.id == R.id.account_activity_details_fragment && texts(main).contains("Manual Claim - Paid") }
        show("historical item", main)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Orthodontics", "06/01/2025")))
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

    /** Opens the activity item [description] from the list: its details screen. */
    private fun openDetails(main: ActivityMain, description: String) {
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil()
        tap(main, description)
        idleUntil { main.navController.currentDestination?.id == R.id.account_activity_details_fragment }
        show("details of $description", main)
    }

    @Suppress("UNCHECKED_CAST")
    private fun serverItem(description: String): Map<String, Any?> =
        (StandIn.server.members.first { it["userId"] == "jdoe" }["activity"] as List<Map<String, Any?>>)
            .first { it["Description"] == description }

    @Test
    fun anActivityItemOpensItsDetailsFromTheServer() {
        val main = openActivity()
        openDetails(main, "Eye exam")
        val shown = texts(main)
        assertTrue(shown.toString(), "Eye exam" in shown.joinToString() && "$95.00" in shown && "Clear View Optometry" in shown)
    }

    /** "See All" on an expense's details opens its summary: a numbered section a line, whose header opens its amounts. */
    @Test
    fun theSummaryOfAnExpenseShowsTheAmountsOfItsLines() {
        val main = openActivity()
        openDetails(main, "Eye exam")
        // "See All" (its word comes from the language strings, which home doesn't load): the details' see-all view.
        val details = main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.fragments
            .filterIsInstance<AccountActivityDetailsFragment>().single()
        details.binding!!.seeAllButton.performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.account_activity_summary_fragment }
        assertTrue(texts(main).toString(), "Provider charged" !in texts(main))
        tap(main, "Line 1")
        show("summary", main)
        val shown = texts(main)
        assertTrue(shown.toString(), "Provider charged" in shown && "$95.00" in shown)
    }

    /** A picked image file, as the gallery app would hand it over: a PNG with its type and size. */
    class PickedImages : ContentProvider() {
        private val file by lazy {
            File.createTempFile("receipt", ".png").apply {
                val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.SIZE)).apply { addRow(arrayOf(file.length())) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Taps "Add receipt" on the details (or the list's [item], its "Add receipt" picked) and [label] in the receipt chooser (on the screen's own fragment manager): the intent it started. */
    private fun chooseReceipt(main: ActivityMain, label: String, item: String? = null): Intent {
        if (item == null) tap(main, "Add receipt") else {
            main.findViewById<RecyclerView>(R.id.recycler_view).let { list -> list.scrollToPosition(list.adapter!!.itemCount - 1) }
            idleUntil()
            tap(main, item)
        }
        var chooser: DialogFragment? = null
        idleUntil {
            chooser = main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().firstOrNull { it !is LoadingDialogFragment && it.dialog?.isShowing == true }
            chooser != null
        }
        val dialog = shadowOf(chooser!!.dialog as AlertDialog)
        assertEquals(listOf("Take a picture", "Choose a picture", "Choose a document"), dialog.items.map { it.toString() })
        dialog.clickOnItem(dialog.items.indexOfFirst { it.toString() == label })
        idleUntil()
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    /** The activity list again, then the expense's details, which list [count] receipts. */
    private fun assertReceiptsListed(main: ActivityMain, count: Int) {
        main.navController.navigate(R.id.account_activity_graph)
        idleUntil { texts(main).any { it.contains("Card purchase") } } // the list's first rows; openDetails scrolls to the expense
        openDetails(main, "Eye exam")
        assertEquals(count, main.findViewById<RecyclerView>(R.id.account_activity_details_receipt_list).adapter!!.itemCount)
    }

    /**
     * Each option of the receipt chooser starts what it says (the camera is handed a file to write into); the
     * picture chosen is uploaded to the server, stored against the expense and listed on its details again.
     */
    @Test
    fun aReceiptAddedToAnExpenseIsStoredOnTheServerAndShownOnItsDetails() {
        Robolectric.setupContentProvider(PickedImages::class.java, "picked.images")
        val before = (serverItem("Eye exam")["ReceiptsDetails"] as List<*>).size
        val main = openActivity()
        openDetails(main, "Eye exam")
        val picker = chooseReceipt(main, "Choose a picture")
        assertEquals(listOf(Intent.ACTION_PICK, "image/*"), listOf(picker.action, picker.type))
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked.images/receipt.png")))
        idleUntil()
        show("receipt preview", main)
        // The upload button (its word comes from the language strings): the screen's one button.
        (main.findViewById<View>(R.id.image_preview_layout).parent as ViewGroup).let { root ->
            (0 until root.childCount).map(root::getChildAt).single { it is Button }.performClick()
        }
        idleUntil { main.navController.currentDestination?.id == R.id.attach_receipt_confirmation_fragment }
        show("receipt attached", main)
        assertEquals(before + 1, (serverItem("Eye exam")["ReceiptsDetails"] as List<*>).size)

        assertReceiptsListed(main, before + 1)
        val camera = chooseReceipt(main, "Take a picture")
        assertEquals(listOf(MediaStore.ACTION_IMAGE_CAPTURE, "content"), listOf(camera.action, camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.scheme))
    }

    /** On the list, "Add receipt" then an item: each option starts what it says; the picture chosen is uploaded, stored and listed on the item's details. */
    @Test
    fun aReceiptAddedFromTheListIsStoredOnTheServerAndShownOnTheItemsDetails() {
        Robolectric.setupContentProvider(PickedImages::class.java, "picked.images")
        val before = (serverItem("Eye exam")["ReceiptsDetails"] as List<*>).size
        val main = openActivity()
        tap(main, "Add receipt")
        val camera = chooseReceipt(main, "Take a picture", "Eye exam")
        assertEquals(listOf(MediaStore.ACTION_IMAGE_CAPTURE, "content"), listOf(camera.action, camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.scheme))
        val document = chooseReceipt(main, "Choose a document", "Eye exam")
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "application/pdf"), listOf(document.action, document.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.first()))
        val picker = chooseReceipt(main, "Choose a picture", "Eye exam")
        assertEquals(listOf(Intent.ACTION_PICK, "image/*"), listOf(picker.action, picker.type))
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked.images/receipt.png")))
        idleUntil { main.findViewById<View>(R.id.attach_button)?.isShown == true }
        show("receipt preview on the list", main)
        main.findViewById<View>(R.id.attach_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.attach_receipt_confirmation_fragment }
        assertEquals(before + 1, (serverItem("Eye exam")["ReceiptsDetails"] as List<*>).size)

        assertReceiptsListed(main, before + 1)
    }

    /** A claim's receipt (its row on the details) opens the receipt screen, showing the image file the server holds for it. */
    @Test
    fun aClaimsReceiptShowsTheImageTheServerHolds() {
        val main = openActivity()
        openDetails(main, "Dental cleaning")
        tap(main, "Feb 10,")
        idleUntil { main.navController.currentDestination?.id == R.id.claim_receipt_fragment && main.findViewById<ImageView>(R.id.receipt_image)?.drawable != null }
        show("claim receipt", main)
        val image = (main.findViewById<ImageView>(R.id.receipt_image).drawable as BitmapDrawable).bitmap
        assertEquals(listOf(3, 2, Color.RED), listOf(image.width, image.height, image.getPixel(0, 0)))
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

    /** A transaction of that page opens its details, with what the server adds to it (payout, merchant). */
    @Test
    fun aTransactionOpensItsDetailsWithWhatTheServerAddsToIt() {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, "Transactions")
        idleUntil { texts(main).contains("Pharmacy purchase") }
        tap(main, "Pharmacy purchase")
        idleUntil { main.navController.currentDestination?.id == R.id.transaction_details_fragment && texts(main).contains("Corner Pharmacy") }
        show("transaction details", main)
        val shown = texts(main)
        assertTrue(shown.toString(), "Corner Pharmacy" in shown && "Direct deposit" in shown && "$18.75" in shown)
    }

    /** "Filter activity" opens the filter dialog; the status "Paid" applied leaves only the server's paid claim on the list. */
    @Test
    fun theFilterDialogLeavesOnlyTheItemsOfTheChosenStatus() {
        val main = openActivity()
        tap(main, "Filter activity")
        // The dialog is shown by the list's own fragment manager (the nav host's).
        val dialog = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<FilterDialogFragment>().single().requireDialog().window!!.decorView
        tap(dialog, "Paid")
        tap(dialog, "Done")
        idleUntil { "Card purchase" !in texts(main) }
        show("filtered", main)
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf(true, 2), listOf("Dental cleaning" in texts(main), list.adapter!!.itemCount))
        // The change is tracked with the chosen filters as its control value.
        val tracked = ShadowLog.getLogsForTag("AppInsights").map { it.msg }.filter { it.startsWith("Filter changed") }
        assertTrue(tracked.toString(), tracked.any { "Control value={Status=[Paid]}" in it })
    }
}
