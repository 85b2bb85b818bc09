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

/** The app starts, and Koin hands the home screen's model, built on the real repositories. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun afterSignInTheHomeModelLoadsTheMembersAccounts() {
        StandIn.server
        val koin = KoinContextHandler.get()
        runBlocking { koin.get<LoginService>().login("jdoe", "Passw0rd!") }

        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        var accounts: List<Account>? = null
        val home = koin.get<HomeViewModel>()
        home.accounts.observe(owner, onSuccess = { accounts = it })
        home.load(true)
        val deadline = System.currentTimeMillis() + 10_000
        while (accounts == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Health Savings Account", "Health Care FSA", "Health Reimbursement Arrangement"), accounts?.map { it.displayHeader })
    }
}
