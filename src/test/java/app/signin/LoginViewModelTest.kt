/*
 * Checks the sign-in model from Koin. canLogin turns true only once both fields are filled, and
 * the new-password validation accepts 8 to 16 characters of enough kinds. confirmMatchState tells
 * a matching confirmation from a differing one.
 */
package app.signin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The rules of the sign-in screen's model, on the model that the app's Koin hands out. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * Each read asks Koin again for the model.
     */
    private val viewModel get() = KoinContextHandler.get().get<LoginViewModel>()

    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun signInNeedsBothTheUserIdAndThePassword() {
        val model = viewModel
        assertEquals(false, model.canLogin.get())
        model.userIdField.set("jdoe")
        assertEquals(false, model.canLogin.get())
        model.passwordField.set("x")
        assertEquals(true, model.canLogin.get())
    }

    @Test
    fun aNewPasswordNeedsEightToSixteenCharactersOfThreeKinds() {
        val model = viewModel
        fun valid(password: String): Boolean {
            model.newPasswordInput.set(password)
            // Read right after setting, so the result follows each new input.
            return model.passwordValidation.get()!!.passwordValid
        }
        assertEquals(true, valid("abcdefG1"))
        // Upper, lower, a digit and a space.
        assertEquals(true, valid("Password 1"))
        // Lower case only, a single kind.
        assertEquals(false, valid("abcdefgh"))
        // Four kinds, but only four characters.
        assertEquals(false, valid("Ab1!"))
        assertEquals(true, valid("Abcdefghijklmn1!"))
        // Sixteen characters pass, while seventeen fail.
        assertEquals(false, valid("Abcdefghijklmno1!"))

        model.confirmPasswordInput.set("Abcdefghijklmn1!")
        model.newPasswordInput.set("Abcdefghijklmn1!")
        // Equal inputs give 1; dropping the last character of the confirmation gives 2.
        assertEquals(1, model.confirmMatchState.get())
        model.confirmPasswordInput.set("Abcdefghijklmn1")
        assertEquals(2, model.confirmMatchState.get())
    }
}
