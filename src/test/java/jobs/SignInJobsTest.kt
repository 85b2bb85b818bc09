package jobs

import app.extensions.RsaKeyStoreCipher
import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.biometrics.BiometricsConfirmationFragment
import app.extensions.DeviceUtils
import app.extensions.Preferences
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.repository.model.SavedUsernames
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import start.AppDriver
import start.AppDriver.idleUntil
import start.AppDriver.texts
import start.AppDriver.views
import stub.StandIn
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate

/**
 * Sign-in jobs from the program's start: remember me, a locked account, a wrong code, the
 * server's challenge and password change, a saved user picked, the legal pages.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    /**
     * A getter, so every use searches StandIn.server.members again rather than holding one
     * reference. first throws if no member has the user id "jdoe", failing the test at its first
     * use of member.
     */
    private val member get() = StandIn.server.members.first { it["userId"] == "jdoe" }

    /**
     * Runs before every test, so each one starts from AppDriver's prepared state.
     */
    @Before
    fun prepare() = AppDriver.prepare()

    /**
     * Runs after every test, including failed ones, and restores what the tests below change
     * before the driver is stopped.
     */
    @After
    fun unlockAndStop() {
        // Undoes the lock, the logon count and the challenge flag that tests set or that failed
        // sign-ins may change on the server.
        member["locked"] = false
        member["failedLogons"] = 0
        member["challengeRequired"] = false
        // Both password tests store "N3wPassw0rd!" on the server, and the other tests sign in with
        // "Passw0rd!", so the old value must come back.
        member["password"] = "Passw0rd!"
        // The twoFa map is changed in place, so putAll overwrites the nulled phone and e-mail that
        // the no-delivery test writes.
        @Suppress("UNCHECKED_CAST")
        (member["twoFa"] as MutableMap<String, Any?>).putAll(mapOf("phone" to "5551234567", "email" to "jdoe@example.com"))
        // Drops the provider the biometrics test registers; Security.removeProvider simply returns
        // when no such provider is installed.
        Security.removeProvider("AndroidKeyStore")
        RsaKeyStoreCipher.keyStore = null // the app keeps the store it found in a static field
        // Removed so that the forgotten user id test's wait for a non-null value starts false.
        member.remove("userIdSentTo")
        // The profile map is also changed in place; the language is set back to "en".
        @Suppress("UNCHECKED_CAST")
        (member["profile"] as MutableMap<String, Any?>)["languagePreference"] = "en"
        AppDriver.stop()
    }

    /** Texts of the activity's window and of the dialogs it shows. */
    private fun allTexts(activity: FragmentActivity): List<String> = texts(activity) +
        dialogViews(activity).filterIsInstance<TextView>().mapNotNull { it.text?.toString() }

    /**
     * Dialogs draw in their own windows, so their views are gathered from each DialogFragment's
     * decor view. Fragments whose dialog or window is null are skipped by mapNotNull.
     */
    private fun dialogViews(activity: FragmentActivity): List<View> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.flatMap { views(it) }

    /** Opens ActivityLogin and goes from the landing screen to sign-in. */
    private fun openSignIn(): ActivityLogin {
        // Opens on the landing screen, which holds the sign-in button.
        val login = AppDriver.open(ActivityLogin::class.java)
        // Lets pending work run so the landing screen is laid out before its button is clicked.
        idleUntil()
        login.findViewById<View>(R.id.sign_in_button).performClick()
        // Waits until the navigation controller reports the sign-in destination, so callers can
        // find its fields.
        idleUntil { login.navController.currentDestination?.id == R.id.sign_in_fragment }
        return login
    }

    /** The shown text view reading [text]. */
    private fun shown(activity: Activity, text: String): TextView =
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text?.toString() == text }

    @Test
    fun rememberMeKeepsTheUserIdInTheSavedList() {
        // The block runs on the login activity before sign-in and checks its first SwitchCompat,
        // the remember-me switch. The flow then sends a code, enters the code the server sent and
        // moves on to ActivityMain.
        val login = AppDriver.signIn("Passw0rd!") { views(it.window.decorView).filterIsInstance<SwitchCompat>().first().isChecked = true }
        AppDriver.sendCode(login)
        AppDriver.enterCode(login, AppDriver.sentCode()!!)
        AppDriver.next(login, ActivityMain::class.java)
        // The message is the saved list itself, so a failure shows what was stored.
        assertTrue(Preferences.getUsernameIdList().toString(), "jdoe" in Preferences.getUsernameIdList())
    }

    @Test
    fun aLockedAccountEndsOnTheUnsuccessfulSignInScreen() {
        // Set before signing in, so the server refuses the account and the activity routes to the
        // unsuccessful screen.
        member["locked"] = true
        val login = AppDriver.signIn("Passw0rd!")
        val title = login.getString(R.string.login_unsuccessful)
        // Waits for the title in the window or in a dialog, then checks both the text and the
        // navigation destination.
        idleUntil { title in allTexts(login) }
        assertTrue(allTexts(login).toString(), title in allTexts(login))
        assertEquals(R.id.unable_proceed_login_fragment, login.navController.currentDestination?.id)
    }

    @Test
    fun aWrongTwoFactorCodeShowsTheErrorAndDoesNotSignIn() {
        val login = AppDriver.signIn("Passw0rd!")
        AppDriver.sendCode(login)
        // Picks a code that cannot match: if the server sent "000000" the test enters "111111",
        // otherwise "000000".
        AppDriver.enterCode(login, if (AppDriver.sentCode() == "000000") "111111" else "000000")
        val error = login.getString(R.string.two_fa_code_not_valid)
        idleUntil { allTexts(login).any { it.contains(error) } }
        assertTrue(allTexts(login).toString(), allTexts(login).any { it.contains(error) })
        // takeIf maps any started activity other than ActivityMain to null, so this fails only if
        // ActivityMain was started.
        assertEquals(null, org.robolectric.Shadows.shadowOf(login as Activity).nextStartedActivity?.component?.className?.takeIf { it == ActivityMain::class.java.name })
    }

    @Test
    fun theServersChallengeLeadsToANewPasswordThatSignsIn() {
        // Makes the server ask security questions before sign-in completes.
        member["challengeRequired"] = true
        val login = AppDriver.signIn("Passw0rd!")
        // Waits for the server's question to appear before answering.
        idleUntil { "What is your favorite book?" in texts(login) }
        login.findViewById<EditText>(R.id.challenge_first_answer).setText("Springfield")
        login.findViewById<EditText>(R.id.challenge_second_answer).setText("Dune")
        login.findViewById<View>(R.id.challenge_submit_button).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.change_password_fragment }
        // A five-letter password leaves the change button disabled, so the rule is checked by the
        // button's state.
        login.findViewById<EditText>(R.id.new_password_input).setText("short")
        assertTrue(!login.findViewById<View>(R.id.change_password_button).isEnabled)
        login.findViewById<EditText>(R.id.new_password_input).setText("N3wPassw0rd!")
        login.findViewById<EditText>(R.id.confirm_password_input).setText("N3wPassw0rd!")
        login.findViewById<View>(R.id.change_password_button).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.two_factor_select_code_delivery_fragment }
        // Once the code delivery screen is reached, the server's record already holds the new
        // password.
        assertEquals("N3wPassw0rd!", member["password"])
        // The delivery choices are labelled with where the code goes (masked e-mail and phone).
        assertTrue(texts(login).toString(), texts(login).containsAll(listOf("j***@example.com", "(***) *** - 4567")))
    }

    @Test
    fun aSavedUserIsPickedFromTheSavedList() {
        // Two saved user ids; linkedSetOf keeps them in insertion order.
        Preferences.setSavedUsernames(SavedUsernames(linkedSetOf("jdoe", "asmith")))
        val login = openSignIn()
        (shown(login, login.getString(R.string.sign_in_saved_users)).parent as View).performClick()
        // The "saved users" row leads to the list, which must show both ids.
        idleUntil { login.navController.currentDestination?.id == R.id.sign_in_users_fragment }
        assertTrue(texts(login).toString(), texts(login).containsAll(listOf("jdoe", "asmith")))
        (shown(login, "jdoe").parent as View).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.sign_in_fragment }
        // Picking "jdoe" returns to sign-in with the first EditText, the user id field, filled in.
        assertEquals("jdoe", views(login.window.decorView).filterIsInstance<EditText>().first().text.toString())
    }

    @Test
    fun thePrivacyAndTermsPagesOpenFromSignIn() {
        val login = openSignIn()
        shown(login, login.getString(R.string.sign_in_footer_privacy)).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.privacy_and_security_fragment }
        // The page is loaded through loadDataWithBaseURL; the shadow keeps the last call's data,
        // which is null if it was never called, so the !! below fails the test in that case.
        val privacy = shadowOf(login.findViewById<WebView>(R.id.privacy_security_webView)).lastLoadDataWithBaseURL?.data
        assertTrue(privacy.toString(), privacy!!.contains("Your information is kept private"))
        // Back returns to sign-in, so the terms link can be found and clicked next.
        login.onBackPressedDispatcher.onBackPressed()
        idleUntil { login.navController.currentDestination?.id == R.id.sign_in_fragment }
        shown(login, login.getString(R.string.sign_in_footer_terms)).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.terms_and_conditions_fragment }
        val terms = shadowOf(login.findViewById<WebView>(R.id.terms_conditions_webView)).lastLoadDataWithBaseURL?.data
        assertTrue(terms.toString(), terms!!.contains("By using this app you agree"))
    }

    @Test
    fun theLandingCarouselPagesThroughTheLandingImagesAndSignUpOpensRegistration() {
        val login = AppDriver.open(ActivityLogin::class.java)
        idleUntil()
        val pager = login.findViewById<ViewPager>(R.id.landing_pager)
        // Three landing images are expected, and the pager's adapter must offer one page for each.
        assertEquals(3, login.landingImages.size)
        assertEquals(login.landingImages.size, pager.adapter!!.count)
        login.landingImages.forEachIndexed { page, image ->
            pager.currentItem = page
            // Lets the pager settle on the new page before its fragments are inspected.
            idleUntil()
            // Only the page in view is resumed; it shows that page's image.
            val shown = (0 until pager.childCount).map { pager.getChildAt(it) }
                .single { FragmentManager.findFragment<androidx.fragment.app.Fragment>(it).isResumed }
            // Compared with ===, so the page must show the very drawable object from
            // landingImages, not an equal copy.
            assertTrue(views(shown).filterIsInstance<ImageView>().any { it.drawable === image })
        }
        // The sign-up button on the landing screen leads to the registration fragment.
        login.findViewById<View>(R.id.sign_up_button).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.sign_up_fragment }
        assertEquals(R.id.sign_up_fragment, login.navController.currentDestination?.id)
    }

    /** The device's key store; Robolectric has none, so an in-memory one answers as "AndroidKeyStore". */
    class DeviceKeyStore : KeyStoreSpi() {
        /**
         * Loading a PKCS12 store with a null stream gives an empty store; every engine method
         * below delegates to it. The JCA builds a new DeviceKeyStore for each KeyStore.getInstance
         * call, so keys live only in the KeyStore object that holds them.
         */
        private val store = KeyStore.getInstance("PKCS12").apply { load(null) }
        override fun engineGetKey(alias: String?, password: CharArray?): Key? = store.getKey(alias, password)
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = store.getCertificateChain(alias)
        override fun engineGetCertificate(alias: String?): Certificate? = store.getCertificate(alias)
        override fun engineGetCreationDate(alias: String?) = store.getCreationDate(alias)
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) =
            store.setKeyEntry(alias, key, password, chain)
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = store.setKeyEntry(alias, key, chain)
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = store.setCertificateEntry(alias, cert)
        override fun engineDeleteEntry(alias: String?) = store.deleteEntry(alias)
        override fun engineAliases() = store.aliases()
        override fun engineContainsAlias(alias: String?) = store.containsAlias(alias)
        override fun engineSize() = store.size()
        override fun engineIsKeyEntry(alias: String?) = store.isKeyEntry(alias)
        override fun engineIsCertificateEntry(alias: String?) = store.isCertificateEntry(alias)
        override fun engineGetCertificateAlias(cert: Certificate?): String? = store.getCertificateAlias(cert)
        /**
         * Saving does nothing; keys are never written anywhere.
         */
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        /**
         * Loading does nothing, so load(null) from the app keeps the store empty and ready to use.
         */
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    @Test
    fun afterSignInWithRememberMeTheBiometricsOfferStoresTheChoice() {
        // A device with enrolled biometrics (Robolectric's BiometricManager) and a key store.
        val biometrics = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // Robolectric's shadow answers that biometrics can authenticate, so the app offers them
        // after sign-in.
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(true)
        // Registers a provider named "AndroidKeyStore" that maps that key store type to
        // DeviceKeyStore. addProvider adds it at the lowest priority and returns -1 if the name is
        // already installed.
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test key store") {
            init { put("KeyStore.AndroidKeyStore", DeviceKeyStore::class.java.name) }
        })
        // Filled before sign-in because the app reads the key store from this static field.
        RsaKeyStoreCipher.keyStore = RsaKeyStoreCipher.loadKeyStore()
        val login = AppDriver.signIn("Passw0rd!") { views(it.window.decorView).filterIsInstance<SwitchCompat>().first().isChecked = true }
        AppDriver.sendCode(login)
        AppDriver.enterCode(login, AppDriver.sentCode()!!)
        // Returns the biometrics offer fragment, or null while it is not yet shown.
        fun offer() = login.supportFragmentManager.fragments.filterIsInstance<BiometricsConfirmationFragment>().firstOrNull()
        idleUntil { offer() != null }
        assertTrue(allTexts(login).toString(), login.getString(R.string.biometrics_offer_message) in allTexts(login))
        // Accepting the offer should store the choice for "jdoe" before moving on to ActivityMain.
        offer()!!.requireView().findViewById<View>(R.id.enable_button).performClick()
        AppDriver.next(login, ActivityMain::class.java)
        assertEquals(true, DeviceUtils.getUserSettings("jdoe", false)?.useBiometric)
    }

    @Test
    fun aMemberWithNowhereToSendACodeIsGivenTheCustomerServiceNumber() {
        // With neither a phone nor an e-mail on file, no code can be sent.
        @Suppress("UNCHECKED_CAST")
        (member["twoFa"] as MutableMap<String, Any?>).putAll(mapOf("phone" to null, "email" to null))
        val login = AppDriver.signIn("Passw0rd!")
        // The activity routes to the unable-to-proceed screen, which shows the error and the
        // customer service number.
        idleUntil { login.navController.currentDestination?.id == R.id.unable_proceed_login_fragment }
        assertTrue(texts(login).toString(), login.getString(R.string.mfa_error_for_registration_and_non_registration_code) in texts(login))
        tapToDial(login, login.getString(R.string.contact_us_phone))
    }

    /** Taps the shown number [phone]: the dialer is started with it. */
    private fun tapToDial(login: Activity, phone: String) {
        // The shown text is the tapped view, so the number must appear exactly as it is dialled.
        shown(login, phone).performClick()
        // Returns the intent the click started, or null if none was started.
        val dial = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        // The tel: data is compared to the shown text unchanged, so any formatting in the text
        // would have to be in the dialled number too.
        assertEquals("tel:$phone", dial?.data.toString())
    }

    @Test
    fun aForgottenPasswordIsResetAfterACodeAndTheNewOneSignsIn() {
        val login = openSignIn()
        // The first EditText on the sign-in screen is the user id field.
        views(login.window.decorView).filterIsInstance<EditText>().first().setText("jdoe")
        // The forgotten password link opens a dialog whose "proceed" button starts the code step.
        login.findViewById<View>(R.id.forgotPasswordView).performClick()
        val proceed = login.getString(R.string.proceed)
        idleUntil { proceed in allTexts(login) }
        // The button is searched only among dialog views, since it lives in the dialog's window.
        dialogViews(login).filterIsInstance<TextView>().first { it.text == proceed }.performClick()
        AppDriver.sendCode(login)
        AppDriver.enterCode(login, AppDriver.sentCode()!!)
        // After the right code the change password screen opens without asking for the old
        // password.
        idleUntil { login.navController.currentDestination?.id == R.id.change_password_fragment }
        login.findViewById<EditText>(R.id.new_password_input).setText("N3wPassw0rd!")
        login.findViewById<EditText>(R.id.confirm_password_input).setText("N3wPassw0rd!")
        login.findViewById<View>(R.id.change_password_button).performClick()
        // Waits until the server has stored the new password, then continues to ActivityMain.
        idleUntil { member["password"] == "N3wPassw0rd!" }
        assertEquals("N3wPassw0rd!", member["password"])
        AppDriver.next(login, ActivityMain::class.java)
    }

    @Test
    fun aForgottenUserIdIsSentToTheEmailOnFileAndAnUnknownOneGetsTheServersMessage() {
        val login = openSignIn()
        login.findViewById<View>(R.id.forgotUsernameView).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.forgot_username_fragment }
        // An e-mail that no member has; the server replies with the message below.
        login.findViewById<EditText>(R.id.email_input).setText("nobody@example.com")
        login.findViewById<View>(R.id.submit_button).performClick()
        val unknown = "We could not find a member with this e-mail address."
        idleUntil { allTexts(login).any { it.contains(unknown) } }
        assertTrue(allTexts(login).toString(), allTexts(login).any { it.contains(unknown) })
        login.findViewById<EditText>(R.id.email_input).setText("jdoe@example.com")
        login.findViewById<View>(R.id.submit_button).performClick()
        // The server records the address it sent the user id to; the cleanup hook removes it.
        idleUntil { member["userIdSentTo"] != null }
        assertEquals("jdoe@example.com", member["userIdSentTo"])
        // The screen then confirms that the user id was sent.
        val sent = login.getString(R.string.forgot_username_sent)
        idleUntil { sent in allTexts(login) }
        assertTrue(allTexts(login).toString(), sent in allTexts(login))
    }

    @Test
    fun troubleSigningInFromSignInOrTheForgottenUserIdGivesTheNumberToCall() {
        val login = openSignIn()
        // The same footer text appears on sign-in and on the forgotten user id screen, so one
        // string finds the link on both.
        val trouble = login.getString(R.string.sign_in_footer_login_problems)
        shown(login, trouble).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.login_problems_fragment }
        // Back returns to sign-in before the second route is tried.
        login.onBackPressedDispatcher.onBackPressed()
        idleUntil { login.navController.currentDestination?.id == R.id.sign_in_fragment }
        login.findViewById<View>(R.id.forgotUsernameView).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.forgot_username_fragment }
        shown(login, trouble).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.login_problems_fragment }
        // Ends by checking that the problems page's number starts the dialer.
        tapToDial(login, login.getString(R.string.login_problems_phone))
    }

    @Test
    fun contactUsFromSignInGivesTheNumberToCallBeforeAnyoneIsSignedIn() {
        val login = openSignIn()
        shown(login, login.getString(R.string.sign_in_footer_contact_us)).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.contact_us_login_fragment }
        // The page's own number, or the employer's where an earlier sign-in of this process left its member.
        val phone = login.findViewById<TextView>(R.id.phone_text)
        // Only checks that the text contains a digit, since the number shown can differ.
        assertTrue(phone.text.any { it.isDigit() })
        (phone.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(phone)
        // The span's click started the dialer. Only the tel scheme is checked because the number
        // differs between the two cases.
        val dial = shadowOf(login as Activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel", dial?.data?.scheme)
    }
}
