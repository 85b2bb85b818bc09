package start

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ChoiceListFragment
import com.flex.fismobile.R
import loading.LoadingDialogFragment
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.StandIn
import org.koin.core.context.stopKoin

/**
 * Drives the app from its start the way a person does, for the tests of the jobs: the stand-in
 * server, a device network with internet, the launcher activity, and the screens' texts.
 */
object AppDriver {

    /** Starts the stand-in (once per run) on a device that it does not trust yet, with internet. */
    fun prepare() {
        @Suppress("UNCHECKED_CAST")
        ((StandIn.server.members.first { it["userId"] == "jdoe" }["twoFa"] as Map<String, Any?>)["trustedDevices"] as MutableList<Any?>).clear()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // FileProvider keeps the roots it read (the app's folders) in a static cache for good, but each
        // test has folders of its own: a cache of an earlier test's folders would refuse this test's files.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The activities a test opened: closed when it ends, so that none runs on into the next test. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Opens the activity [type] (with [intent]) and keeps it to close when the test ends. */
    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get().also(::noFrameDrawnYet)

    /**
     * Robolectric draws no frames, so a window's drawing time stays 0. A draw the app makes itself (each
     * dialog's backdrop draws the screen) then started a leaving screen's exit animation at time 0, and
     * Robolectric, which steps an animation only until something else has started it, left it unfinished:
     * the fragment kept its view and, shown again, did not load anew. The time a window has before its first
     * frame (-1, the animation's "start on the first frame") leaves the start to Robolectric.
     */
    private fun noFrameDrawnYet(activity: Activity) {
        val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(activity.window.decorView)
        attachInfo.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(attachInfo, -1L)
    }

    /** Recreates [activity] as a rotation does (its fragments come back from their saved state); the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> rotate(activity: A): A =
        (opened.first { it.get() === activity } as ActivityController<A>).recreate().get().also(::noFrameDrawnYet)

    /** Ends a test: closes the activities it opened and stops the app's Koin. */
    fun stop() {
        opened.asReversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        opened.clear()
        stopKoin()
    }

    /** Runs the main looper until [done] (network answers come on other threads), at most ~20 s. */
    fun idleUntil(done: () -> Boolean = { true }) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
            // The app's clock follows the time waited, as a device's does (animations, delayed messages).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The frames a screen would draw, on which the side menu's drawer slides (computeScroll); Robolectric draws none. */
    fun drawerFrames(main: ActivityMain) =
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); main.binding!!.drawer.computeScroll() }

    /** The open side menu's shown row [title], scrolled to; the rows that the member's profile decides show once it has loaded. */
    fun sideMenuRow(main: ActivityMain, title: String): View {
        val menu = main.binding!!.sideMenu
        var row: View? = null
        idleUntil {
            row = (0 until menu.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                menu.scrollToPosition(position)
                drawerFrames(main)
                views(menu).firstOrNull { it is TextView && it.isShown && it.text == title }
            }
            row != null
        }
        return row!!
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }
            .mapNotNull { (it as TextView).text?.toString()?.takeIf(String::isNotBlank) }

    fun show(name: String, activity: Activity) = println("[$name] " + texts(activity).joinToString(" | "))

    fun button(activity: Activity, text: String): Button =
        views(activity.window.decorView).filterIsInstance<Button>().first { it.isShown && it.text == text }

    /** Opens ActivityLogin, goes from the landing screen to sign-in and signs in with [password]. */
    fun signIn(password: String, userId: String = "jdoe", beforeSignIn: (ActivityLogin) -> Unit = {}): ActivityLogin {
        val login = open(ActivityLogin::class.java)
        idleUntil()
        show("landing", login)
        login.findViewById<View>(R.id.sign_in_button).performClick()
        idleUntil()
        val fields = views(login.window.decorView).filterIsInstance<EditText>()
        fields[0].setText(userId)
        fields[1].setText(password)
        beforeSignIn(login)
        show("sign in", login)
        button(login, "Sign in").performClick()
        return login
    }

    /** The code the stand-in "sent" to the member (it keeps it with the member). */
    @Suppress("UNCHECKED_CAST")
    fun sentCode(userId: String = "jdoe"): String? =
        (StandIn.server.members.first { it["userId"] == userId }["twoFa"] as Map<String, Any?>)["sentCode"] as String?

    /** Chooses the first delivery on the two-factor screen and sends the code there. */
    fun sendCode(login: ActivityLogin) {
        idleUntil { login.navController.currentDestination?.id == R.id.two_factor_select_code_delivery_fragment }
        show("two-factor", login)
        login.findViewById<CheckBox>(R.id.checkbox1).isChecked = true
        login.findViewById<View>(R.id.send_call_button).performClick()
        idleUntil { login.navController.currentDestination?.id == R.id.two_factor_login_enter_code_fragment }
        show("enter code", login)
    }

    fun enterCode(login: ActivityLogin, code: String) {
        login.findViewById<ConfirmationCodeEditView>(R.id.otp_input).inputView.setText(code)
    }

    /** Waits for the activity [login] starts next of [type] and opens it. */
    fun <A : Activity> next(login: Activity, type: Class<A>): A {
        var started: Intent? = null
        idleUntil {
            started = started ?: shadowOf(login).nextStartedActivity?.takeIf { it.component?.className == type.name }
            started != null
        }
        return open(type, started)
    }

    /**
     * Opens the activity of [type] that [under] starts next, over it ([under] is paused meanwhile),
     * runs [use] on it and resumes [under] once [use] is done.
     */
    fun <A : Activity> over(under: Activity, type: Class<A>, use: (A) -> Unit) {
        val controller = opened.first { it.get() === under }
        controller.pause()
        use(next(under, type))
        controller.resume()
        idleUntil()
    }

    /** Signs the seed member in through two-factor and opens home, once its accounts are shown. */
    fun signInToHome(): ActivityMain {
        val login = signIn("Passw0rd!")
        sendCode(login)
        enterCode(login, sentCode()!!)
        val main = next(login, ActivityMain::class.java)
        idleUntil { texts(main).any { it.contains("Health Savings Account") } }
        show("home", main)
        return main
    }

    /**
     * From home: the accounts tab, "View More" on the first account card (the HSA) and its action row
     * [action] (e.g. "Transactions"), which opens the account screen on that page.
     */
    fun openAccountPage(main: ActivityMain, action: String) {
        main.findViewById<View>(R.id.accounts_graph).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.accounts_fragment } // home's cards are being left
        // The first shown label [text] that sits in a clickable row (a page being left may still show the same words).
        fun row(text: String) = views(main.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text }
            .firstNotNullOfOrNull { label -> generateSequence(label) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
        fun tap(text: String) { idleUntil { row(text) != null }; row(text)!!.performClick() }
        tap("View More")
        // The accounts list may be redrawn under the first tap: while the tab still shows, tap again.
        idleUntil { row(action) != null || run { if (main.navController.currentDestination?.id == R.id.accounts_fragment) row("View More")?.performClick(); false } }
        tap(action)
        idleUntil { main.navController.currentDestination?.id == R.id.account_menu_fragment }
    }

    /** Taps the view showing [text] in the dialogs open on [main] (the latest first; not the loading spinner). */
    fun tapInDialog(main: ActivityMain, text: String) {
        val shown = {
            main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .filter { it !is LoadingDialogFragment && it.dialog?.isShowing == true }.asReversed()
                .flatMap { views(it.requireDialog().window!!.decorView) }
                .firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        }
        idleUntil { shown() != null }
        shown()!!.performClick()
        idleUntil()
    }

    /** Chooses [label] in the choice list a picker opened, and confirms it. */
    fun choose(main: ActivityMain, label: String) {
        idleUntil { main.supportFragmentManager.fragments.any { it is ChoiceListFragment } }
        val choices = main.supportFragmentManager.fragments.filterIsInstance<ChoiceListFragment>().last()
        val list = choices.requireView().findViewById<RecyclerView>(R.id.items_list)
        val position = choices.values.indexOfFirst { it.second == label }
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        views(list.findViewHolderForAdapterPosition(position)!!.itemView).first { it is TextView }.performClick()
        choices.requireView().findViewById<View>(R.id.done_button).performClick()
        idleUntil()
    }

    /**
     * On the add-dependent form (profile or funding calculator): [firstName] Doe, a child born
     * 10 May 2019 (picked on the birth date step [birthDateStep]), SSN 123456789, living at
     * 12 Elm Street, Springfield, IL [zip].
     */
    fun fillDependentForm(main: ActivityMain, firstName: String, birthDateStep: Int, zip: String = "62701") {
        val form = main.navController.currentDestination?.id
        main.findViewById<View>(R.id.birth_date_input).performClick()
        idleUntil { main.navController.currentDestination?.id == birthDateStep }
        views(main.window.decorView).filterIsInstance<DatePicker>().first().updateDate(2019, 4, 10)
        idleUntil { main.navController.currentDestination?.id == form }
        main.findViewById<EditText>(R.id.first_name_input).setText(firstName)
        main.findViewById<EditText>(R.id.last_name_input).setText("Doe")
        main.findViewById<EditText>(R.id.ssn_input).setText("123456789")
        main.findViewById<View>(R.id.relationship_picker).performClick()
        choose(main, "Child")
        main.findViewById<EditText>(R.id.address_input).setText("12 Elm Street")
        main.findViewById<EditText>(R.id.city_input).setText("Springfield")
        main.findViewById<View>(R.id.state_button).performClick()
        choose(main, "Illinois")
        main.findViewById<EditText>(R.id.zip_input).setText(zip)
    }
}
