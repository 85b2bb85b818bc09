package app.viewmodel.payment

import app.login.ContributionDataSource
import app.viewmodel.BaseViewModel

/**
 * The contribution entry's model; its definition gives it only the participant's feature flags,
 * and no screen reads a member of it yet.
 */
class ContributionViewModel(val participant: ContributionDataSource) : BaseViewModel()
