/*
 * Drives the signed-in app through its care, pharmacy, product, funding and medicine cabinet
 * screens under Robolectric, and checks what each screen shows and what the StandIn server keeps.
 * Most tests start from AppDriver.signInToHome, reach a screen through the side menu or the bottom
 * menu, and wait with idleUntil for a destination or a text before they assert. Screen text is
 * read with texts(main) and then sliced between marker strings, so each assertion depends on the
 * order in which views are laid out. Tests that change the server's member data put it back in a
 * finally block, because that data outlives a single test. The camera tests hand a generated bar
 * code picture to the camera through a system property, which the @After method clears.
 */
package jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import com.zenrador.fismobile.view.SearchEditText
import app.ui.funding.DependentItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import com.zenrador.fismobile.activity.ActivityMain
import start.AppDriver
import stub.StandIn
import start.AppDriver.idleUntil
import start.AppDriver.show
import start.AppDriver.texts
import start.AppDriver.views
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Runs on the Robolectric runner so activities, views and shadows work on the JVM. Each test gets
 * a fresh AppDriver.prepare before it runs and AppDriver.stop plus a cleared camera property after
 * it.
 */
@RunWith(RobolectricTestRunner::class)
class CareTest {

    /**
     * Every test depends on this setup, because signInToHome and the StandIn server data are
     * reached only through AppDriver.
     */
    @Before
    fun prepare() = AppDriver.prepare()

    /**
     * Pairs with prepare, so each test starts from a fresh AppDriver setup instead of one left
     * behind by the previous test.
     */
    @After
    fun stopTheAppsKoin() = AppDriver.stop()

    /**
     * Runs after every test, including tests that never set a picture, so no bar code carries over
     * into the next test's scanner.
     */
    @After
    fun takeTheCameraAway() {
        // Removing the property leaves the camera with no image until holdBarCodeToTheCamera sets
        // one again.
        System.clearProperty(ProcessCameraProvider.IMAGE_SETTING)
    }

    /** Puts the EAN-13 bar code [code], printed on a small picture, before the phone's camera. */
    private fun holdBarCodeToTheCamera(code: String) {
        // The EAN-13 writer checks the 13-digit code, including its check digit, and returns a bit
        // matrix at least 240 by 60 modules in size. A true cell is a bar.
        val bars = EAN13Writer().encode(code, BarcodeFormat.EAN_13, 240, 60)
        // A grey picture of the same size as the matrix, so every matrix cell maps to exactly one
        // pixel.
        val picture = BufferedImage(bars.width, bars.height, BufferedImage.TYPE_BYTE_GRAY)
        // Bars become black (0) and gaps become white (0xffffff), so a reader sees dark bars on a
        // light background.
        for (x in 0 until bars.width) for (y in 0 until bars.height) picture.setRGB(x, y, if (bars[x, y]) 0 else 0xffffff)
        // The temp file is removed when the JVM exits, not when the test ends. The property keeps
        // pointing at it for as long as the test runs.
        val file = File.createTempFile("barcode", ".png").apply { deleteOnExit() }
        // Writes the picture as PNG, matching the file's .png suffix.
        ImageIO.write(picture, "png", file)
        // The picture's path is passed through the system property keyed by
        // ProcessCameraProvider.IMAGE_SETTING. A second call replaces the earlier path, which is
        // how a test can scan a different code.
        System.setProperty(ProcessCameraProvider.IMAGE_SETTING, file.path)
    }

    /** The names of the conditions the stand-in keeps for the person [id] of the seed member. */
    @Suppress("UNCHECKED_CAST")
    private fun storedConditions(id: String): List<Any?> =
        ((StandIn.server.members.first { it["userId"] == "jdoe" }["dependentConditions"] as List<Map<String, Any?>>)
            .first { it["dependentId"] == id }["conditions"] as List<Map<String, Any?>>).map { it["displayName"] }

    /** Taps the row of a list that shows [text]. */
    private fun tapRow(activity: Activity, text: String) {
        // Takes the first shown TextView in the whole window whose text matches exactly. It throws
        // NoSuchElementException if the row is not on screen yet, so callers wait for the text
        // first.
        var row: View = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs to the direct child of the RecyclerView, which is the view that carries the row's
        // click handling. If the text is not inside a RecyclerView, the climb reaches a parent
        // that is not a View and the cast fails.
        while (row.parent !is RecyclerView) row = row.parent as View
        // Clicks the row view itself, not the label, so the adapter's item click fires.
        row.performClick()
    }

    /** Opens the drawer with the header's menu button and taps the side menu's row [title]. */
    private fun openFromSideMenu(main: ActivityMain, title: String) {
        // The header's menu button opens the navigation drawer. The drawer must finish opening
        // before its rows can be clicked.
        main.findViewById<View>(R.id.header_menu).performClick()
        // Lets the drawer's animation frames run so the side menu rows are laid out before
        // sideMenuRow looks them up.
        AppDriver.drawerFrames(main)
        (AppDriver.sideMenuRow(main, title).parent as View).performClick()
        // Runs the closing frames so that, afterwards, the drawer no longer covers the screen
        // being searched.
        AppDriver.drawerFrames(main)
    }

