/*
 * Robolectric tests that sign the seed user in through Koin's LoginService, against the StandIn
 * server. They then watch view models' LiveData on a hand-made resumed lifecycle owner, running
 * the main looper until a result arrives or a time limit passes.
 */
package account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import android.os.Looper
import app.login.LoginService
import com.zenrador.fismobile.repository.model.account.Account
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StandIn

/** The app starts, and Koin hands the screens' models, built on the real repositories. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    /**
     * Stops the Koin context after each test, so none is left over for the next test.
     */
    @After
    fun stopTheAppsKoin() = stopKoin()

    /**
     * The owner is resumed from the start, so an observer added to it gets values at once;
     * createUnsafe skips LifecycleRegistry's main-thread checks.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * StandIn.server is touched before the login. The login runs blocking, so the user is signed
     * in by the time the Koin instance is returned.
     */
    private fun signIn() = KoinContextHandler.get().also { StandIn.server; runBlocking { it.get<LoginService>().login("jdoe", "Passw0rd!") } }

    /**
     * Idles the main looper about every 20 ms until done returns true or millis have passed. With
     * the default done it always waits the whole time: idleFor(1_000) runs up to about 50 rounds.
     */
    private fun idleFor(millis: Long, done: () -> Boolean = { false }) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun afterSignInTheHomeModelLoadsTheMembersAccounts() {
        val koin = signIn()

        var accounts: List<Account>? = null
        val home = koin.get<HomeViewModel>()
        home.accounts.observe(owner, onSuccess = { accounts = it })
        home.load(true)
        // Returns as soon as the first success arrives; if none comes within ten seconds, only the
        // assert below fails.
        idleFor(10_000) { accounts != null }
        assertEquals(listOf("Health Savings Account", "Health Care FSA", "Health Reimbursement Arrangement"), accounts?.map { it.displayHeader })
    }

    /** The account details page binds the second of each pair of emissions: one that starts watching late gets both. */
    @Test
    fun theAccountsModelHandsAPageThatWatchesLateBothEmissionsOfItsAnswer() {
        val accountsModel = signIn().get<AccountsViewModel>()
        accountsModel.loadAccounts()
        // The load gets a second to answer before any observer is added.
        idleFor(1_000)
        var emissions = 0
        accountsModel.accounts.observe(owner, onSuccess = { emissions++ })
        // Stops early once two successes have reached the late observer; a third one arriving
        // later would go unnoticed.
        idleFor(5_000) { emissions == 2 }
        assertEquals(2, emissions)
    }
}
