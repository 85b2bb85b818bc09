/*
 * Hosts the onboarding navigation graph with its own back button, which steps back through the
 * graph and closes the activity once nothing is left to pop; completeOnboarding hands the last
 * step to the ReimbursementViewModel.
 */
package com.zenrador.fismobile.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.callbacks.BaseActivity
import app.callbacks.ScreenNavListener
import app.databinding.ActivityOnboardingBinding
import onboarding.ReimbursementViewModel
import com.flex.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityOnboarding : BaseActivity<ActivityOnboardingBinding>(R.layout.activity_onboarding) {

    val viewModel: ReimbursementViewModel by viewModel()

    override fun createNavController(): NavController {
        return findNavController(R.id.onboarding_content_container).apply {
            this.addOnDestinationChangedListener(ScreenNavListener(this@ActivityOnboarding, 1))
        }
    }

    override fun onBackPressed() {
        // popBackStack returns false at the graph's start, so back there finishes the activity.
        if (!navController.popBackStack()) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.backButton?.setOnClickListener {
            onBackPressed()
        }
    }

    fun completeOnboarding() {
        viewModel.loadCompleteOnboardingTask()
    }

    companion object {
        const val defaultFlag = 0
    }
}