    /**
     * Checks that a 3-digit ZIP code is refused and that a full ZIP code lists the nearby
     * pharmacies in order.
     */
    @Test
    fun pharmacySearchFromTheSideMenuListsThePharmaciesNearAZipCode() {
        // Each test signs in again, so every test starts on the home screen.
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Find a pharmacy")
        // Waits for the destination itself. Waiting for a text instead could pass while the drawer
        // still shows the home screen.
        idleUntil { main.navController.currentDestination?.id == R.id.find_pharmacy_fragment }
        show("find a pharmacy", main)
        val zip = main.findViewById<EditText>(R.id.zip_et)
        zip.setText("627")
        main.findViewById<View>(R.id.search_btn).performClick()
        // With no condition, this only lets pending work run, so the check below sees any
        // navigation the click might have started.
        idleUntil()
        // "627" has 3 of the 5 digits, so the screen stays on the search form.
        assertEquals(R.id.find_pharmacy_fragment, main.navController.currentDestination?.id) // no search for a partial ZIP code
        zip.setText("62701")
        main.findViewById<View>(R.id.search_btn).performClick()
        // Both parts of the condition are needed. The results screen can appear before its list is
        // filled, and asserting then would see an empty slice.
        idleUntil { main.navController.currentDestination?.id == R.id.provider_search_results_fragment && texts(main).contains("Capitol Pharmacy") }
        show("pharmacies", main)
        // The pharmacies within reach of 62701, nearest first; Decatur's and Chicago's are too far.
        assertEquals(
            listOf("Capitol Pharmacy", "Westside Drugs", "Lakeview Apothecary"),
            texts(main).dropWhile { it != "Your search results are below." }.drop(1).takeWhile { it != "Accounts" } // the bottom menu follows
        )
    }

