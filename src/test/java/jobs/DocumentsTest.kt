package jobs

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.flex.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import android.webkit.WebView
import com.zenrador.fismobile.fragment.webview.ClaimsPortalFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.texts
import start.AppDriver.views
import stub.StandIn
import com.zenrador.fismobile.fragment.statement.StatementFragment
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment
import android.view.View
import android.widget.TextView
import android.widget.Spinner
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityWebView
import android.net.Uri

/** Statements, tax forms, forms and documents, from the start on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    @Before fun prepare() = AppDriver.prepare()
    @After fun stop() = AppDriver.stop()

    /** Accounts tab, the HSA's page [action], once it lists [listed]: the home activity and the page's view (its fragment [F]). */
    private inline fun <reified F : Fragment> openDeliveryPage(action: String, vararg listed: String): Pair<ActivityMain, View> {
        val main = AppDriver.signInToHome()
        AppDriver.openAccountPage(main, action)
        idleUntil { texts(main).containsAll(listed.toList()) }
        return main to main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().single().requireView()
    }

    /** Side menu "Forms and documents": the server's documents by category, expired ones left out. */
    @Test
    fun formsAndDocuments() {
        val main = AppDriver.signInToHome()
        // The side menu is open; its "Forms and documents" item navigates once the drawer has closed.
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)
        drawer.openDrawer(GravityCompat.START, false)
        main.navigateAfterDrawerClose(R.id.resources_graph)
        drawer.closeDrawer(GravityCompat.START, false)
        idleUntil { texts(main).contains("HSA Claim Form") }
        AppDriver.show("forms and documents", main)
        assertEquals(R.id.forms_documents_fragment, main.navController.currentDestination?.id)
        val shown = texts(main)
        assertTrue(shown.containsAll(listOf("Claim Forms", "HSA Claim Form", "Plan Documents", "Summary Plan Description")))
        assertFalse(shown.contains("2019 Enrollment Guide"))
    }

    /**
     * Bottom menu "Claims": the claims portal's page opens from the app's assets, starts the portal
     * at its address once loaded, and the page's request for the user's sign-in gets the tokens.
     */
    @Test
    fun claimsPortalTabOpensThePortalPage() {
        val main = AppDriver.signInToHome()
        val tab = main.binding!!.bottomMenu.menu.findItem(R.id.claims_portal)
        idleUntil { tab.isVisible }
        main.binding!!.bottomMenu.selectedItemId = R.id.claims_portal
        idleUntil { main.navController.currentDestination?.id == R.id.claims_portal }
        assertEquals(R.id.claims_portal, main.navController.currentDestination?.id)
        val webView = AppDriver.views(main.window.decorView).filterIsInstance<WebView>().single()
        val page = shadowOf(webView)
        assertEquals("file:///android_asset/webTemplates/claims_portal.html", page.lastLoadedUrl)
        assertTrue(main.assets.list("webTemplates")!!.toList().containsAll(listOf("claims_portal.html", "portal.js")))

        // The page has loaded: the fragment starts the portal in it.
        webView.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.startsWith("initClaimsPortalIframe(\"https://claims-portal.example\""))

        // The portal asks for the user's sign-in through the page's bridge (window.AndroidShsa).
        val bridge = page.getJavascriptInterface("AndroidShsa") as ClaimsPortalFragment
        bridge.doRequestAuth()
        idleUntil { page.lastEvaluatedJavascript.startsWith("postAuthDataIntoClaimsPortalIframe(") }
        val auth = JSONObject(page.lastEvaluatedJavascript.substringAfter("(").substringBeforeLast(");"))
        assertTrue(auth.toString(), auth.getString("accessToken").isNotBlank())
    }

    /**
     * Accounts tab, the HSA's "HSA statements": the account screen's statements page lists the server's
     * statements; the delivery preference changed to electronic and paper is stored and shown back.
     */
    @Test
    fun hsaStatementsAndTheirDeliveryPreference() {
        val (main, page) = openDeliveryPage<StatementFragment>("HSA statements", "Statement January 2026")
        AppDriver.show("statements", main)
        assertEquals(R.id.account_menu_fragment, main.navController.currentDestination?.id)
        assertTrue(texts(main).any { it.contains("December 2025") })
        page.findViewById<View>(R.id.change_delivery_button).performClick()
        idleUntil { texts(main).contains("Electronic only") }
        page.findViewById<View>(R.id.electronic_and_paper_button).performClick()
        page.findViewById<View>(R.id.delivery_preference_button).performClick()
        idleUntil { page.findViewById<View>(R.id.details_layout).isShown }
        @Suppress("UNCHECKED_CAST")
        val stored = (StandIn.server.members.first { it["userId"] == "jdoe" }["statements"] as Map<String, Map<String, Any?>>)["HSA-501"]!!
        assertEquals("ELECTRONICANDMAIL", stored["deliveryOption"])
        page.findViewById<View>(R.id.change_delivery_button).performClick()
        idleUntil { page.findViewById<TextView>(R.id.current_delivery_type_text).text == "Electronic and paper" }
        AppDriver.show("delivery", main)
        (stored as MutableMap<String, Any?>)["deliveryOption"] = "ELECTRONIC"
    }

    /**
     * The statements page's history icon (an account re-associated from earlier ones): the earlier
     * plan years from the server; picking 2024 lists that year's statements, and a tapped one opens
     * as a PDF.
     */
    @Test
    fun statementsOfAnEarlierPlanYear() {
        @Suppress("UNCHECKED_CAST")
        val account = (StandIn.server.members.first { it["userId"] == "jdoe" }["accounts"] as List<MutableMap<String, Any?>>).first { it["flexAccountId"] == "HSA-501" }
        account["reassociationAcct"] = "HSA-401"
        try {
            val main = AppDriver.signInToHome()
            AppDriver.openAccountPage(main, "HSA statements")
            idleUntil { texts(main).contains("Statement January 2026") }
            main.findViewById<View>(R.id.reassociation_view).performClick()
            idleUntil { texts(main).contains("Statement June 2025") }
            assertEquals(R.id.historical_statements_fragment, main.navController.currentDestination?.id)
            // The page asks for the first year's statements twice (its year list is set pass by pass): the person
            // picks another year once both answers are in, else the later one could land over the picked year's.
            val settled = System.nanoTime() + 300_000_000
            idleUntil { System.nanoTime() > settled }
            main.findViewById<Spinner>(R.id.year_spinner).setSelection(1)
            idleUntil { texts(main).contains("Statement March 2024") && !texts(main).contains("Statement June 2025") }
            AppDriver.show("2024 statements", main)
            assertFalse(texts(main).contains("Statement June 2025"))
            while (shadowOf(main).nextStartedActivity != null) Unit
            views(main.window.decorView).first { it is TextView && it.text == "Statement March 2024" }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
            var opened: Intent? = null
            idleUntil { opened = shadowOf(main).nextStartedActivity; opened != null }
            assertEquals(opened.toString(), "application/pdf", opened!!.type)
            assertTrue(main.contentResolver.openInputStream(opened!!.data!!)!!.use { String(it.readBytes()) }.startsWith("%PDF"))
        } finally {
            account["reassociationAcct"] = null
        }
    }

    @Test
    fun taxFormsOfAnEarlierPlanYear() {
        @Suppress("UNCHECKED_CAST")
        val account = (StandIn.server.members.first { it["userId"] == "jdoe" }["accounts"] as List<MutableMap<String, Any?>>).first { it["flexAccountId"] == "HSA-501" }
        account["reassociationAcct"] = "HSA-401"
        try {
            val main = AppDriver.signInToHome()
            AppDriver.openAccountPage(main, "Tax forms")
            idleUntil { texts(main).contains("Tax form 7001") && main.findViewById<View>(R.id.reassociation_icon)?.isShown == true }
            main.findViewById<View>(R.id.reassociation_icon).performClick()
            idleUntil { texts(main).contains("Tax form 6001") }
            AppDriver.show("2025 tax forms", main)
            assertEquals(R.id.historical_tax_forms_fragment, main.navController.currentDestination?.id)
            while (shadowOf(main).nextStartedActivity != null) Unit
            views(main.window.decorView).first { it is TextView && it.text == "Tax form 6001" }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
            var opened: Intent? = null
            idleUntil { opened = shadowOf(main).nextStartedActivity; opened != null }
            assertEquals(opened.toString(), "application/pdf", opened!!.type)
        } finally {
            account["reassociationAcct"] = null
        }
    }

    /**
     * Accounts tab, the HSA's "Tax forms": the page lists the server's tax forms; the delivery
     * preference (email on file) changed to paper is stored on the server and shown back. Ends on
     * paper, the seed's value.
     */
    @Test
    fun hsaTaxFormsAndTheirDeliveryPreference() {
        @Suppress("UNCHECKED_CAST")
        val stored = (StandIn.server.members.first { it["userId"] == "jdoe" }["taxForms"] as MutableMap<String, MutableMap<String, Any?>>)["HSA-501"]!!
        stored["deliveryOption"] = 1
        val (main, page) = openDeliveryPage<SyreVoFragment>("Tax forms", "Tax form 7001", "Tax form 7002")
        page.findViewById<View>(R.id.history_button).performClick()
        idleUntil { page.findViewById<TextView>(R.id.selected_type_text).text == "Electronic only" }
        // The other option (paper) is offered and may be confirmed at once.
        assertTrue(page.findViewById<View>(R.id.confirm_button).isEnabled)
        page.findViewById<View>(R.id.confirm_button).performClick()
        idleUntil { stored["deliveryOption"] == 2 && page.findViewById<View>(R.id.details_layout).isShown }
        page.findViewById<View>(R.id.history_button).performClick()
        idleUntil { page.findViewById<TextView>(R.id.selected_type_text).text == "Paper only" }
        AppDriver.show("tax form delivery", main)
    }

    /**
     * The tax forms' delivery switched from paper to electronic: Submit waits until the account
     * partner's e-consent agreement (from the server) was read and agreed to; then the choice is
     * stored and shown back.
     */
    @Test
    fun taxFormsGoElectronicOnceTheAgreementIsAgreedTo() {
        @Suppress("UNCHECKED_CAST")
        val stored = (StandIn.server.members.first { it["userId"] == "jdoe" }["taxForms"] as MutableMap<String, MutableMap<String, Any?>>)["HSA-501"]!!
        stored["deliveryOption"] = 2
        try {
            val (main, page) = openDeliveryPage<SyreVoFragment>("Tax forms", "Tax form 7001")
            page.findViewById<View>(R.id.history_button).performClick()
            idleUntil { page.findViewById<View>(R.id.pdf_view_button).isShown }
            val submit = page.findViewById<View>(R.id.confirm_button)
            assertFalse(submit.isEnabled)
            page.findViewById<View>(R.id.pdf_view_button).performClick()
            agreeAndSubmit(main, "Partner electronic delivery agreement.pdf", submit)
            idleUntil { stored["deliveryOption"] == 1 && page.findViewById<View>(R.id.details_layout).isShown }
            page.findViewById<View>(R.id.history_button).performClick()
            idleUntil { page.findViewById<TextView>(R.id.selected_type_text).text == "Electronic only" }
            AppDriver.show("tax form delivery", main)
        } finally {
            stored["deliveryOption"] = 2
        }
    }

    /**
     * The statements' delivery switched from electronic and paper to electronic only: the agreement
     * card opens the account partner's e-consent agreement (from the server); once it was agreed to,
     * Submit stores the choice, which is shown back.
     */
    @Test
    fun statementsGoElectronicOnlyOnceThePartnersAgreementIsAgreedTo() {
        @Suppress("UNCHECKED_CAST")
        val stored = (StandIn.server.members.first { it["userId"] == "jdoe" }["statements"] as Map<String, MutableMap<String, Any?>>)["HSA-501"]!!
        stored["deliveryOption"] = "ELECTRONICANDMAIL"
        try {
            val (main, page) = openDeliveryPage<StatementFragment>("HSA statements", "Statement January 2026")
            page.findViewById<View>(R.id.change_delivery_button).performClick()
            val card = page.findViewById<View>(R.id.delivery_preference_overlay)
            idleUntil { card.isShown }
            val submit = page.findViewById<View>(R.id.delivery_preference_button)
            assertFalse(submit.isEnabled)
            card.performClick()
            agreeAndSubmit(main, "Statements e-delivery consent.pdf", submit)
            idleUntil { stored["deliveryOption"] == "ELECTRONIC" && page.findViewById<View>(R.id.details_layout).isShown }
            page.findViewById<View>(R.id.change_delivery_button).performClick()
            idleUntil { page.findViewById<TextView>(R.id.current_delivery_type_text).text == "Electronic only" }
            AppDriver.show("statement delivery", main)
        } finally {
            stored["deliveryOption"] = "ELECTRONIC"
        }
    }

    /** In the agreement the page opened (the PDF [file]), Agree: the page's [submit] is enabled, and tapped. */
    private fun agreeAndSubmit(main: ActivityMain, file: String, submit: View) {
        AppDriver.over(main, ActivityWebView::class.java) { agreement ->
            assertEquals(file, Uri.parse(agreement.intent.getStringExtra("PDF_FILE_OPEN_URI")).lastPathSegment)
            agreement.findViewById<View>(R.id.second_option_button).performClick() // Agree
        }
        idleUntil { submit.isEnabled }
        assertTrue(submit.isEnabled)
        submit.performClick()
    }
}
