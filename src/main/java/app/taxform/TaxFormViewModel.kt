package app.taxform

import androidx.lifecycle.viewModelScope
import account.isCurrent
import app.extensions.DeviceUtils
import app.extensions.SingleLiveEvent
import app.provider.SyreVoApiProvider
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.api.model.ApiDataPartnerCustomPdfResponse
import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse
import com.zenrador.fismobile.api.model.ApiPdfReaderCheckResponse
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData
import com.zenrador.fismobile.api.model.TaxFormInfoData
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Holds the tax form choice and the single-use results the tax form screens observe.
 */
class TaxFormViewModel(
    val syreVoProvider: SyreVoApiProvider, private val accountsRepository: AccountsRepository
) : BaseViewModel() {

    // Flex account ids of the user's current HSA accounts
    suspend fun loadCurrentHsaFlexAccountIds(userInfo: UserInfo): List<String> {
        return accountsRepository.loadAccounts(userInfo, DeviceUtils.deviceId())
            .filter { it.isCurrent && it.isHSA }
            .map { it.flexAccountId }
    }

    /**
     * Stays null until a form type is chosen; submitTaxForm then only emits noTaxFormEvent.
     */
    var selectedTaxFormType: TaxFormType? = null

    val loadingState = singleEvent<Any>()

    val availableTaxFormTypes = userAwareRequest<Set<TaxFormType>>()

    val saveEvent = SingleLiveEvent<Any>()

    val noTaxFormEvent = SingleLiveEvent<Any>()

    val taxFormInfoList = singleEvent<List<TaxFormInfoData.TaxFormInfo>>()

    fun submitTaxForm(account: Account) {
        // The assignment runs only in the else branch; the selected-type branch returns before
        // noTaxFormEvent is set.
        noTaxFormEvent.value = if (selectedTaxFormType != null) {
            // A mutable property cannot be smart-cast after the null check, so an explicit cast is
            // needed.
            val selectedForm = selectedTaxFormType as TaxFormType
            // Runs in viewModelScope, so the update is cancelled when the view model is cleared.
            loadingState.launchWithUser(viewModelScope) { userInfo, _ ->
                updateDeliveryTypeCoroutine(account, selectedForm, userInfo)
            }
            return
        } else {
            Any()
        }
    }

    val taxFormPdfBytes = singleEvent<ByteArray>()
    val pdfReaderCheckResult = singleEvent<ApiPdfReaderCheckResponse>()
    val reAssociatedAccounts = singleEvent<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>>()
    val reAssociatedSyreVo = singleEvent<List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo>>()
    val customPdfBytes = singleEvent<ByteArray>()
    val dataPartnerIdResult = singleEvent<ApiDataPartnerIDResponse>()
    val dataPartnerCustomPdfResult = singleEvent<ApiDataPartnerCustomPdfResponse>()

    /**
     * Reloads the delivery options of the user's current HSA accounts, asked for the given account,
     * into availableTaxFormTypes.
     */
    fun reloadSyreVo(account: Account) {
        availableTaxFormTypes.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            reloadSyreVoCoroutine(account, userInfo).toSet()
        }
    }

    /**
     * The tax forms last loaded into taxFormInfoList; viewDocument picks the form at a list position
     * from them.
     */
    private var loadedTaxForms: List<TaxFormInfoData.TaxFormInfo> = emptyList()

    /**
     * Loads the tax forms of the account with this flex account id into taxFormInfoList.
     */
    fun loadTaxForms(flexAccountId: String) {
        taxFormInfoList.launchWithUser(viewModelScope) { userInfo, _ ->
            getSyreVoDocumentList(userInfo, flexAccountId).also { loadedTaxForms = it }
        }
    }

    /**
     * Downloads the PDF of the tax form at this position of the loaded list into taxFormPdfBytes.
     * A position outside the list asks for nothing.
     */
    fun viewDocument(position: Int, flexAccountId: String) {
        val taxForm = loadedTaxForms.getOrNull(position) ?: return
        taxFormPdfBytes.launchWithUser(viewModelScope) { userInfo, _ ->
            viewDocumentCoroutine(userInfo, taxForm.accountHolderFormKey, flexAccountId).bytes()
        }
    }

    /**
     * Looks up the data partner of the account's e-consent document into dataPartnerIdResult.
     */
    fun loadDataPartnerId(flexAccountId: String) {
        dataPartnerIdResult.launchWithUser(viewModelScope) { userInfo, _ ->
            getDataPartnerID(userInfo, flexAccountId)
        }
    }

    /**
     * Fetches the standard e-consent document into pdfReaderCheckResult.
     */
    fun checkPdfReader() {
        pdfReaderCheckResult.loadInScope(viewModelScope) { pdfReaderCheck() }
    }

    /**
     * Fetches the data partner's custom PDF into dataPartnerCustomPdfResult.
     */
    fun getCustomPdfFile(dataPartnerId: String) {
        dataPartnerCustomPdfResult.loadInScope(viewModelScope) {
            syreVoProvider.service.getDataPartnerCustomPdf(DeviceUtils.appId(), dataPartnerId)
        }
    }

    /**
     * Loads the earlier (re-associated) plan years of the account with this flex account id into
     * reAssociatedAccounts.
     */
    fun fetchHistoricalSyreVo(flexAccountId: String) {
        reAssociatedAccounts.launchWithUser(viewModelScope) { userInfo, _ ->
            getReAssociatedAccounts(userInfo, flexAccountId)
        }
    }

    /**
     * The re-associated tax forms last loaded into reAssociatedSyreVo; getReAssociateDocument picks
     * the form at a list position from them.
     */
    private var loadedReAssociatedSyreVo: List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> = emptyList()

    /**
     * Loads the tax forms of the earlier account accountId (of the participant employeeKey) of the
     * given category into reAssociatedSyreVo: the first page, unfiltered.
     */
    fun loadReAssociatedSyreVo(accountId: String, employeeKey: String, docCategory: String?) {
        reAssociatedSyreVo.launchWithUser(viewModelScope) { userInfo, _ ->
            getReAssociatedSyreVoDocumentList(userInfo, accountId, employeeKey, docCategory ?: "", "", "1")
                .also { loadedReAssociatedSyreVo = it }
        }
    }

    /**
     * Downloads the PDF of the re-associated tax form at this position of the loaded list into
     * customPdfBytes: the form formCode (revision formRevision) of account accountId for the plan
     * year planYearStart to planYearEnd. A position outside the list asks for nothing.
     */
    fun getReAssociateDocument(
        accountId: String,
        planYearStart: String,
        planYearEnd: String,
        formCode: String,
        formRevision: String,
        position: Int
    ) {
        val taxForm = loadedReAssociatedSyreVo.getOrNull(position) ?: return
        customPdfBytes.launchWithUser(viewModelScope) { userInfo, _ ->
            reassociateDocumentCoroutine(userInfo, taxForm.accountHolderFormKey, planYearStart, formCode, accountId, formRevision, planYearEnd).bytes()
        }
    }
}
