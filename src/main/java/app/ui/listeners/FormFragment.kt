/*
 * Base fragment for form screens that share one ReimbursementViewModel with their activity through
 * Koin. When hosted by ActivityOnboarding, it subscribes to completeEvent, showing a spinner while
 * loading, finishing the activity on success and logging errors, and then calls the subclass setup
 * hooks.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.extensions.load
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import logging.AppLogger
import onboarding.ReimbursementViewModel
import com.zenrador.fismobile.activity.ActivityOnboarding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class FormFragment : Fragment() {

    private val reimbursementViewModel: ReimbursementViewModel by sharedViewModel()

    open fun onSetupViews() {
        // Implemented by child
    }

    open fun onSetupListeners() {
        // Implemented by child
    }

    /** The onboarding-only setup of a step screen (title, skip button); runs after onSetupViews. */
    open fun onSetupOnboardingViews() {
        // Implemented by child
    }

    /** The onboarding flow's model, as the step screens name it. */
    val onboardingViewModel: ReimbursementViewModel
        get() = reimbursementViewModel

    fun getViewModel(): ReimbursementViewModel {
        return reimbursementViewModel
    }

    fun isOnboardingActivity(): Boolean{
        return activity is ActivityOnboarding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside ActivityOnboarding, neither the completion observer nor the setup hooks run, so
        // subclasses must prepare their views themselves in that case.
        if(isOnboardingActivity()){
            // The second parameter of load is left at its default value
            getViewModel().completeEvent.load(viewLifecycleOwner,
                onLoading = requireBaseActivity()::showSpinner,
                onSuccess = {
                    requireBaseActivity()
                    requireOnboardingActivity().finish()
                },
                onError = {
                    AppLogger.logError(this, "Error during completing onboarding: $it")
                })

            // Listeners are attached before onSetupViews runs, and both hooks run after the view
            // is already created.
            onSetupListeners()
            onSetupViews()
            onSetupOnboardingViews()
        }
    }

}
