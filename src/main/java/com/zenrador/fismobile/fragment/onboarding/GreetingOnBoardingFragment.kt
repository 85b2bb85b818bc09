/*
 * Reads the onboarding step list passed in the onboarding activity's intent and stores it in the
 * activity-shared ReimbursementViewModel. Later screens that share that view model can then use
 * it. Afterwards it always opens an AlmostDoneCloseFragment dialog, whether or not any steps were
 * found.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flex.fismobile.R
import app.ui.listeners.AlmostDoneCloseFragment
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import onboarding.OnboardingStep
import onboarding.ReimbursementViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList

/**
 * In this fragment we retrieve the information about the up coming steps in the onboarding and store them.
 */
class GreetingOnBoardingFragment : Fragment(R.layout.fragment_greeting_onboarding) {

    private val viewModel by sharedViewModel<ReimbursementViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val extras = requireOnboardingActivity().intent.extras

        if (extras != null) {
            // The list is read under the "steps" key, with each element parcelled as an
            // OnboardingStep.
            val steps: ArrayList<OnboardingStep>? = extras.getParcelableArrayList<OnboardingStep>("steps")
            // If the intent has no extras or no "steps" list, the view model keeps whatever steps
            // it already held.
            if (steps != null) {
                viewModel.steps = steps
            }
        }

        requireBaseActivity().showFragmentDialog(AlmostDoneCloseFragment(), false)
    }
}
