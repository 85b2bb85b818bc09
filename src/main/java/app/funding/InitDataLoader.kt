package app.funding

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Loads what the funding calculator starts from, for the signed-in user: the participant's name
 * (profile), the dependents, the conditions chosen for each person and the ones the vendor offers,
 * the projection the server works out from them (cost estimates and HSA funding estimates) and the
 * HSA accounts a contribution can go to. The result is kept as the view model's initData, the
 * people are all counted the first time, and the totals are recomputed.
 */
class InitDataLoader(private val viewModel: FundingCalculatorViewModel) :
    suspend (UserInfo, CoroutineScope) -> FundingCalcInitData? {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): FundingCalcInitData {
        val deviceId = DeviceUtils.deviceId()
        val profile = viewModel.employeeProvider.getProfile(
            deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, false
        )
        val dependents = viewModel.dependentProvider.fetchDependents(
            deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId
        )
        val language = userInfo.languagePreference ?: Locale.getDefault().language
        val vendorConditions = viewModel.conditionsProvider.getVendorConditions(language)
        val dependentConditions = viewModel.conditionsProvider.getDependentConditions()
        val projection = viewModel.fundingCalculator.getProjection()
        val accounts = viewModel.accountsRepository.getAccounts(userInfo, deviceId).filter { it.isHSA }
        val fullName = listOfNotNull(profile.firstName, profile.lastName).filter { it.isNotBlank() }.joinToString(" ")
        val data = FundingCalcInitData(
            profile.firstName,
            fullName,
            dependents,
            dependentConditions,
            vendorConditions,
            projection.costEstimates,
            projection.hsaBalanceEstimates,
            accounts
        )
        synchronized(viewModel) {
            viewModel.participantId = userInfo.employeeId
            if (viewModel.includedDependentIds == null) {
                viewModel.includedDependentIds =
                    (listOf(userInfo.employeeId) + dependents.map { it.dependentId }).toMutableSet()
            }
            viewModel.initData = data
        }
        viewModel.updateTotals()
        return data
    }
}
