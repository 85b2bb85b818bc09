package app.taxform

import account.isCurrent
import app.extensions.DeviceUtils
import app.extensions.SingleLiveEvent
import app.provider.HsaStatementsServiceHolder
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import retrofit2.await
import app.repository.AccountsRepository
import com.zenrador.fismobile.api.model.ApiDataPartnerCustomPdfResponse
import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse
import com.zenrador.fismobile.api.model.ApiPdfReaderCheckResponse

/**
 * Gets or sets the TaxForm Delivery Type for an HSA User.
 *
 * Gather the list of accounts using the accounts provider.
 * Retrieve the list of deliveryTypes for each of the accounts.
 *
 * Update the taxForm Delivery Type for an HSA User.
 */
class StatementDeliveryViewModel(
    val statementsProvider: HsaStatementsServiceHolder,
    val accountsRepository: AccountsRepository
) : BaseViewModel() {

    /**
     * Must be set before updateStatementDeliveryType; a null here raises an error event instead of
     * a request.
     */
    var selectedDeliveryType: StatementDeliveryType? = null
    /**
     * \W matches anything but letters, digits and underscore; used to normalise delivery codes.
     */
    val nonWordPattern = Regex("[\\W]")

    val reloadState = createSingleEvent<Any>()
    val deliveryTypesState: UserAwareLoadableRequest<Set<StatementDeliveryType>> =
        createAccountsRequest()

    val loadingEvents = SingleLiveEvent<Any>()
    val errorEvents = SingleLiveEvent<Any>()

    val pdfReaderCheckState = createSingleEvent<ApiPdfReaderCheckResponse>()
    val dataPartnerIdState = createSingleEvent<ApiDataPartnerIDResponse>()
    val customPdfState = createSingleEvent<ApiDataPartnerCustomPdfResponse>()

    /**
     * Only accounts that are both current and HSA are kept, in repository order.
     */
    suspend fun fetchHsaFlexAccountIds(userInfo: UserInfo) =
        accountsRepository.fetchAccounts(userInfo, DeviceUtils.appId())
            .filter { it.isCurrent && it.isHSA }
            .map { it.flexAccountId }

    fun updateStatementDeliveryType(selectedAccount: Account) {
        // With no selection, errorEvents fires and no request is sent.
        val deliveryType = selectedDeliveryType ?: run {
            errorEvents.value = Any()
            return
        }
        // A type without a stringCode returns silently, with no event.
        val selectedDeliveryStringCode = deliveryType.stringCode ?: return

        // Nothing is sent when the user has no current HSA accounts; each await() finishes before
        // the next call.
        reloadState.launchWithUser(viewModelScope) { userInfo, _ ->
            fetchHsaFlexAccountIds(userInfo).forEach { accountId ->
                statementsProvider.hsaStatementsGateway.updateSyreVoDeliveryOption(
                    userInfo.pan,
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    accountId,
                    selectedDeliveryStringCode
                ).await()
            }
        }
    }

    /**
     * The statement delivery option of the account getDeliveryType asked for, as a one-item list
     * (the statements screen reads its first type).
     */
    val deliveryTypes = createUserAwareRequest<List<StatementDeliveryType>>()

    /** Done once updateStatementDeliveryType has saved the chosen option (the same event as reloadState). */
    val deliveryUpdate get() = reloadState

    fun getDeliveryType(account: Account) {
        deliveryTypes.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            val code = statementsProvider.hsaStatementsService.statementsDeliveryOption(
                DeviceUtils.appId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexAccountId
            )
            listOf(StatementDeliveryType.fromString(code.replace(nonWordPattern, "").uppercase()))
        }
    }

    /** Looks up the data partner of the account's e-consent document into dataPartnerIdState. */
    fun loadDataPartnerId(flexAccountId: String) {
        dataPartnerIdState.launchWithUser(viewModelScope) { userInfo, _ -> DataPartnerIdLambda(this, flexAccountId)(userInfo) }
    }

    /** Fetches the standard e-consent document into pdfReaderCheckState. */
    fun checkPdfReader() {
        pdfReaderCheckState.launchWithUser(viewModelScope) { userInfo, _ -> PdfReaderCheckLambda(this)(userInfo) }
    }

    /** Fetches the data partner's own e-consent document into customPdfState. */
    fun getDataPartnerCustomPdf(dataPartnerId: String) {
        customPdfState.loadInScope(viewModelScope) {
            statementsProvider.hsaStatementsService.getDataPartnerCustomPdf(DeviceUtils.appId(), dataPartnerId)
        }
    }
}