    /**
     * One search finds nothing and one finds two products by name, then a search by a bar code
     * number finds one product.
     */
    @Test
    fun productsFromTheSideMenuTellWhetherTheProductsFoundByNameOrIdAreEligible() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Products")
        idleUntil { main.navController.currentDestination?.id == R.id.products_fragment }
        show("products", main)
        val search = main.findViewById<EditText>(R.id.search_field)
        search.setText("sunblock")
        main.findViewById<View>(R.id.search_button).performClick()
        // An empty result shows the empty message instead of a list. The wait is on the message's
        // visibility, not on its text.
        idleUntil { main.findViewById<View>(R.id.empty_message).isShown }
        assertEquals("No products were found.", main.findViewById<TextView>(R.id.empty_message).text.toString())
        assertEquals(true, main.findViewById<View>(R.id.product_search_layout).isShown) // nothing found: the form stays
        search.setText("sunscreen")
        main.findViewById<View>(R.id.search_button).performClick()
        idleUntil { texts(main).contains("Sunscreen Lotion SPF 50") }
        show("products found", main)
        assertEquals(
            listOf("Sunscreen Lotion SPF 50", "0041100005021", "Eligible", "Sunscreen Spray SPF 30", "0030045044940", "Eligible"),
            texts(main).dropWhile { it != "Sunscreen Lotion SPF 50" }.take(6)
        )
        // Closes the first results before the id search, so the wait below cannot be satisfied by
        // names left from the first search.
        main.findViewById<View>(R.id.close_button).performClick()
        search.setText("0041167002018") // a bar code's number is searched as a product id
        main.findViewById<View>(R.id.search_button).performClick()
        idleUntil { texts(main).contains("Sunglasses") }
        show("product found", main)
        // For the id search, the same 3-text layout is expected for the single product, which
        // shows "Not eligible".
        assertEquals(listOf("Sunglasses", "0041167002018", "Not eligible"), texts(main).dropWhile { it != "Sunglasses" }.take(3))
    }

    /**
     * Goes from a drug name search, to a strength, to copays near a ZIP code, and then opens the
     * details of one pharmacy.
     */
    @Test
    fun drugPriceSearchListsTheCopaysNearAZipCode() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Drug prices")
        idleUntil { main.navController.currentDestination?.id == R.id.drug_search_fragment }
        show("drug search", main)
        // Tapping the drug name field opens a separate search screen instead of a keyboard.
        main.findViewById<TextView>(R.id.tx_drug_name).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.drug_type_search_fragment }
        // Finds the first SearchEditText anywhere in the window. Its inner editText and
        // searchButton are reached through its binding.
        val search = views(main.window.decorView).filterIsInstance<SearchEditText>().first()
        search.binding.editText.setText("ator")
        search.binding.searchButton.performClick()
        // Waits for the search hit before tapping it, because tapRow throws if the row is not
        // shown.
        idleUntil { texts(main).contains("Atorvastatin") }
        show("drug type search", main)
        tapRow(main, "Atorvastatin")
        // The details screen lists strengths whose labels start with the drug name, so a prefix
        // match is enough to know the list is loaded.
        idleUntil { texts(main).any { it.startsWith("Atorvastatin Calcium 10") } }
        show("drug details", main)
        // Picking a strength goes back to the drug search screen with the drug filled in.
        tapRow(main, "Atorvastatin Calcium 10 mg, 30.0")
        idleUntil { main.navController.currentDestination?.id == R.id.drug_search_fragment }
        show("drug search", main)
        main.findViewById<EditText>(R.id.et_filter).setText("62701")
        main.findViewById<TextView>(R.id.tx_filter_submit).performClick()
        // contains instead of equals, because the pharmacy name may be part of a longer label.
        idleUntil { texts(main).any { it.contains("Capitol Pharmacy") } }
        show("drug prices", main)
        // The pharmacies within reach of 62701, nearest first, with their copays; Decatur's is too far.
        assertEquals(
            listOf("Capitol Pharmacy", "$4.00", "Westside Drugs", "$6.25", "Lakeview Apothecary", "$5.10"),
            texts(main).dropWhile { it != "Capitol Pharmacy" }.takeWhile { it != "Accounts" } // the bottom menu follows
        )
        // Opens the pharmacy in the middle of the list, so the details screen shows that
        // pharmacy's own copay and not the first one's.
        tapRow(main, "Westside Drugs")
        idleUntil { main.navController.currentDestination?.id == R.id.drug_search_details_fragment }
        show("pharmacy of a drug price", main)
        // The details screen's title is followed by the pharmacy's name and copay, in that order.
        assertEquals(listOf("Find a pharmacy", "Westside Drugs", "$6.25"), texts(main).dropWhile { it != "Find a pharmacy" }.take(3))
    }

    /**
     * Checks that ticking a condition for a family member raises the suggested contribution and is
     * stored on the server.
     */
    @Test
    fun fundingCalculatorShowsTheSuggestedContributionAndStoresAPersonsConditions() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Funding")
        idleUntil { texts(main).any { it.startsWith("Jane, here is") } }
        show("funding calculator", main)
        // The starting amount is what the seed member's data gives before any condition is added.
        assertEquals("$1,049.25", main.findViewById<TextView>(R.id.suggested_contribution).text.toString())
        // The first DependentItemView is the first family member listed. Its edit button opens
        // that member's conditions.
        views(main.window.decorView).filterIsInstance<DependentItemView>().first().editButton.performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.edit_conditions_fragment }
        // Waits a second time because the destination can be reached before the condition list has
        // loaded.
        idleUntil { texts(main).contains("Diabetes") }
        show("conditions", main)
        // Only a shown checkbox is taken, so a hidden copy of the same label elsewhere in the tree
        // is not ticked.
        views(main.window.decorView).filterIsInstance<CheckBox>().first { it.isShown && it.text == "Diabetes" }.isChecked = true
        AppDriver.button(main, "Save conditions").performClick()
        // Waiting for the new amount keeps the assertion below from reading the old figure.
        // $5,249.25 − $1,049.25 = $4,200 added by the condition.
        idleUntil { main.navController.currentDestination?.id == R.id.funding_calculator_fragment && texts(main).contains("$5,249.25") }
        show("funding calculator", main)
        assertEquals("$5,249.25", main.findViewById<TextView>(R.id.suggested_contribution).text.toString())
        // The server's list for E1001 now holds both the condition it had and the one just ticked,
        // in this order.
        assertEquals(listOf("Asthma", "Diabetes"), storedConditions("E1001"))
    }

    /** Searches find care's primary care near 62701 from the bottom menu. */
    private fun findPrimaryCare(main: ActivityMain) {
        // Setting the selected item switches tabs the same way a tap would. binding must already
        // be set, because signInToHome returned an activity that has been shown.
        main.binding!!.bottomMenu.selectedItemId = R.id.find_care_graph
        idleUntil { main.navController.currentDestination?.id == R.id.find_care_fragment }
        show("find care", main)
        // Picks the primary care kind, which leads to the search form for that kind.
        AppDriver.button(main, "Primary care").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.find_care_search_fragment }
        main.findViewById<EditText>(R.id.zip_code_input).setText("62701")
        main.findViewById<View>(R.id.search_button).performClick()
        // Waits for a provider name instead of a destination, because the results must be loaded,
        // not just shown.
        idleUntil { texts(main).contains("Dr. Alice Moreno") }
        show("find care results", main)
    }

    /**
     * Checks that the find care tab is visible for this member and that it lists the nearby
     * primary care providers in order.
     */
    @Test
    fun findCareListsTheProvidersOfAKindOfCareNearAZipCode() {
        val main = AppDriver.signInToHome()
        // The member's partner (Ribbon Health) shows find care in the bottom menu.
        assertEquals(true, main.binding!!.bottomMenu.menu.findItem(R.id.find_care_graph).isVisible)
        findPrimaryCare(main)
        // The primary care providers within 10 miles of 62701, nearest first; Decatur's is too far.
        assertEquals(
            listOf("Doctors and locations", "Dr. Alice Moreno", "Family medicine", "301 S 6th St, Springfield, IL 62701", "2175550102",
                "Dr. Ben Okafor", "Internal medicine", "2800 W Washington St, Springfield, IL 62704", "2175550103"),
            texts(main).dropWhile { it != "Doctors and locations" }.takeWhile { it != "Find care" } // the bottom menu's tab follows
        )
    }

    /**
     * Opens a provider's details, then checks that the phone label starts a call intent and that
     * directions start a view intent after a confirming dialog.
     */
    @Test
    fun aProviderFoundByFindCareShowsItsDetailsAndCallsItOrLeadsThere() {
        val main = AppDriver.signInToHome()
        findPrimaryCare(main)
        tapRow(main, "Dr. Alice Moreno")
        idleUntil { main.navController.currentDestination?.id == R.id.provider_details_fragment }
        show("provider details", main)
        // The details screen shows the phone formatted for reading, while the call intent below
        // uses the digits only.
        assertEquals(listOf("Find care", "Dr. Alice Moreno", "Family medicine", "(217) 555-0102", "301 S 6th St, Springfield, IL 62701", "Get directions"),
            texts(main).dropWhile { it != "Find care" }.take(6))
        views(main.window.decorView).first { it is TextView && it.isShown && it.text == "(217) 555-0102" }.performClick()
        // The click starts an activity, which Robolectric records instead of launching.
        // nextStartedActivity takes the most recent one.
        assertEquals("tel:2175550102", shadowOf(main).nextStartedActivity.data.toString())
        views(main.window.decorView).first { it is TextView && it.isShown && it.text == "Get directions" }.performClick()
        // Directions first ask for confirmation. Without tapping "Yes", no activity would be
        // started.
        AppDriver.tapInDialog(main, "Yes")
        // The address shown on screen is passed as the destination query parameter of the started
        // view intent.
        shadowOf(main).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("301 S 6th St, Springfield, IL 62701", it.data!!.getQueryParameter("destination")) }
        // Goes back to the home screen, which ends the flow on a known screen.
        AppDriver.button(main, "Back to home").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.home_fragment }
    }

    /**
     * Checks that the scan button opens the scanner, that the scanner tries to bind the camera,
     * and that the scanner can lead on to the store locator.
     */
    @Test
    fun theProductsScanButtonOpensTheScannerWhichLeadsToTheStoreLocator() {
        // Granted before sign-in, so the scanner has the camera permission when it opens and the
        // test does not have to answer a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Products")
        idleUntil { main.navController.currentDestination?.id == R.id.products_fragment }
        AppDriver.button(main, "Scan a bar code").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.products_scan_bar_code_fragment }
        show("bar code scanner", main)
        // It ran up to the camera: the stand-in's provider has none to bind.
        assertEquals(true, ShadowLog.getLogs().any { it.msg.startsWith("Error during binding of the camera") })
        main.findViewById<View>(R.id.back_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.products_fragment }
        // Opening the scanner a second time checks that leaving it with back did not leave the
        // scan button unusable.
        AppDriver.button(main, "Scan a bar code").performClick() // the scan button opens it again
        idleUntil { main.navController.currentDestination?.id == R.id.products_scan_bar_code_fragment }
        // The scanner's store button leads to the store locator.
        main.findViewById<View>(R.id.find_store_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.find_store_fragment }
    }

    /**
     * Checks that a bar code scanned from a picture sends the app back to the products screen with
     * that product shown.
     */
    @Test
    fun aBarCodeScannedOnTheProductsScannerShowsItsProductOnTheProductsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The picture must be set before the scanner opens, because the camera reads the property
        // when it binds.
        holdBarCodeToTheCamera("0041100005021")
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Products")
        idleUntil { main.navController.currentDestination?.id == R.id.products_fragment }
        AppDriver.button(main, "Scan a bar code").performClick()
        // Scanning leads back to the products screen, so the wait needs both that destination and
        // the product's name.
        idleUntil { main.navController.currentDestination?.id == R.id.products_fragment && texts(main).contains("Sunscreen Lotion SPF 50") }
        show("products found by the scan", main)
        assertEquals(listOf("Sunscreen Lotion SPF 50", "0041100005021", "Eligible"), texts(main).dropWhile { it != "Sunscreen Lotion SPF 50" }.take(3))
    }

    /**
     * Checks eligibility for two codes scanned in a row, and then the message for a code the
     * server does not hold.
     */
    @Test
    fun checkEligibilityTellsWhetherTheProductOfAScannedBarCodeIsEligible() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        holdBarCodeToTheCamera("0041100005021")
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Check eligibility")
        // The check eligibility screen scans as soon as it opens, using the picture set above.
        idleUntil { main.navController.currentDestination?.id == R.id.check_eligibility_fragment && texts(main).contains("Eligible") }
        show("check eligibility", main)
        assertEquals(listOf("Sunscreen Lotion SPF 50", "Eligible", "Scan again"), texts(main).dropWhile { it != "Sunscreen Lotion SPF 50" }.take(3))
        // Replaces the picture before "Scan again", so the next scan reads the new code.
        holdBarCodeToTheCamera("0041167002018") // held as not eligible
        AppDriver.button(main, "Scan again").performClick()
        idleUntil { texts(main).contains("Not eligible") }
        show("check eligibility, scanned again", main)
        assertEquals(listOf("Sunglasses", "Not eligible", "Scan again"), texts(main).dropWhile { it != "Sunglasses" }.take(3))
        // System back goes home. Reopening the screen below starts a fresh scan.
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination?.id == R.id.home_fragment }
        holdBarCodeToTheCamera("4006381333931") // a product the stand-in does not hold
        openFromSideMenu(main, "Check eligibility")
        // startsWith, because the message includes the scanned number.
        idleUntil { main.navController.currentDestination?.id == R.id.check_eligibility_fragment && texts(main).any { it.startsWith("No product") } }
        show("check eligibility", main)
        // For a code the server has no product for, the message and the "Scan again" button are
        // the two texts that follow.
        assertEquals(listOf("No product was found for bar code 4006381333931.", "Scan again"), texts(main).dropWhile { !it.startsWith("No product") }.take(2))
    }

    /**
     * Adds a prescription through the form, checks what the server stores, then removes it and
     * checks that the server's list is empty.
     */
    @Test
    fun theMedicineCabinetStoresAPrescriptionAndRemovesIt() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Medicine cabinet")
        idleUntil { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment }
        show("medicine cabinet", main)
        // Goes through the drug search to the form for the 10 mg strength.
        openAtorvastatinForm(main, "10 mg")
        show("add prescription", main)
        val save = AppDriver.button(main, "Save prescription")
        main.findViewById<EditText>(R.id.prescription_price_input).setText("12.5")
        main.findViewById<EditText>(R.id.prescription_days_input).setText("0")
        // Save is disabled while the days supply is 0. The price alone does not enable it.
        assertEquals(false, save.isEnabled) // no days supply: the form can't be saved
        main.findViewById<EditText>(R.id.prescription_days_input).setText("30")
        save.performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment && texts(main).contains("Atorvastatin Calcium") }
        show("medicine cabinet", main)
        // The cabinet row shows the drug name followed by its strength.
        assertEquals(listOf("Atorvastatin Calcium", "10 mg"), texts(main).dropWhile { it != "Atorvastatin Calcium" }.take(2))
        @Suppress("UNCHECKED_CAST")
        val stored = (StandIn.server.members.first { it["userId"] == "jdoe" }["participant"] as Map<String, Any?>)["prescriptions"] as List<Map<String, Any?>>
        // Only the product code of the stored drug is compared, for the one prescription saved.
        assertEquals(listOf("50003-0310-30"), stored.map { (it["drug"] as Map<*, *>)["ndc"] })

        tapRow(main, "Atorvastatin Calcium")
        idleUntil { main.navController.currentDestination?.id == R.id.prescription_details_fragment }
        show("prescription", main)
        // The price typed as "12.5" is shown with two decimals, and the days supply is shown with
        // it.
        assertEquals(true, texts(main).contains("$12.50 for 30 days"))
        AppDriver.button(main, "Remove prescription").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment && !texts(main).contains("Atorvastatin Calcium") }
        show("medicine cabinet", main)
        assertEquals(false, texts(main).contains("Atorvastatin Calcium"))
        // stored was captured before the removal, so this passes only if the server emptied that
        // same list rather than replacing it.
        assertEquals(emptyList<Any>(), stored)
    }

    /** From the medicine cabinet, the drug search for atorvastatin, to the prescription form of its [strength]. */
    private fun openAtorvastatinForm(main: ActivityMain, strength: String) {
        // Starts from the cabinet's add button. Callers must already be on the medicine cabinet
        // screen.
        main.findViewById<View>(R.id.add_prescription_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.prescription_search_fragment }
        val search = views(main.window.decorView).filterIsInstance<SearchEditText>().first()
        search.binding.editText.setText("ator")
        search.binding.searchButton.performClick()
        idleUntil { texts(main).contains("Atorvastatin") }
        tapRow(main, "Atorvastatin")
        // The strength row's label is built from [strength], so the wait and the tap below use the
        // same label.
        idleUntil { texts(main).contains("Atorvastatin Calcium $strength, 30.0") }
        tapRow(main, "Atorvastatin Calcium $strength, 30.0")
        idleUntil { main.navController.currentDestination?.id == R.id.add_prescription_fragment }
    }

    /** From the medicine cabinet, adds atorvastatin of [strength] at [price] for [days] days, back to the cabinet once it lists it. */
    private fun addAtorvastatin(main: ActivityMain, strength: String, price: String, days: String) {
        // A lambda, so every call reads the current adapter. Each part is nullable because the
        // list is missing while another screen is shown.
        val listed = { main.findViewById<RecyclerView>(R.id.prescriptions_list)?.adapter?.itemCount }
        // The count is taken on the cabinet screen, where the list exists. The !! fails if the
        // list is not there.
        val before = listed()!!
        openAtorvastatinForm(main, strength)
        main.findViewById<EditText>(R.id.prescription_price_input).setText(price)
        main.findViewById<EditText>(R.id.prescription_days_input).setText(days)
        AppDriver.button(main, "Save prescription").performClick()
        // Waiting for one more row than before shows that the save went through and the cabinet
        // reloaded. For example, 0 rows before means waiting for 1.
        idleUntil { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment && listed() == before + 1 }
    }

    /** Two prescriptions added and one of them changed, in one visit of the medicine cabinet. */
    @Test
    fun twoPrescriptionsAddedAndOneChangedInOneVisitAreStored() {
        // Takes the server's list as MutableList so the finally block can empty it for the next
        // tests.
        @Suppress("UNCHECKED_CAST")
        val stored = (StandIn.server.members.first { it["userId"] == "jdoe" }["participant"] as Map<String, Any?>)["prescriptions"] as MutableList<Map<String, Any?>>
        try {
            val main = AppDriver.signInToHome()
            openFromSideMenu(main, "Medicine cabinet")
            idleUntil { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment }
            addAtorvastatin(main, "10 mg", "12.5", "30")
            addAtorvastatin(main, "20 mg", "16", "30")
            // Scrolls so the second row is laid out and its text can be found.
            main.findViewById<RecyclerView>(R.id.prescriptions_list).scrollToPosition(1)
            idleUntil { texts(main).contains("20 mg") }
            show("medicine cabinet", main)
            // Scrolls back so the 10 mg row is shown before tapRow looks for it.
            main.findViewById<RecyclerView>(R.id.prescriptions_list).scrollToPosition(0)
            idleUntil { texts(main).contains("10 mg") }
            tapRow(main, "10 mg")
            idleUntil { main.navController.currentDestination?.id == R.id.prescription_details_fragment }
            AppDriver.button(main, "Edit prescription").performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.add_prescription_fragment }
            // Only the days supply changes; the price stays 12.5.
            main.findViewById<EditText>(R.id.prescription_days_input).setText("90")
            AppDriver.button(main, "Save prescription").performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment && texts(main).contains("10 mg") }
            tapRow(main, "10 mg")
            idleUntil { texts(main).contains("$12.50 for 90 days") }
            show("prescription", main)
            // Both prescriptions are stored in the order they were added, and only the first one's
            // days changed from 30 to 90.
            assertEquals(listOf("50003-0310-30" to 90, "50003-0320-30" to 30),
                stored.map { (it["drug"] as Map<*, *>)["ndc"] to (it["days"] as Number).toInt() })
        } finally {
            // Empties the list even when an assertion above fails, so later tests start with no
            // prescriptions.
            stored.clear()
        }
    }

    @Test
    fun aPrescriptionChangedInTheMedicineCabinetIsStoredOnTheServerAndShownBack() {
        // The cast is unchecked, so the list is typed as MutableList<Any?> to allow appending the
        // map below.
        @Suppress("UNCHECKED_CAST")
        val stored = (StandIn.server.members.first { it["userId"] == "jdoe" }["participant"] as Map<String, Any?>)["prescriptions"] as MutableList<Any?>
        @Suppress("UNCHECKED_CAST")
        val drug = ((StandIn.server.state["drugPricing"] as Map<String, Any?>)["drugs"] as List<Map<String, Any?>>).first { it["ndc"] == "50003-0310-30" }
        // Seeds one prescription with an id before sign-in, so the cabinet loads it. The edit
        // should keep that id.
        stored += mutableMapOf("id" to "RX-9", "price" to 12.5, "days" to 30, "drug" to drug)
        try {
            val main = AppDriver.signInToHome()
            openFromSideMenu(main, "Medicine cabinet")
            idleUntil { texts(main).contains("Atorvastatin Calcium") }
            tapRow(main, "Atorvastatin Calcium")
            idleUntil { main.navController.currentDestination?.id == R.id.prescription_details_fragment }
            AppDriver.button(main, "Edit prescription").performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.add_prescription_fragment }
            show("edit prescription", main)
            // The form opens filled with the stored days supply, which shows that editing starts
            // from the server's values.
            assertEquals("30", main.findViewById<EditText>(R.id.prescription_days_input).text.toString())
            main.findViewById<EditText>(R.id.prescription_days_input).setText("90")
            main.findViewById<EditText>(R.id.prescription_price_input).setText("31")
            AppDriver.button(main, "Save prescription").performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment && texts(main).contains("Atorvastatin Calcium") }
            tapRow(main, "Atorvastatin Calcium")
            // 31 is shown as $31.00 together with the new 90 days.
            idleUntil { texts(main).contains("$31.00 for 90 days") }
            show("prescription", main)
            assertEquals(true, texts(main).contains("$31.00 for 90 days"))
            // The same prescription, changed, is the only one the server keeps.
            assertEquals(listOf(listOf("RX-9", 90, 31.0)), stored.map { (it as Map<*, *>).let { p -> listOf(p["id"], (p["days"] as Number).toInt(), (p["price"] as Number).toDouble()) } })
        } finally {
            // Clears the list, removing the seeded prescription as well.
            stored.clear()
        }
    }

    /**
     * Checks that a partial ZIP code is refused and that a full ZIP code lists the nearby stores
     * with their distances.
     */
    @Test
    fun theStoreLocatorListsTheStoresNearAZipCode() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Find a store")
        idleUntil { main.navController.currentDestination?.id == R.id.find_store_fragment }
        val zip = main.findViewById<EditText>(R.id.zip_code_edit_text)
        zip.setText("627")
        main.findViewById<View>(R.id.find_store_button).performClick()
        idleUntil()
        // "627" has 3 digits, so the locator stays on its form.
        assertEquals(R.id.find_store_fragment, main.navController.currentDestination?.id) // no search for a partial ZIP code
        zip.setText("62701")
        main.findViewById<View>(R.id.find_store_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.find_store_list_fragment && texts(main).contains("Walgreens #4120") }
        show("stores", main)
        // The stores within 10 miles of 62701, nearest first, with their distance; Decatur's is too far.
        assertEquals(
            listOf("Walgreens #4120", "0.2 miles", "420 S 5th St, Springfield, IL, 62701, IL, Sangamon",
                "CVS Pharmacy #8814", "2.9 miles", "2600 Wabash Ave, Springfield, IL, 62704, IL, Sangamon"),
            texts(main).dropWhile { it != "Walgreens #4120" }.take(6)
        )
    }

    /**
     * Searches pharmacies by name and ZIP code, picks one, and checks that the member's pharmacy
     * is stored on the server.
     */
    @Test
    fun thePharmacyNameSearchStoresThePharmacyPickedForTheMedicineCabinet() {
        @Suppress("UNCHECKED_CAST")
        val participant = StandIn.server.members.first { it["userId"] == "jdoe" }["participant"] as MutableMap<String, Any?>
        try {
            val main = AppDriver.signInToHome()
            openFromSideMenu(main, "Medicine cabinet")
            idleUntil { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment }
            main.findViewById<View>(R.id.pharmacy_button).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.pharmacy_name_search_fragment }
            show("pharmacy name search", main)
            // The name filter "cap" narrows the results to one pharmacy.
            main.findViewById<EditText>(R.id.search_field).setText("cap")
            val zip = main.findViewById<EditText>(R.id.zip_code_field)
            zip.setText("627")
            AppDriver.button(main, "Search").performClick()
            idleUntil()
            // The partial ZIP code stops the search even though a name was entered.
            assertEquals(R.id.pharmacy_name_search_fragment, main.navController.currentDestination?.id) // no search for a partial ZIP code
            zip.setText("62701")
            AppDriver.button(main, "Search").performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.provider_search_results_fragment && texts(main).contains("Capitol Pharmacy") }
            show("pharmacies named cap", main)
            // Same slice as the pharmacy search: the results come after the heading and before the
            // first bottom menu tab.
            assertEquals(listOf("Capitol Pharmacy"), texts(main).dropWhile { it != "Your search results are below." }.drop(1).takeWhile { it != "Accounts" })
            tapRow(main, "Capitol Pharmacy")
            // Picking a pharmacy returns to the cabinet, which then shows its name.
            idleUntil { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment && texts(main).contains("Capitol Pharmacy") }
            show("medicine cabinet", main)
            // The server keeps only the pharmacy's id and name.
            assertEquals(mapOf("nabp" to "1400011", "name" to "Capitol Pharmacy"), participant["pharmacy"])
        } finally {
            // Sets the pharmacy to null, whatever it held before the test.
            participant["pharmacy"] = null
        }
    }

    /**
     * Searches insurance carriers, picks a carrier and a plan, confirms, and checks what the
     * server stores.
     */
    @Test
    fun anInsuranceCarrierPickedFromFindCareIsStoredOnTheServer() {
        @Suppress("UNCHECKED_CAST")
        val participant = StandIn.server.members.first { it["userId"] == "jdoe" }["participant"] as MutableMap<String, Any?>
        // Keeps the previous value so the finally block can restore it exactly.
        val before = participant["insurance"]
        try {
            val main = AppDriver.signInToHome()
            main.binding!!.bottomMenu.selectedItemId = R.id.find_care_graph
            idleUntil { main.navController.currentDestination?.id == R.id.find_care_fragment }
            main.findViewById<View>(R.id.insurance_button).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.insurance_provider_fragment }
            // Lists the shown texts of the first shown view with id recycler. The carrier list and
            // the plan list both use that id, so this works on either screen.
            val rows = {
                views(views(main.window.decorView).first { it.id == R.id.recycler && it.isShown })
                    .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
            }
            val search = main.findViewById<EditText>(R.id.search_field)
            search.setText("bl")
            idleUntil()
            // "bl" has 2 characters, fewer than 3, so no search runs and no rows are shown.
            assertEquals(emptyList<String>(), rows()) // fewer than three characters: no search
            search.setText("blue")
            idleUntil { rows().isNotEmpty() }
            show("insurance carriers", main)
            // The carriers by name (the plan without a brand is left out).
            assertEquals(listOf("Blue Cross Blue Shield", "Blue Shield of California"), rows())
            tapRow(main, "Blue Cross Blue Shield")
            idleUntil { rows().contains("Blue Choice PPO") }
            show("plans", main)
            // The plans listed for the carrier end with a "No plan" choice.
            assertEquals(listOf("Blue Choice PPO", "Blue Advantage HMO", "No plan"), rows())
            tapRow(main, "Blue Advantage HMO")
            idleUntil { main.navController.currentDestination?.id == R.id.confirm_insurance_provider_fragment }
            show("confirm insurance", main)
            // The confirm screen repeats the carrier and plan that were picked.
            assertEquals(true, texts(main).containsAll(listOf("Blue Cross Blue Shield", "Blue Advantage HMO")))
            AppDriver.button(main, "Confirm").performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.insurance_provider_success_fragment }
            show("insurance saved", main)
            // The stored insurance holds the carrier's uuid, name and brand. The plan is not part
            // of this check.
            assertEquals(listOf("IC-2", "Blue Cross Blue Shield", "BCBS"),
                (participant["insurance"] as Map<*, *>).let { listOf(it["uuid"], it["carrierName"], it["carrierBrand"]) })
            AppDriver.button(main, "Back to find care").performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.find_care_fragment }
        } finally {
            // Puts back the value read before the test, including null.
            participant["insurance"] = before
        }
    }

    /**
     * Picks a specialty from a searchable list and checks that the search finds only providers of
     * that specialty.
     */
    @Test
    fun findCareForASpecialistSearchesTheSpecialtyPickedNearAZipCode() {
        val main = AppDriver.signInToHome()
        main.binding!!.bottomMenu.selectedItemId = R.id.find_care_graph
        idleUntil { main.navController.currentDestination?.id == R.id.find_care_fragment }
        AppDriver.button(main, "Specialist").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.find_care_search_fragment }
        main.findViewById<View>(R.id.care_type_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.care_type_search_fragment }
        // The specialty list appears only after a ZIP code is entered, which is why the wait below
        // is on a specialty name.
        main.findViewById<EditText>(R.id.care_type_zip_input).setText("62701")
        idleUntil { texts(main).contains("Cardiology") }
        show("specialties", main)
        // Typing filters without a button, so a plain idle is enough before reading the list.
        main.findViewById<EditText>(R.id.search_field).setText("derm")
        idleUntil()
        // The search field's own text "derm" comes right before the matches, so the results are
        // the texts after it and before the tab label.
        assertEquals(listOf("Dermatology"), texts(main).dropWhile { it != "derm" }.drop(1).takeWhile { it != "Find care" })
        main.findViewById<EditText>(R.id.search_field).setText("card")
        idleUntil()
        // "card" narrows the list so the cardiology row is shown and can be tapped.
        tapRow(main, "Cardiology")
        idleUntil { main.navController.currentDestination?.id == R.id.find_care_search_fragment }
        main.findViewById<EditText>(R.id.zip_code_input).setText("62701")
        main.findViewById<View>(R.id.search_button).performClick()
        // The results screen is any destination other than the search form, as long as its heading
        // is shown.
        idleUntil { main.navController.currentDestination?.id != R.id.find_care_search_fragment && texts(main).contains("Doctors and locations") }
        show("cardiologists", main)
        // Only the specialist giving cardiology (S100) near 62701; the dermatologist is left out.
        assertEquals(listOf("Capital Heart Center", "Cardiology", "900 N 1st St, Springfield, IL 62702", "2175550105"),
            texts(main).dropWhile { it != "Doctors and locations" }.drop(1).takeWhile { it != "Find care" })
    }

    /**
     * Adds a family member from the funding calculator, checks what the server stores, and checks
     * that the amount includes the new member.
     */
    @Test
    fun aFamilyMemberAddedFromTheFundingCalculatorIsStoredAndCounted() {
        @Suppress("UNCHECKED_CAST")
        val stored = StandIn.server.members.first { it["userId"] == "jdoe" }["dependents"] as MutableList<MutableMap<String, Any?>>
        try {
            val main = AppDriver.signInToHome()
            openFromSideMenu(main, "Funding")
            // The safe calls keep the wait from throwing before the calculator view exists.
            idleUntil { main.findViewById<TextView>(R.id.suggested_contribution)?.text?.toString() == "$1,049.25" }
            main.findViewById<View>(R.id.add_family_member_button).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.funding_calc_add_dependent_fragment }
            // AppDriver fills the form and is given the birth date screen's destination to use.
            AppDriver.fillDependentForm(main, "Sam", R.id.funding_calc_add_dependent_birth_date_fragment)
            main.findViewById<View>(R.id.save_button).performClick()
            // After saving, an accounts step follows, and its done button asks for confirmation
            // with a dialog.
            idleUntil { main.navController.currentDestination?.id == R.id.funding_calc_add_dependent_accounts_fragment }
            main.findViewById<View>(R.id.btn_done).performClick()
            AppDriver.tapInDialog(main, "OK")
            // The calculator lists the new member, so the wait is on a text starting with the new
            // first name.
            idleUntil { main.navController.currentDestination?.id == R.id.funding_calculator_fragment && texts(main).any { it.startsWith("Sam") } }
            show("funding calculator", main)
            // single fails if the server holds zero or more than one such entry. The last name
            // comes from the member, and the relationship is CHILD.
            assertEquals(listOf("Doe", "CHILD"), stored.single { it["firstName"] == "Sam" }.let { listOf(it["lastName"], it["relationship"]) })
            // Sam is counted: the suggested contribution grows by a child's yearly cost ($900).
            assertEquals("$1,949.25", main.findViewById<TextView>(R.id.suggested_contribution).text.toString())
        } finally {
            // Removes every dependent with that first name, so the next run starts with the seed
            // family.
            stored.removeAll { it["firstName"] == "Sam" }
        }
    }

    /**
     * Checks that the saving card shows the member id, and that a round trip through the medicine
     * cabinet opens the card again.
     */
    @Test
    fun theSavingCardShowsTheMembersCardAndTheMedicineCabinetOpensItAgain() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Saving card")
        idleUntil { texts(main).contains("Member ID: RX1001") }
        show("saving card", main)
        AppDriver.button(main, "Medicine cabinet").performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment }
        AppDriver.button(main, "Savings card").performClick()
        // Waits for both the card's destination and the member id, because the screen can show
        // before the card is filled in.
        idleUntil { main.navController.currentDestination?.id == R.id.goodbuy_saving_card_fragment && texts(main).contains("Member ID: RX1001") }
        assertEquals(true, texts(main).contains("Member ID: RX1001"))
    }

    /**
     * Tapping the wallet button on a Robolectric phone leads to the app's error dialog.
     */
    @Test
    fun addToGooglePayOnAPhoneWithoutGooglePayShowsTheAppsMessage() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Saving card")
        idleUntil { texts(main).contains("Member ID: RX1001") }
        AppDriver.button(main, "Add to Google Pay").performClick()
        val message = "The card could not be added to your wallet."
        // Collects the shown texts from every DialogFragment whose dialog is currently showing, so
        // the message is found wherever the dialog lays it out.
        val shown = { main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
            .flatMap { views(it.requireDialog().window!!.decorView) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        idleUntil { message in shown() }
        // Prints every dialog text on one line, separated by " | ", to the test output.
        println("[google pay] " + shown().joinToString(" | "))
        assertEquals(true, message in shown())
    }

    /**
     * The side menu row asks first and then opens a web link built from the server's data.
     */
    @Test
    fun theHsaStoreRowOfTheSideMenuAsksFirstThenOpensTheServersStoreLink() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "HSA Store")
        // Without tapping "Yes", no activity would be started.
        AppDriver.tapInDialog(main, "Yes")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The host and the tracking parameter come from the link the server supplies.
        assertEquals("hsastore.com", opened.data?.host)
        assertEquals("acme", opened.data?.getQueryParameter("utm_source"))
    }

    /**
     * Lists the eligible expenses of each account in the filter spinner.
     */
    @Test
    fun eligibleExpensesListTheExpensesOfTheAccountPicked() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Eligible expenses")
        // Reads the expenses list's shown texts again on each call, so the waits below see new
        // data.
        val listed = { views(main.findViewById(R.id.expenses_list)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        idleUntil { listed().isNotEmpty() }
        show("eligible expenses", main)
        // The accounts with a plan (the HSA has none), the first one's expenses by name.
        val accounts = main.findViewById<Spinner>(R.id.filter_spinner)
        // Only accounts with a plan appear in the spinner, in this order.
        assertEquals(listOf("Health Care FSA", "Health Reimbursement Arrangement"), (0 until accounts.count).map { accounts.getItemAtPosition(it) })
        assertEquals(listOf("Acupuncture", "Dental cleaning", "Eyeglasses", "Prescription drugs"), listed())
        // Selecting the second account reloads the list. The wait below is on one of that
        // account's expenses.
        accounts.setSelection(1)
        idleUntil { listed().contains("Doctor visits") }
        assertEquals(listOf("Doctor visits", "Hospital services"), listed())
    }

    @Test
    fun aboutUsFromTheSideMenuShowsTheAppsAboutText() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "About us")
        idleUntil { main.navController.currentDestination?.id == R.id.about_us_fragment }
        assertEquals(true, main.getString(R.string.about_us_text) in texts(main))
    }

    /**
     * Lists accounts with investments, then follows "View More" and "Investments" to the holdings.
     */
    @Test
    fun investmentsFromTheSideMenuListTheAccountsWithInvestmentsAndOpenTheirHoldings() {
        val main = AppDriver.signInToHome()
        openFromSideMenu(main, "Investments")
        idleUntil { main.navController.currentDestination?.id == R.id.investments_accounts_fragment && "Health Savings Account" in texts(main) }
        show("investments accounts", main)
        val listed = views(main.findViewById(R.id.account_list)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // Only the labels starting with "Health" are compared, because the list shows other texts
        // as well.
        assertEquals(listOf("Health Savings Account"), listed.filter { it.startsWith("Health") })
        // Climbs from the label through its parents to the first view with a click listener. first
        // throws if none has one.
        fun tap(text: String) = views(main.findViewById(R.id.account_list)).first { it is TextView && it.isShown && it.text.toString() == text }
            .let { label -> generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        tap("View More")
        idleUntil { "Investments" in texts(main) }
        tap("Investments")
        idleUntil { "Stock Market Index Fund" in texts(main) }
        // The holdings are shown on the account menu screen, not on a separate destination.
        assertEquals(R.id.account_menu_fragment, main.navController.currentDestination?.id)
    }
}
