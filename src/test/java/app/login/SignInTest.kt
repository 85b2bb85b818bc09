/*
 * Drives sign-in through Koin's services against the StandIn server, which AppDriver prepares
 * before each test and stops after it. analyze checks the credentials, login stores the user in
 * ParametersProvider, and AccountsRepository reads the accounts. The two-factor test asks for an
 * SMS code, is refused with a wrong code, and then confirms with the code read from the server's
 * member record.
 */
package app.login

import app.provider.MfaFaProvider
import app.repository.AccountsRepository
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.mfa.OOBSmsRequest
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import start.AppDriver
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import stub.StandIn

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val koin get() = KoinContextHandler.get()

    @Before
    fun startServer() = start.AppDriver.prepare()

    @After
    fun stopTheAppsKoin() = AppDriver.stop()

    @Test
    fun signsInWithTheSeedUserThenReadsTheAccounts() = runBlocking {
        val loginService = koin.get<LoginService>()
        val analyzed = loginService.analyze("jdoe", "Passw0rd!")
        assertTrue(analyzed.isSuccess)

        loginService.login("jdoe", "Passw0rd!")
        val userInfo = koin.get<ParametersProvider>().userInfo
        assertEquals("Jane", userInfo.employeeFirstName)

        // The accounts are read with the userInfo that login stored.
        val accounts = koin.get<AccountsRepository>().getAccounts("device", userInfo, AccountsFilterType.CURRENT)
        assertEquals(listOf("Health Savings Account", "Health Care FSA", "Health Reimbursement Arrangement"), accounts.map { it.displayHeader })
        // The first account's balance, compared within 0.001.
        assertEquals(2450.75, accounts.first().balance, 0.001)
    }

    @Test
    fun aWrongPasswordGetsTheServersErrorAndNoSignIn() = runBlocking {
        val response = koin.get<LoginService>().analyze("jdoe", "wrong")
        assertFalse(response.isSuccess)
        // The server's own error text comes back as customError.
        assertEquals("The user ID or password you entered is incorrect.", response.customError)
    }

    @Test
    fun aNewDeviceNeedsTheSentCodeAndIsTrustedOnceItIsConfirmed() = runBlocking {
        val loginService = koin.get<LoginService>()
        assertTrue(loginService.analyze("jdoe", "Passw0rd!").analyzeResponse.twoFaRequired)

        koin.get<MfaFaProvider>().smsAuth("jdoe", OOBSmsRequest(phoneNumber = "5551234567"))
        val twoFa = koin.get<TwoFaService>()
        // A wrong code is refused before the real one is used.
        assertEquals(TwoFaResponse.ERROR, twoFa.confirmTwoFa("jdoe", "000000"))
        @Suppress("UNCHECKED_CAST")
        val sentCode = (StandIn.server.members.first()["twoFa"] as Map<String, Any?>)["sentCode"] as String
        assertEquals(TwoFaResponse.SUCCESS, twoFa.confirmTwoFa("jdoe", sentCode))

        // Once confirmed, the same credentials no longer need two-factor, so the device counts as
        // trusted.
        assertFalse(loginService.analyze("jdoe", "Passw0rd!").analyzeResponse.twoFaRequired)
    }
}
