package jobs

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.show
import start.AppDriver.texts
import start.AppDriver.views
import stub.StandIn

/**
 * The jobs of notifications, messages, help and opportunities, each from the program's start on
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /**
     * AppDriver.prepare runs before each test and AppDriver.stop after it, so every test signs in
     * from the program's start.
     */
    @Before
    fun prepare() = AppDriver.prepare()

    @After
    fun stopTheAppsKoin() = AppDriver.stop()

    /**
     * Finds jdoe's message whose communicationRequestKey equals key. The key is read as a Number
     * and widened with toLong, so a stored Int 90001 matches the argument 90001L. The cast to a
     * list of maps is unchecked, so a differently shaped entry fails only when it is read. A
     * missing member or key makes first throw NoSuchElementException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun storedMessage(key: Long): Map<String, Any?> =
        (StandIn.server.members.first { it["userId"] == "jdoe" }["messages"] as List<Map<String, Any?>>)
            .first { (it["communicationRequestKey"] as Number).toLong() == key }

    /**
     * The alerts count opens the notification center, which must list the unread message and the
     * add-phone opportunity. Opening the message records a readDate on the server, and going back
     * drops the message from the list.
     */
    @Test
    fun theNotificationCenterListsTheServersMessageAndOpportunityAndOpeningTheMessageMarksItRead() {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.alerts_count).performClick()
        val subject = "Your claim has been approved"
        // startsWith matches a row whose text begins with the subject, even when more text follows
        // the subject.
        idleUntil { texts(main).any { it.startsWith(subject) } }
        show("notification center", main)
        assertEquals(R.id.notification_center_fragment, main.navController.currentDestination?.id)
        val shown = texts(main)
        assertTrue(shown.toString(), shown.any { it.startsWith(subject) })
        // The opportunity's title comes from the app's string resources, not from the server.
        assertTrue(shown.toString(), main.getString(R.string.opportunity_add_phone_title) in shown)
        // the message read before is not an alert any more
        assertTrue(shown.toString(), shown.none { it.startsWith("Welcome to your benefits account") })

        // Clicks the first TextView in the window whose text begins with the subject, which is the
        // message's row.
        views(main.window.decorView).first { it is TextView && it.text.startsWith(subject) }.performClick()
        // A lambda, so each call reads the WebView shadow's latest loadDataWithBaseURL. It gives
        // null until the message screen has loaded a body.
        val body = { shadowOf(main.findViewById<WebView>(R.id.body_web_view)).lastLoadDataWithBaseURL?.data }
        // Waits for both effects of opening the message: the server's readDate for key 90001 and
        // the loaded body.
        idleUntil { storedMessage(90001)["readDate"] != null && body() != null }
        show("message", main)
        assertEquals(R.id.message_fragment, main.navController.currentDestination?.id)
        // The !! holds because the wait above ended only once body() was non-null.
        assertTrue(body().toString(), body()!!.contains("was approved and paid"))
        assertNotNull(storedMessage(90001)["readDate"])

        main.onBackPressedDispatcher.onBackPressed()
        // Back returns to the notification center. The wait also requires the list to have
        // reloaded without the message, which is now read.
        idleUntil { main.navController.currentDestination?.id == R.id.notification_center_fragment && texts(main).none { it.startsWith(subject) } }
        show("notification center", main)
        assertTrue(texts(main).toString(), texts(main).none { it.startsWith(subject) })
    }

    /**
     * The FAQ lists the server's questions with their answers hidden, and tapping a question's
     * header shows its answer in a WebView.
     */
    @Test
    fun theFaqShowsTheServersQuestionsAndATapOpensTheAnswer() {
        val main = AppDriver.signInToHome()
        // The side menu item for the FAQ (its id is the destination) has no view yet: go where it goes.
        main.navController.navigate(R.id.faq_fragment)
        val question = "How do I submit a claim?"
        idleUntil { question in texts(main) }
        show("faq", main)
        assertTrue(texts(main).toString(), "What expenses are eligible?" in texts(main))
        // The question's row is the first view with id header that contains a TextView holding
        // exactly the question text.
        val row = views(main.window.decorView).first { it.id == R.id.header && views(it).any { v -> v is TextView && v.text == question } }
        // The answer is the only WebView under the header's parent. single throws if that parent
        // holds none, or more than one.
        val answer = views(row.parent as View).filterIsInstance<WebView>().single()
        assertFalse(answer.isShown)
        row.performClick()
        // Called with no condition, this lets the work that the click queued run before the
        // answer's visibility is checked.
        idleUntil()
        assertTrue(answer.isShown)
        // The answer's HTML is read from the last loadDataWithBaseURL call on that WebView.
        assertTrue(shadowOf(answer).lastLoadDataWithBaseURL.data.contains("attach a receipt"))
    }

    /**
     * Contact us shows the employer's notes, web address and phone from the server, and the
     * phone's link starts the dialer.
     */
    @Test
    fun contactUsShowsTheEmployersContactFromTheServerAndATapOnThePhoneOpensTheDialer() {
        val main = AppDriver.signInToHome()
        // The side menu item for contact us (its id is the destination) has no view yet: go where it goes.
        main.navController.navigate(R.id.contact_us_fragment)
        val notes = "Benefits desk hours: Monday to Friday, 8 am to 6 pm Central."
        idleUntil { notes in texts(main) }
        show("contact us", main)
        assertTrue(texts(main).toString(), "https://benefits.example.com/help" in texts(main))
        val phone = main.findViewById<TextView>(R.id.phone_text)
        assertEquals("(800) 555-0199", phone.text.toString())

        // The phone text must be a Spanned carrying exactly one ClickableSpan; single fails with
        // no link or with several.
        val link = (phone.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single()
        // Calls the span's onClick directly, as a tap on the link would.
        link.onClick(phone)
        // The shadow hands back the Intent that the span started, which holds the dial action and
        // the number.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tel: URI keeps the number exactly as displayed, parentheses, space and dash
        // included.
        assertEquals("tel:(800) 555-0199", dial.data.toString())
    }

    /** Profile, then its COMMUNICATION_SETTINGS row, until the server's methods are listed. */
    private fun openMessageSettings(main: ActivityMain) {
        // Opens the profile hub from home's profile button.
        main.findViewById<View>(R.id.home_profile_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.profile2_fragment }
        val rows = main.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until all five hub rows are laid out, so that getChildAt(2) returns a row.
        idleUntil { rows.childCount == 5 }
        rows.getChildAt(2).performClick() // COMMUNICATION_SETTINGS
        // "Claim status" is one of the server's method names, so its presence shows the methods
        // have loaded.
        idleUntil { main.navController.currentDestination?.id == R.id.message_settings_fragment && "Claim status" in texts(main) }
    }

    /**
     * Message settings list the server's notification methods. Choosing Off for Claim status
     * stores NONE on the server, and the list then shows Off.
     */
    @Test
    fun messageSettingsShowTheServersMethodsAndAChangedDeliveryIsStoredAndShownBack() {
        val main = AppDriver.signInToHome()
        openMessageSettings(main)
        show("message settings", main)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Account security", "Email")))

        // The Claim status text sits inside its row. The walk up its parents stops at the
        // RecyclerView's direct child, the row itself, which is what gets clicked.
        // generateSequence ends when a parent is not a View, and first throws if no ancestor's
        // parent is the list.
        val methods = main.findViewById<RecyclerView>(R.id.notification_methods_list)
        views(methods).first { it is TextView && it.text == "Claim status" }.let { row ->
            generateSequence(row) { it.parent as? View }.first { it.parent === methods }.performClick()
        }
        idleUntil { main.navController.currentDestination?.id == R.id.message_setting_item_fragment }
        show("message setting", main)
        // The radio buttons are found by their labels. Email must be checked at first, as the
        // server's selection.
        val off = views(main.window.decorView).filterIsInstance<RadioButton>().single { it.text == "Off" }
        assertTrue(views(main.window.decorView).filterIsInstance<RadioButton>().single { it.text == "Email" }.isChecked)
        off.performClick()
        // The choice is kept only after Save is clicked.
        main.findViewById<View>(R.id.save_button).performClick()

        // Reads the server's CLAIM_STATUS delivery methods anew on each call and returns the
        // methodName of the single selected one. single fails if none or several are selected, so
        // the check also proves exactly one selection.
        @Suppress("UNCHECKED_CAST")
        val stored = {
            ((StandIn.server.members.first { it["userId"] == "jdoe" }["notificationMethods"] as List<Map<String, Any?>>)
                .first { it["custTempType"] == "CLAIM_STATUS" }["deliveryMethods"] as List<Map<String, Any?>>)
                .single { it["isSelected"] == true }["methodName"]
        }
        // Waits for the return to message settings, with Off now shown for the method.
        idleUntil { main.navController.currentDestination?.id == R.id.message_settings_fragment && "Off" in texts(main) }
        show("message settings", main)
        // On the server the Off choice is stored as the method name NONE.
        assertEquals("NONE", stored())
        assertTrue(texts(main).toString(), "Off" in texts(main))
    }

    /**
     * The add-phone opportunity opens its own screen, and the server marks it read (hasRead true).
     */
    @Test
    fun anOpportunityOfTheNotificationCenterOpensItsScreenAndIsMarkedRead() {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.alerts_count).performClick()
        val title = main.getString(R.string.opportunity_add_phone_title)
        idleUntil { title in texts(main) }
        // Only a shown TextView with exactly the title is clicked, so a hidden view with the same
        // text cannot be picked.
        views(main.window.decorView).first { it is TextView && it.isShown && it.text == title }.performClick()
        @Suppress("UNCHECKED_CAST")
        val opportunity = { (StandIn.server.members.first { it["userId"] == "jdoe" }["opportunities"] as List<Map<String, Any?>>).single { it["id"] == "OPP-1" } }
        idleUntil { main.navController.currentDestination?.id == R.id.opportunity_add_mobile_phone_fragment && opportunity()["hasRead"] == true }
        show("add mobile phone", main)
        assertEquals(R.id.opportunity_add_mobile_phone_fragment, main.navController.currentDestination?.id)
        assertTrue(texts(main).toString(), main.getString(R.string.opportunity_add_phone_send_text) in texts(main))
        assertEquals(true, opportunity()["hasRead"])
    }

    /**
     * With a phone on file, message settings offer Edit. The edit screen masks the phone, and
     * deleting it empties the server's list, turning the button into Add.
     */
    @Test
    fun theEditMobileNumberScreenShowsTheServersPhoneAndItsDeleteIsStoredAndShownBack() {
        val main = AppDriver.signInToHome()
        openMessageSettings(main)
        // Looked up on each call, so it reads the add_mobile_button of whichever screen is current
        // after navigating back.
        val mobileButton = { main.findViewById<TextView>(R.id.add_mobile_button) }
        val edit = main.getString(R.string.message_settings_edit_mobile)
        // The Edit label shows that the member's phone has loaded.
        idleUntil { mobileButton().text.toString() == edit }
        mobileButton().performClick()
        val registered = main.getString(R.string.message_settings_mobile_number_registered)
        idleUntil { main.navController.currentDestination?.id == R.id.message_settings_edit_mobile_number_fragment && registered in texts(main) }
        show("edit mobile number", main)
        // The screen masks all but the last four digits, so 5551234567 shows as "(***) *** -
        // 4567", while the consent line shows the full number.
        assertTrue(texts(main).toString(), "(***) *** - 4567" in texts(main))
        assertTrue(texts(main).toString(), "Text messages are sent to 5551234567. Text STOP to stop them." in texts(main))

        @Suppress("UNCHECKED_CAST")
        val phones = { StandIn.server.members.first { it["userId"] == "jdoe" }["mobilePhones"] as List<Any?> }
        // toList copies the phones before the delete, so they can be put back at the end.
        val seedPhones = phones().toList()
        // Clicks the button whose label is the delete string.
        AppDriver.button(main, main.getString(R.string.message_settings_delete_mobile)).performClick()
        val add = main.getString(R.string.message_settings_add_mobile)
        // After deleting, the app returns to message settings, and the button must read Add.
        idleUntil { main.navController.currentDestination?.id == R.id.message_settings_fragment && mobileButton().text.toString() == add }
        show("message settings", main)
        assertTrue(phones().isEmpty())
        assertEquals(add, mobileButton().text.toString())
        (phones() as MutableList<Any?>).addAll(seedPhones) // the stand-in keeps its data for the run
    }

    /**
     * Adds a mobile number with the texts consent checkbox ticked, on a member left with no
     * phones.
     */
    @Test
    fun aMobileNumberAddedWithTheTextsConsentIsStoredOnTheServerAndTheButtonTurnsToEdit() {
        @Suppress("UNCHECKED_CAST")
        val phones = StandIn.server.members.first { it["userId"] == "jdoe" }["mobilePhones"] as MutableList<MutableMap<String, Any?>>
        val seedPhones = phones.toList()
        phones.clear() // a member without a phone gets the add button
        // The finally block restores the seeded phones even if a step or an assertion fails.
        try {
            val main = AppDriver.signInToHome()
            openMessageSettings(main)
            val mobileButton = { main.findViewById<TextView>(R.id.add_mobile_button) }
            idleUntil { mobileButton().text.toString() == main.getString(R.string.message_settings_add_mobile) }
            mobileButton().performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.message_settings_add_mobile_number_fragment }
            show("add mobile number", main)
            // The number is typed formatted; the server is expected to keep only its digits.
            main.findViewById<EditText>(R.id.phone_number_edit_text).setText("(555) 987-6543")
            main.findViewById<CheckBox>(R.id.checkbox).performClick()
            main.findViewById<View>(R.id.add_button).performClick()

            val edit = main.getString(R.string.message_settings_edit_mobile)
            idleUntil { main.navController.currentDestination?.id == R.id.message_settings_fragment && mobileButton().text.toString() == edit }
            show("message settings", main)
            // Comparing whole lists also proves exactly one phone is stored: "(555) 987-6543"
            // becomes "5559876543", with consent OptIn.
            assertEquals(listOf("5559876543" to "OptIn"), phones.map { it["phoneNumber"] to it["consent"] })
            assertEquals(edit, mobileButton().text.toString())
        } finally {
            phones.clear()
            phones.addAll(seedPhones)
        }
    }

    /**
     * Sends a code for a new number from the add-phone opportunity. Typing the sent code must
     * store the phone and mark the opportunity Completed.
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theAddPhoneOpportunitySendsACodeToTheNumberAndTheCheckedCodeStoresThePhoneAndCompletesIt() {
        // The member's phones and opportunity OPP-1 are copied before the run, to be restored in
        // finally.
        val member = StandIn.server.members.first { it["userId"] == "jdoe" }
        val phones = member["mobilePhones"] as MutableList<MutableMap<String, Any?>>
        val opportunity = (member["opportunities"] as List<MutableMap<String, Any?>>).single { it["id"] == "OPP-1" }
        val seedPhones = phones.toList()
        // toMap makes a copy that is separate from the live map.
        val seedOpportunity = opportunity.toMap()
        try {
            val main = AppDriver.signInToHome()
            openAddPhoneCode(main, "5552024455")
            assertEquals("5552024455", (member["twoFa"] as Map<String, Any?>)["sentTo"])
            // The code goes into the confirmation view's inputView, which is where typing reaches
            // the view.
            main.findViewById<ConfirmationCodeEditView>(R.id.otp_input).inputView.setText(AppDriver.sentCode())

            idleUntil { main.navController.currentDestination?.id == R.id.opportunity_add_mobile_phone_success_fragment }
            show("phone added", main)
            assertTrue(phones.any { it["phoneNumber"] == "5552024455" })
            assertEquals("Completed", opportunity["status"])
        } finally {
            phones.clear()
            phones.addAll(seedPhones)
            // putAll writes the copied values back over OPP-1's keys, such as status.
            opportunity.putAll(seedOpportunity)
        }
    }

    /**
     * From home, the notification center's add-phone opportunity with the number [number] typed, to
     * its code screen once the stand-in has sent the code.
     */
    private fun openAddPhoneCode(main: ActivityMain, number: String) {
        // Opens the notification center from home.
        main.findViewById<View>(R.id.alerts_count).performClick()
        val title = main.getString(R.string.opportunity_add_phone_title)
        idleUntil { title in texts(main) }
        // Clicks the shown title to open the add-phone opportunity.
        views(main.window.decorView).first { it is TextView && it.isShown && it.text == title }.performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.opportunity_add_mobile_phone_fragment }
        // The screen fills the field with the member's mobile from the server: typing waits for that load.
        idleUntil { views(main.window.decorView).any { it is EditText && it.isShown && it.text.filter(Char::isDigit).toString() == "5551234567" } }
        // Overwrites the prefilled field, the first shown EditText, with number.
        views(main.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText(number)
        AppDriver.button(main, main.getString(R.string.opportunity_add_phone_send_text)).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.opportunity_add_mobile_phone_code_fragment && AppDriver.sentCode() != null }
        show("phone code", main)
    }

    /**
     * Add-phone opportunity: a wrong code, back, then the right one. The right code is checked once
     * (the phone is stored once and the opportunity completed), and the direct-deposit opportunity's
     * gate, with its code sent and none typed, waits for it.
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun afterAWrongCodeTheRightOneIsCheckedOnceAndTheNextGateWaitsForItsOwnCode() {
        val member = StandIn.server.members.first { it["userId"] == "jdoe" }
        val phones = member["mobilePhones"] as MutableList<MutableMap<String, Any?>>
        // Keeps OPP-1 and OPP-2 in the member's order. seedOpportunities copies them in that same
        // order, so the zip in finally pairs each map with its own copy.
        val opportunities = (member["opportunities"] as List<MutableMap<String, Any?>>).filter { it["id"] in setOf("OPP-1", "OPP-2") }
        val seedPhones = phones.toList()
        val seedOpportunities = opportunities.map { it.toMap() }
        try {
            val main = AppDriver.signInToHome()
            (member["twoFa"] as Map<String, Any?>)["trustedDevices"].let { (it as MutableList<Any?>).clear() } // the gate asks for a code
            // Trusted devices were cleared just above, so the gate asks for a code.
            openAddPhoneCode(main, "5553036677")
            val input = { main.findViewById<ConfirmationCodeEditView>(R.id.otp_input).inputView }
            input().setText("000000") // the stand-in's codes have no leading zero
            // The wrong code leads to the unable-to-proceed screen.
            idleUntil { main.navController.currentDestination?.id == R.id.two_factor_unable_proceed_fragment }
            main.onBackPressedDispatcher.onBackPressed()
            // Back returns to the code screen, where the right code can still be typed.
            idleUntil { main.navController.currentDestination?.id == R.id.opportunity_add_mobile_phone_code_fragment }
            input().setText(AppDriver.sentCode())
            idleUntil { main.navController.currentDestination?.id == R.id.opportunity_add_mobile_phone_success_fragment }
            show("phone added", main)
            // Counting entries, rather than testing for any, shows the phone was stored once, not
            // once per code typed.
            assertEquals(1, phones.count { it["phoneNumber"] == "5553036677" })
            assertEquals("Completed", opportunities.single { it["id"] == "OPP-1" }["status"])

            // The header alert icon must be visible before it is clicked; it opens the
            // notification center again.
            main.findViewById<View>(R.id.header_alert_icon).also { assertTrue(it.isShown) }.performClick()
            val title = main.getString(R.string.opportunity_add_direct_deposit_title)
            idleUntil { title in texts(main) }
            views(main.window.decorView).first { it is TextView && it.isShown && it.text == title }.performClick()
            // The direct-deposit opportunity first shows its code delivery choice.
            idleUntil { main.navController.currentDestination?.id == R.id.opportunity_2fa_select_code_delivery_fragment }
            main.findViewById<View>(R.id.send_code_button).performClick()
            // turns counts only the polls made while the enter-code screen is current, because &&
            // skips ++turns otherwise. The wait therefore ends on the 21st such poll. This gives
            // the app time to move past the screen on its own, and the next assertion proves it
            // did not.
            var turns = 0
            idleUntil { main.navController.currentDestination?.id == R.id.opportunity_2fa_enter_code_fragment && ++turns > 20 }
            show("enter code", main)
            assertEquals(R.id.opportunity_2fa_enter_code_fragment, main.navController.currentDestination?.id)
        } finally {
            phones.clear()
            phones.addAll(seedPhones)
            opportunities.zip(seedOpportunities).forEach { (opportunity, seed) -> opportunity.putAll(seed) }
        }
    }

    /**
     * With no trusted devices, the direct-deposit opportunity asks for a code and then shows the
     * server's account.
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theDirectDepositOpportunityAsksForACodeOnAnUntrustedDeviceAndThenShowsTheServersAccount() {
        val main = AppDriver.signInToHome()
        val trusted = (StandIn.server.members.first { it["userId"] == "jdoe" }["twoFa"] as Map<String, Any?>)["trustedDevices"] as MutableList<Any?>
        val seedTrusted = trusted.toList()
        val opportunity = (StandIn.server.members.first { it["userId"] == "jdoe" }["opportunities"] as List<MutableMap<String, Any?>>).single { it["id"] == "OPP-2" }
        val seedOpportunity = opportunity.toMap() // opening it marks it read
        trusted.clear() // on a device that is not trusted the account view needs a code
        try {
            // A non-null result means the gate asked for a code.
            assertNotNull(openDirectDepositAccount(main, "First Bank")) // a code was asked
            // The routing and account number fields show only the last four digits. The stored
            // account number "000123456789" therefore shows as "6789".
            assertEquals(listOf("First Bank", "0013", "6789", "Checking"),
                listOf(R.id.bank_name_field, R.id.routing_number_field, R.id.account_number_field, R.id.account_type_field)
                    .map { main.findViewById<TextView>(it).text.toString() })
            // The account screen offers editing.
            assertTrue(main.findViewById<View>(R.id.edit_button).isShown)
        } finally {
            trusted.clear()
            trusted.addAll(seedTrusted)
            opportunity.putAll(seedOpportunity)
        }
    }

    /**
     * The direct-deposit opportunity's gate with the e-mail address ticked: the code goes there (as
     * the code screen says) and, typed, opens the account.
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theDirectDepositGatesCodeGoesToTheEmailAddressTicked() {
        // Ticking the e-mail delivery option sends the code to the member's e-mail address.
        val main = AppDriver.signInToHome()
        val twoFa = StandIn.server.members.first { it["userId"] == "jdoe" }["twoFa"] as Map<String, Any?>
        val opportunity = (StandIn.server.members.first { it["userId"] == "jdoe" }["opportunities"] as List<MutableMap<String, Any?>>).single { it["id"] == "OPP-2" }
        val seedOpportunity = opportunity.toMap()
        (twoFa["trustedDevices"] as MutableList<Any?>).clear()
        try {
            // delivery_option1 is the option ticked. The !! relies on a code being asked, since
            // trusted devices were cleared.
            val codeScreen = openDirectDepositAccount(main, "First Bank", R.id.delivery_option1)!!
            assertEquals(twoFa["email"], twoFa["sentTo"])
            // The code screen's texts were captured before the code was typed, so they still hold
            // the e-mail subtitle.
            assertTrue(codeScreen.toString(), main.getString(R.string.sign_up_verification_confirmation_subtitle_email) in codeScreen)
        } finally {
            opportunity.putAll(seedOpportunity)
        }
    }

    /**
     * Edits the direct-deposit account. A mismatched confirmation shows the form's error and
     * stores nothing; the corrected form is stored and shown back masked.
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theDirectDepositAccountEditedFromTheAccountScreenIsStoredOnTheServerAndShownBack() {
        val main = AppDriver.signInToHome()
        val member = StandIn.server.members.first { it["userId"] == "jdoe" }
        val trusted = (member["twoFa"] as Map<String, Any?>)["trustedDevices"] as MutableList<Any?>
        val seedTrusted = trusted.toList()
        val opportunity = (member["opportunities"] as List<MutableMap<String, Any?>>).single { it["id"] == "OPP-2" }
        val seedOpportunity = opportunity.toMap()
        // The whole profile is copied, because saving the account rewrites several of its keys.
        val profile = member["profile"] as MutableMap<String, Any?>
        val seedProfile = profile.toMap()
        trusted.clear()
        try {
            openDirectDepositAccount(main, "First Bank")
            main.findViewById<View>(R.id.edit_button).performClick()
            // Waits until the form has loaded the server's bank name. If bank_name is missing,
            // ?.text.toString() gives "null", so the wait continues.
            idleUntil { main.navController.currentDestination?.id == R.id.edit_withdrawal_account && main.findViewById<EditText>(R.id.bank_name)?.text.toString() == "First Bank" }
            show("edit direct deposit", main)
            // The account number and its confirmation differ only in the last digit (…544 against
            // …545); the routing numbers match.
            listOf(R.id.bank_name to "Lakeside Savings", R.id.account_number to "998877665544", R.id.confirm_account_number to "998877665545",
                R.id.routing_number to "021000021", R.id.confirm_routing_number to "021000021")
                .forEach { (id, text) -> main.findViewById<EditText>(id).setText(text) }
            // Picks the Savings account type by its radio label.
            views(main.window.decorView).first { it is RadioButton && it.text == "Savings" }.performClick()
            // A confirmation that differs from its number gets the form's message, and nothing is stored.
            main.findViewById<View>(R.id.submit_button).performClick()
            // The error is looked for among the texts of shown dialogs.
            val message = main.getString(R.string.hsa_contributions_account_save_error)
            idleUntil { dialogText(main, message) != null }
            assertNotNull(dialogText(main, message))
            // The server's account number is unchanged after the rejected submit.
            assertEquals("000123456789", profile["bankAccountNumber"])
            // Closes the error dialog before correcting the confirmation.
            AppDriver.tapInDialog(main, main.getString(R.string.ok))
            main.findViewById<EditText>(R.id.confirm_account_number).setText("998877665544")
            main.findViewById<View>(R.id.submit_button).performClick()

            // Waits until the server holds the corrected number.
            idleUntil { profile["bankAccountNumber"] == "998877665544" }
            // The Savings choice is stored as SAVINGS.
            assertEquals(listOf("Lakeside Savings", "021000021", "SAVINGS"), listOf(profile["bankName"], profile["bankRoutingNumber"], profile["bankAccountType"]))
            // Once stored, the form leaves (through the account validation prompt's "later" when it is offered).
            idleUntil { main.navController.currentDestination?.id == R.id.home_fragment || laterButton(main) != null }
            // Clicked only if the validation prompt offered Later; otherwise the form has already
            // returned home.
            laterButton(main)?.performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.home_fragment }

            // Reopens the account, now expecting the new bank name.
            openDirectDepositAccount(main, "Lakeside Savings")
            // Last four digits again: routing "021000021" shows "0021", and account "998877665544"
            // shows "5544".
            assertEquals(listOf("Lakeside Savings", "0021", "5544", "Savings"),
                listOf(R.id.bank_name_field, R.id.routing_number_field, R.id.account_number_field, R.id.account_type_field)
                    .map { main.findViewById<TextView>(it).text.toString() })
        } finally {
            // Clearing before putAll also drops any key the save added, leaving exactly the copied
            // profile.
            profile.clear()
            profile.putAll(seedProfile)
            trusted.clear()
            trusted.addAll(seedTrusted)
            opportunity.putAll(seedOpportunity)
        }
    }

    /**
     * Gives the view labelled Later only when it is a Button, else null.
     */
    private fun laterButton(main: ActivityMain): View? = dialogText(main, "Later")?.takeIf { it is android.widget.Button }

    /**
     * Searches the windows of dialogs shown by DialogFragments in the activity's own fragment
     * manager. It returns the first shown TextView whose text equals text, or null. A Button is a
     * TextView, so it is found as well.
     */
    private fun dialogText(main: ActivityMain, text: String): View? =
        main.supportFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
            .flatMap { views(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * From home, the notification center's direct-deposit opportunity through its gate (a code sent
     * and typed when the device is not trusted, to the choice [option] when one is given) to the
     * account screen showing [bank]; the code screen's texts when a code was asked, else null.
     */
    private fun openDirectDepositAccount(main: ActivityMain, bank: String, option: Int? = null): List<String>? {
        main.findViewById<View>(R.id.alerts_count).performClick()
        val title = main.getString(R.string.opportunity_add_direct_deposit_title)
        idleUntil { title in texts(main) }
        views(main.window.decorView).first { it is TextView && it.isShown && it.text == title }.performClick()
        // Either screen can follow: the code delivery gate when the device is untrusted, or the
        // account directly.
        idleUntil { main.navController.currentDestination?.id in setOf(R.id.opportunity_2fa_select_code_delivery_fragment, R.id.opportunity_view_account_fragment) }
        // Which screen appeared decides whether a code is asked.
        val codeAsked = main.navController.currentDestination?.id == R.id.opportunity_2fa_select_code_delivery_fragment
        var codeScreen: List<String>? = null
        if (codeAsked) {
            show("code delivery", main)
            // The option's checkbox is ticked by setting isChecked, without a click.
            option?.let { main.findViewById<CheckBox>(it).isChecked = true }
            main.findViewById<View>(R.id.send_code_button).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.opportunity_2fa_enter_code_fragment && AppDriver.sentCode() != null }
            show("enter code", main)
            // The texts are taken before typing, while the code screen is still shown.
            codeScreen = texts(main)
            main.findViewById<ConfirmationCodeEditView>(R.id.otp_input).inputView.setText(AppDriver.sentCode())
        }
        // Waits for the account screen to show bank, so callers can read its fields at once.
        idleUntil { main.navController.currentDestination?.id == R.id.opportunity_view_account_fragment && bank in texts(main) }
        show("direct deposit account", main)
        // The result is null when no code was asked.
        return codeScreen
    }
}
