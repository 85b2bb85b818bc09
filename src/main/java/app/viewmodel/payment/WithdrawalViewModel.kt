package app.viewmodel.payment

import androidx.lifecycle.ViewModel
import app.login.ContributionDataSource

/**
 * The view model of the bill pay withdrawal account screen (WithdrawalAccountFragment, shared with
 * the activity): the screen reads the feature flags from it to decide whether the direct deposit
 * information may be updated.
 */
class WithdrawalViewModel(val featureFlags: ContributionDataSource) : ViewModel()
