/*
 * Inflates fragment_sign_in under the app theme and checks that data binding gives a
 * SignInBinding. It then checks that LoginViewModel.userIdField and the user ID field are bound
 * both ways: model to view after executePendingBindings, and view to model straight after setText.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.signin.LoginViewModel
import com.flex.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-in layout, inflated through DataBindingUtil, is bound by the app's mapper to the model's fields. */
@RunWith(RobolectricTestRunner::class)
class SignInBindingTest {

    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun theSignInLayoutShowsTheModelsUserIdAndItsChangesAfterRebinding() {
        // The theme wrapper lets the layout's theme attributes resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflated: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_sign_in, null, false)
        assertTrue(inflated is SignInBinding)
        val binding = inflated as SignInBinding
        val model = KoinContextHandler.get().get<LoginViewModel>()
        model.userIdField.set("jdoe")
        binding.setModel(model)
        // Binding updates are queued, so the view shows the model's value only after this call.
        binding.executePendingBindings()
        assertEquals("jdoe", binding.userIdEditText.text.toString())

        model.userIdField.set("asmith")
        binding.executePendingBindings()
        assertEquals("asmith", binding.userIdEditText.text.toString())

        // No executePendingBindings is needed here, because the text change itself writes back to
        // the model.
        binding.userIdEditText.setText("bjones")
        assertEquals("bjones", model.userIdField.get())
    }
}
