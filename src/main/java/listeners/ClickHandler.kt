package listeners

import android.view.View
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireOnboardingActivity
import app.ui.listeners.FormFragment
import com.flex.fismobile.R

/**
 * The buttons of the message settings screen, by kind: 0 and 2 add a mobile number (the button
 * after a load error and the one of a user without a phone), 1 skips the onboarding step.
 */
class ClickHandler(private val fragment: FormFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> fragment.onboardingViewModel.skip(fragment.requireOnboardingActivity())
            else -> if (ensureNetwork(fragment.requireContext())) {
                fragment.navigateUnlessCurrent(R.id.message_settings_add_mobile_number_fragment)
            }
        }
    }
}
