package jobs

import android.hardware.biometrics.BiometricManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.appcompat.widget.SwitchCompat
import app.biometrics.BiometricsConfirmationFragment
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.LoginLogger
import app.dialog.ChoiceListFragment
import app.dialog.LanguagesListDialog
import loading.LoadingDialogFragment
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import app.databinding.EditDependentFragmentBinding
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast
import start.AndroidKeyStoreStandIn
import start.AppDriver
import start.AppDriver.idleUntil
import stub.StandIn

/** Profile, dependents and settings, from the program's start on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun prepare() = AppDriver.prepare()

    /**
     * Puts back what the tests change: the member's password and failed answers on the server, the
     * device's stored sign-in choices (DeviceUtils keeps its preferences for the whole run).
     */
    @After
    fun putBackAndStopTheAppsKoin() {
        member["password"] = "Passw0rd!"
        member["failedAnswers"] = 0
        DeviceUtils.prefs.edit().remove("USER_SETTINGS").commit()
        AppDriver.stop()
    }

    private val member get() = StandIn.server.members.first { it["userId"] == "jdoe" }

    @Test
    fun homesProfileButtonOpensTheProfileHubWhoseRowsOpenTheirScreens() {
        val main = AppDriver.signInToHome()
        main.findViewById<View>(R.id.home_profile_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.profile2_fragment }
        val hub = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val rows = hub.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.childCount == 5 }
        assertEquals(5, rows.childCount)
        rows.getChildAt(1).performClick() // CARDS
        idleUntil { main.navController.currentDestination?.id == R.id.cards_fragment }
        assertEquals(R.id.cards_fragment, main.navController.currentDestination?.id)
    }

    /** From home to the personal information screen (home's profile button, then the hub's first row). */
    /** From home, the details of the dependent in row [row] (a child), and its menu's [option]. */
    private fun dependentOption(main: ActivityMain, row: Int, option: String) {
        openPersonalInfo(main)
        tapDependent(main, row)
        // The server's details (relationship) show once the load is over: a person can't tap under its spinner.
        idleUntil { ("Relationship:" to "Child") in AppDriver.texts(main).zipWithNext() }
        main.findViewById<View>(R.id.option_seemore).performClick()
        AppDriver.tapInDialog(main, option)
    }

    /** From home, the edit form of the dependent in row [row] of personal information. */
    private fun editDependent(main: ActivityMain, row: Int): EditDependentFragmentBinding {
        dependentOption(main, row, "Edit")
        idleUntil { main.navController.currentDestination?.id == R.id.edit_dependent_fragment }
        return (main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as EditDependentFragment).binding!!
    }

    private fun openPersonalInfo(main: ActivityMain) = openHubRow(main, 0, R.id.profile_fragment) // PERSONAL_INFORMATION

    /** From home through home's profile button to the hub's row [row], which opens [destination]. */
    private fun openHubRow(main: ActivityMain, row: Int, destination: Int) {
        main.findViewById<View>(R.id.home_profile_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.profile2_fragment }
        val rows = main.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.childCount == 5 }
        rows.getChildAt(row).performClick()
        idleUntil { main.navController.currentDestination?.id == destination }
    }

    @Test
    fun personalInformationShowsTheServersProfileAndListsTheDependents() {
        val main = AppDriver.signInToHome()
        openPersonalInfo(main)
        val dependents = main.findViewById<RecyclerView>(R.id.dependent_list_recycler_view)
        // The list may lay out fewer rows than it holds on this screen: its adapter holds the dependents.
        idleUntil { "jdoe@example.com" in AppDriver.texts(main) && dependents.adapter?.itemCount == 2 }
        AppDriver.show("personal info", main)
        val texts = AppDriver.texts(main)
        assertTrue(texts.any { it.startsWith("Jane Q Doe") })
        assertTrue(texts.any { it.contains("12 Elm Street") && it.contains("Springfield, IL 62701") })
        assertEquals(2, dependents.adapter!!.itemCount)
    }

    @Test
    fun editProfileStoresTheEmailPhonesAndAddressOnTheServerAndAWrongEmailGetsTheFormsMessage() {
        @Suppress("UNCHECKED_CAST")
        val profile = StandIn.server.members.first { it["userId"] == "jdoe" }["profile"] as MutableMap<String, Any?>
        val before = HashMap(profile)
        try {
            val main = AppDriver.signInToHome()
            openPersonalInfo(main)
            idleUntil { AppDriver.texts(main).contains("jdoe@example.com") }
            // The form reloads the profile when it opens: typing waits until that load is done, which
            // shows the phone changed on the server since personal information was loaded.
            profile["phone"] = "5551230000"
            main.findViewById<View>(R.id.personal_info_action_button).performClick()
            idleUntil { AppDriver.views(main.window.decorView).any { it is EditText && it.text.toString() == "(555) 123-0000" } &&
                main.supportFragmentManager.fragments.none { it is LoadingDialogFragment } }
            val email = AppDriver.views(main.window.decorView).filterIsInstance<EditText>().first { it.text.toString() == "jdoe@example.com" }
            // Typing goes into the field a person has tapped: the form takes the text of the focused field only.
            email.requestFocus()
            email.setText("jane.doe@")
            AppDriver.button(main, "Save").performClick()
            idleUntil { AppDriver.texts(main).contains(main.getString(R.string.edit_profile_validation_email_invalid)) }
            AppDriver.show("edit profile", main)
            assertTrue(AppDriver.texts(main).contains(main.getString(R.string.edit_profile_validation_email_invalid)))
            assertEquals(R.id.edit_profile_fragment, main.navController.currentDestination?.id)
            // The new state of the address.
            AppDriver.views(main.window.decorView).filterIsInstance<Spinner>().first { it.isShown }
                .setSelection(main.resources.getStringArray(R.array.states).indexOfFirst { it.startsWith("WI|") })
            // E-mail, phone, mobile, the two address lines, city and zip follow each other on the form.
            val fields = AppDriver.views(main.window.decorView).filterIsInstance<EditText>().dropWhile { it !== email }
            listOf("jane.doe@example.com", "6085550142", "6085550199", "48 Birch Lane", "", "Madison", "53703").forEachIndexed { i, text ->
                fields[i].requestFocus()
                fields[i].setText(text)
            }
            idleUntil { AppDriver.button(main, "Save").isEnabled }
            AppDriver.button(main, "Save").performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.profile_fragment && AppDriver.texts(main).contains("jane.doe@example.com") }
            AppDriver.show("personal info", main)
            assertTrue(AppDriver.texts(main).contains("jane.doe@example.com"))
            assertTrue(AppDriver.texts(main).any { it.contains("48 Birch Lane") && it.contains("Madison, WI 53703") })
            assertEquals(listOf("jane.doe@example.com", "6085550142", "6085550199", "48 Birch Lane", "Madison", "WI", "53703"),
                listOf("email", "phone", "mobileNumber", "addressLine1", "city", "state", "zip").map { profile[it] })
        } finally {
            profile.putAll(before)
        }
    }


    /** From home through the profile hub's LOGIN_SETTINGS row; the settings rows, once [count] are laid out. */
    private fun openLoginSettings(main: ActivityMain, count: Int): RecyclerView {
        openHubRow(main, 3, R.id.settings_fragment) // LOGIN_SETTINGS
        val rows = main.findViewById<RecyclerView>(R.id.settings_recycler)
        idleUntil { rows.childCount == count }
        AppDriver.show("login settings", main)
        assertEquals(count, rows.childCount)
        return rows
    }

    /** Texts of the activity's window and of the dialogs it shows. */
    private fun allTexts(main: ActivityMain): List<String> = AppDriver.texts(main) +
        main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.flatMap { AppDriver.views(it) }
            .filterIsInstance<TextView>().mapNotNull { it.text?.toString() }

    @Test
    fun theUpdateRowOfAppSettingsTellsTheAppIsUpToDateWhenNoUpdateIsRunning() {
        val main = AppDriver.signInToHome()
        openHubRow(main, 4, R.id.app_settings_fragment) // APP_SETTINGS
        val rows = main.findViewById<RecyclerView>(R.id.action_list)
        idleUntil { rows.childCount == 1 }
        AppDriver.show("app settings", main)
        assertTrue(AppDriver.texts(main).contains("Update App"))
        rows.getChildAt(0).performClick()
        idleUntil { "Your app is up to date." in allTexts(main) }
        assertTrue(allTexts(main).toString(), "Your app is up to date." in allTexts(main))
    }

    /**
     * Home's language button offers the languages the server holds texts for; Español, kept as the
     * default, is stored for the member and the app's screens show the server's Spanish texts and
     * the app's own Spanish resources.
     */
    @Test
    fun choosingEspanolStoresTheMembersLanguageAndTheScreensShowSpanishTexts() {
        @Suppress("UNCHECKED_CAST")
        val profile = member["profile"] as MutableMap<String, Any?>
        val locale = Locale.getDefault()
        try {
            HomeFragment.shortUserInfo = null // a static cache: an earlier test's Accounts tab may have filled it
            val main = AppDriver.signInToHome()
            // The chooser lists the languages of the member's user info, which home gets from the activity.
            idleUntil { HomeFragment.shortUserInfo?.supportedLanguagePreference != null }
            main.findViewById<View>(R.id.home_language_button).performClick()
            idleUntil { "Español" in allTexts(main) }
            assertTrue(allTexts(main).toString(), allTexts(main).containsAll(listOf("English", "Español")) && "Français" !in allTexts(main))
            AppDriver.tapInDialog(main, "Español")
            AppDriver.tapInDialog(main, main.getString(R.string.yes)) // the default language from now on
            idleUntil { profile["languagePreference"] == "es" }
            assertEquals("es", profile["languagePreference"])
            // The Spanish texts come from the server once the saved profile is back: a screen opened later shows them.
            idleUntil { LocalizedStrings.getLanguageString("update_app") == "Actualizar aplicación" }
            openHubRow(main, 4, R.id.app_settings_fragment) // APP_SETTINGS
            idleUntil { "Actualizar aplicación" in AppDriver.texts(main) }
            AppDriver.show("app settings", main)
            assertTrue(AppDriver.texts(main).toString(), "Actualizar aplicación" in AppDriver.texts(main))
            // The app's own resources are Spanish too (values-es): the activity tab opened now.
            main.navigateTo(R.id.account_activity_graph)
            idleUntil { "Filtrar actividad" in AppDriver.texts(main) }
            assertTrue(AppDriver.texts(main).toString(), "Filtrar actividad" in AppDriver.texts(main))
        } finally {
            profile["languagePreference"] = "en"
            Locale.setDefault(locale) // the app set the JVM's default locale to Spanish
        }
    }

    /**
     * Turned sideways, the language chooser and a form's choice list, made anew without the values
     * their openers gave them, close.
     */
    @Test
    fun theChoosersCloseWhenTheScreenRotates() {
        HomeFragment.shortUserInfo = null
        val main = AppDriver.signInToHome()
        idleUntil { HomeFragment.shortUserInfo?.supportedLanguagePreference != null }
        main.findViewById<View>(R.id.home_language_button).performClick()
        idleUntil { "Español" in allTexts(main) }
        val rotated = AppDriver.rotate(main)
        idleUntil { rotated.supportFragmentManager.fragments.none { it is LanguagesListDialog } }
        assertTrue(rotated.supportFragmentManager.fragments.none { it is LanguagesListDialog })

        openPersonalInfo(rotated)
        rotated.findViewById<View>(R.id.profile_add_dependent).performClick()
        idleUntil { rotated.navController.currentDestination?.id == R.id.add_dependent_fragment }
        rotated.findViewById<View>(R.id.gender_picker).performClick()
        idleUntil { rotated.supportFragmentManager.fragments.any { it is ChoiceListFragment } }
        val again = AppDriver.rotate(rotated)
        idleUntil { again.supportFragmentManager.fragments.none { it is ChoiceListFragment } }
        assertTrue(again.supportFragmentManager.fragments.none { it is ChoiceListFragment })
    }

    /** The in-app update flow (request 500) ending in failure (result 1) ends the update and says so. */
    @Test
    fun aFailedInAppUpdateEndsTheUpdateAndSaysSo() {
        val main = AppDriver.signInToHome()
        LoginLogger.isUpdateInProgress = true
        ActivityMain::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(main, 500, 1, null)
        assertFalse(LoginLogger.isUpdateInProgress)
        assertTrue(AppDriver.views(ShadowToast.getLatestToast().view).any { it is TextView && it.text == "Update Failure" })
    }

    /** Signs in with remember me (the user id is saved on this device) and opens home. */
    private fun signInRemembered(): ActivityMain {
        val login = AppDriver.signIn("Passw0rd!") { AppDriver.views(it.window.decorView).filterIsInstance<SwitchCompat>().first().isChecked = true }
        AppDriver.sendCode(login)
        AppDriver.enterCode(login, AppDriver.sentCode()!!)
        return AppDriver.next(login, ActivityMain::class.java).also { main ->
            idleUntil { AppDriver.texts(main).any { it.contains("Health Savings Account") } }
        }
    }

    @Test
    fun clearUsernameTakesTheSavedUserIdOffThisDevice() {
        val main = signInRemembered()
        assertTrue("jdoe" in DeviceUtils.getSavedUserIds())
        val rows = openLoginSettings(main, 3)
        rows.getChildAt(0).performClick() // CLEAR_USERNAME
        idleUntil { main.navController.currentDestination?.id == R.id.clear_username_fragment }
        assertTrue(AppDriver.texts(main).contains("This removes the saved username from this device."))
        main.findViewById<View>(R.id.clear_button).performClick()
        assertFalse("jdoe" in DeviceUtils.getSavedUserIds())
    }

    @Test
    fun deleteAccountCredentialsForgetsTheUserOnThisDeviceAndSignsOut() {
        val main = signInRemembered()
        val rows = openLoginSettings(main, 3)
        rows.getChildAt(1).performClick() // DELETE_ACC_CREDENTIALS
        idleUntil { main.navController.currentDestination?.id == R.id.delete_account_fragment }
        AppDriver.show("delete account", main)
        main.findViewById<View>(R.id.delete_button).performClick()
        AppDriver.next(main, ActivityLogin::class.java)
        assertFalse("jdoe" in DeviceUtils.getSavedUserIds())
        assertEquals(false, DeviceUtils.getUserSettings("jdoe", false)!!.useBiometric)
    }

    /** From home: login settings' CHANGE_PASSWORD row, which asks the server and opens the security questions. */
    private fun openSettingsChallenge(main: ActivityMain) {
        val rows = openLoginSettings(main, 3)
        rows.getChildAt(2).performClick() // CHANGE_PASSWORD
        idleUntil { main.navController.currentDestination?.id == R.id.settings_challenge_fragment && AppDriver.texts(main).any { it.endsWith("?") } } // the server's questions
        AppDriver.show("settings challenge", main)
    }

    private fun answer(main: ActivityMain, first: String, second: String) {
        main.findViewById<EditText>(R.id.challenge_first_answer).setText(first)
        main.findViewById<EditText>(R.id.challenge_second_answer).setText(second)
        main.findViewById<View>(R.id.challenge_submit_button).performClick()
    }

    @Test
    fun aWrongAnswerToTheSettingsChallengeShowsTheServersMessageAndCancelGoesBackToSettings() {
        val main = AppDriver.signInToHome()
        openSettingsChallenge(main)
        answer(main, "Chicago", "Dune")
        val wrong = "The answers you entered are incorrect."
        idleUntil { allTexts(main).any { it.contains(wrong) } }
        assertTrue(allTexts(main).toString(), allTexts(main).any { it.contains(wrong) })
        assertEquals(R.id.settings_challenge_fragment, main.navController.currentDestination?.id)
        main.findViewById<View>(R.id.challenge_cancel_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.settings_fragment }
        assertEquals(R.id.settings_fragment, main.navController.currentDestination?.id)
    }

    @Test
    fun changePasswordFromSettingsStoresTheNewPasswordOnTheServer() {
        val main = AppDriver.signInToHome()
        openSettingsChallenge(main)
        answer(main, "Springfield", "Dune")
        idleUntil { main.navController.currentDestination?.id == R.id.settings_change_password_fragment }
        AppDriver.show("settings change password", main)
        main.findViewById<EditText>(R.id.new_password_input).setText("N3wPassw0rd!")
        main.findViewById<EditText>(R.id.confirm_password_input).setText("N3wPassw0rd!")
        main.findViewById<View>(R.id.change_password_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.home_fragment }
        assertEquals("N3wPassw0rd!", member["password"])
        assertEquals(R.id.home_fragment, main.navController.currentDestination?.id)
    }

    /**
     * On a device with biometrics, signing in with remember me offers biometric sign-in; "not now"
     * stores the credentials, which makes the app's key pair, so login settings lists the
     * biometric row, whose switch turns it on (kept for the member) and off again.
     */
    @Test
    fun theBiometricSwitchOfLoginSettingsTurnsBiometricSignInOnAndOff() {
        val application = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(application.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        AndroidKeyStoreStandIn.install() // empty: the app makes its key pair
        try {
            val login = AppDriver.signIn("Passw0rd!") { AppDriver.views(it.window.decorView).filterIsInstance<SwitchCompat>().first().isChecked = true }
            AppDriver.sendCode(login)
            AppDriver.enterCode(login, AppDriver.sentCode()!!)
            idleUntil { login.supportFragmentManager.fragments.any { it is BiometricsConfirmationFragment } }
            login.supportFragmentManager.fragments.first { it is BiometricsConfirmationFragment }.requireView().findViewById<View>(R.id.cancel_button).performClick()
            val main = AppDriver.next(login, ActivityMain::class.java)
            idleUntil { AppDriver.texts(main).any { it.contains("Health Savings Account") } }
            val rows = openLoginSettings(main, 4) // the biometric row comes first
            rows.getChildAt(0).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.clear_biometric_fragment }
            val switch = main.findViewById<SwitchCompat>(R.id.use_biometric_switch)
            assertTrue(switch.isShown)
            assertFalse(switch.isChecked)
            switch.performClick()
            assertTrue(DeviceUtils.getUserSettings("jdoe", false)!!.useBiometric)
            switch.performClick()
            assertFalse(DeviceUtils.getUserSettings("jdoe", false)!!.useBiometric)
        } finally {
            AndroidKeyStoreStandIn.uninstall()
        }
    }

    /** Taps the row [position] of the dependents list of personal information (scrolled to first). */
    private fun tapDependent(main: ActivityMain, position: Int) {
        val dependents = main.findViewById<RecyclerView>(R.id.dependent_list_recycler_view)
        idleUntil { (dependents.adapter?.itemCount ?: 0) > position }
        dependents.scrollToPosition(position)
        idleUntil { dependents.findViewHolderForAdapterPosition(position) != null }
        dependents.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.dependent_details_fragment }
    }

    @Test
    fun aDependentOfTheListOpensWithTheServersDetailsAndLinkedAccounts() {
        val main = AppDriver.signInToHome()
        openPersonalInfo(main)
        tapDependent(main, 0)
        idleUntil { AppDriver.texts(main).contains("Acme Corporation") }
        AppDriver.show("dependent", main)
        val texts = AppDriver.texts(main)
        assertTrue(texts.contains("John R Doe"))
        assertTrue(texts.contains("Acme Corporation"))
        assertTrue(texts.contains("Health Care FSA")) // the account the server links John to
        assertFalse(texts.contains("Health Savings Account"))
    }

    @Test
    fun aDependentsAddressEditedFromItsDetailsIsStoredOnTheServerAndShown() {
        @Suppress("UNCHECKED_CAST")
        val emma = (StandIn.server.members.first { it["userId"] == "jdoe" }["dependents"] as List<Map<String, Any?>>)[1]["details"] as MutableMap<String, Any?>
        val before = HashMap(emma)
        try {
            val main = AppDriver.signInToHome()
            val form = editDependent(main, 1)
            AppDriver.show("edit dependent", main)
            form.addressLine1.setText("48 Birch Lane")
            form.city.setText("Madison")
            form.zip.setText("53703")
            form.saveButton.performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.dependent_details_fragment && AppDriver.texts(main).any { it.contains("48 Birch Lane") } }
            AppDriver.show("dependent", main)
            assertTrue(AppDriver.texts(main).any { it.contains("48 Birch Lane") && it.contains("Madison") })
            assertEquals(listOf("48 Birch Lane", "Madison", "53703"), listOf(emma["addressLine1"], emma["city"], emma["zip"]))
        } finally {
            emma.putAll(before)
        }
    }

    @Test
    fun aDependentsPhoneTypedOnItsEditFormIsStoredOnTheServer() {
        @Suppress("UNCHECKED_CAST")
        val listed = (StandIn.server.members.first { it["userId"] == "jdoe" }["dependents"] as List<MutableMap<String, Any?>>)[1]
        @Suppress("UNCHECKED_CAST")
        val emma = listed["details"] as MutableMap<String, Any?>
        val before = HashMap(emma)
        try {
            val main = AppDriver.signInToHome()
            val form = editDependent(main, 1)
            idleUntil()
            // Typing goes into the field a person has tapped.
            form.phone.requestFocus()
            form.phone.setText("6085550142")
            form.saveButton.performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.dependent_details_fragment && AppDriver.texts(main).contains("(***) *** - 0142") }
            AppDriver.show("dependent", main)
            assertEquals("6085550142", emma["phone"])
            assertTrue(AppDriver.texts(main).contains("(***) *** - 0142")) // the details show the stored phone, masked
        } finally {
            emma.putAll(before)
            listed["phone"] = before["phone"]
        }
    }

    @Test
    fun aDependentAddedFromPersonalInformationIsStoredOnTheServerWithItsAccountsAndCardAndListed() {
        @Suppress("UNCHECKED_CAST")
        val stored = StandIn.server.members.first { it["userId"] == "jdoe" }["dependents"] as MutableList<MutableMap<String, Any?>>
        @Suppress("UNCHECKED_CAST")
        val cards = StandIn.server.members.first { it["userId"] == "jdoe" }["cards"] as MutableList<MutableMap<String, Any?>>
        try {
            val main = AppDriver.signInToHome()
            openPersonalInfo(main)
            main.findViewById<View>(R.id.profile_add_dependent).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.add_dependent_fragment }
            // The member's plan requires a birth date and an SSN; a ZIP code of 3 digits is wrong.
            AppDriver.fillDependentForm(main, "Sam", R.id.add_dependent_birth_date_fragment, zip = "627")
            // The shipping state picked shows in its row.
            main.findViewById<View>(R.id.shipping_zip_picker).performClick()
            AppDriver.choose(main, "Illinois")
            assertEquals("Illinois", main.findViewById<ViewGroup>(R.id.shipping_state_field).findViewById<TextView>(R.id.shipping_zip_picker)?.text?.toString())
            main.findViewById<View>(R.id.save_button).performClick()
            idleUntil()
            AppDriver.show("add dependent", main)
            assertTrue(AppDriver.texts(main).contains(main.getString(R.string.dependent_editor_error_zip_5_char)))
            assertEquals(R.id.add_dependent_fragment, main.navController.currentDestination?.id)

            main.findViewById<EditText>(R.id.zip_input).setText("62701")
            main.findViewById<View>(R.id.save_button).performClick()
            idleUntil { main.navController.currentDestination?.id == R.id.add_dependent_accounts_fragment }
            // The three accounts a dependent can be linked to come ticked; a card is asked for.
            idleUntil { main.findViewById<RecyclerView>(R.id.rv_accounts).adapter?.itemCount == 3 && main.findViewById<View>(R.id.rb_yes_create_card).isEnabled }
            AppDriver.show("add dependent accounts", main)
            main.findViewById<View>(R.id.rb_yes_create_card).performClick()
            main.findViewById<View>(R.id.btn_done).performClick()
            AppDriver.tapInDialog(main, "OK")
            idleUntil { main.navController.currentDestination?.id == R.id.profile_fragment && main.findViewById<View>(R.id.dependent_list_recycler_view) != null }
            val dependents = main.findViewById<RecyclerView>(R.id.dependent_list_recycler_view)
            idleUntil { dependents.adapter?.itemCount == 3 }
            assertEquals(3, dependents.adapter!!.itemCount)
            val sam = stored.single { it["firstName"] == "Sam" }
            assertEquals(listOf("Doe", "2019-05-10", "CHILD", "62701"), listOf(sam["lastName"], sam["birthDate"], sam["relationship"], (sam["details"] as Map<*, *>)["zip"]))
            assertEquals(listOf("HSA-501", "FSA-502", "HRA-503"), (sam["details"] as Map<*, *>)["linkedAccountIds"])
            assertEquals(listOf("Sam Doe"), cards.filter { it["dependentId"] == sam["dependentId"] }.map { it["name"] })
            // Sam's details show the linked accounts and the card.
            tapDependent(main, 2)
            idleUntil { AppDriver.texts(main).contains("Health Reimbursement Arrangement") }
            AppDriver.show("Sam", main)
            assertTrue(AppDriver.texts(main).containsAll(listOf("Health Savings Account", "Health Care FSA", "Health Reimbursement Arrangement")))
            assertTrue(("Card Issued:" to "Yes") in AppDriver.texts(main).zipWithNext())
        } finally {
            stored.removeAll { it["firstName"] == "Sam" }
            cards.removeAll { it["name"] == "Sam Doe" }
        }
    }

    @Test
    fun aDependentDeletedFromItsDetailsIsRemovedOnTheServerAndFromTheList() {
        @Suppress("UNCHECKED_CAST")
        val stored = StandIn.server.members.first { it["userId"] == "jdoe" }["dependents"] as MutableList<MutableMap<String, Any?>>
        stored += mutableMapOf("dependentId" to "D-9", "dependentStatus" to 1, "firstName" to "Max", "lastName" to "Doe", "relationship" to "CHILD",
            "details" to mutableMapOf("dependentID" to "D-9", "firstName" to "Max", "lastName" to "Doe", "relationship" to 2, "dependentStatus" to 1))
        try {
            val main = AppDriver.signInToHome()
            dependentOption(main, 2, "Delete")
            AppDriver.tapInDialog(main, "Delete") // the confirmation: cancel or delete
            AppDriver.tapInDialog(main, "OK")
            idleUntil { main.navController.currentDestination?.id == R.id.profile_fragment && main.findViewById<View>(R.id.dependent_list_recycler_view) != null }
            val dependents = main.findViewById<RecyclerView>(R.id.dependent_list_recycler_view)
            idleUntil { dependents.adapter?.itemCount == 2 }
            assertEquals(2, dependents.adapter!!.itemCount)
            assertEquals(listOf("D-1", "D-2"), stored.map { it["dependentId"] })
        } finally {
            stored.removeAll { it["dependentId"] == "D-9" }
        }
    }
}
