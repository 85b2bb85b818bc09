package app.statements.coroutines

import androidx.lifecycle.viewModelScope
import app.provider.HsaStatementsServiceHolder
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.StatementsInfoData

/**
 * The HSA statements of the statements screens: the statement list of the chosen account and a
 * statement's PDF, and for the historical screen the re-associated accounts and their statements.
 */
class StatementsViewModel(val statementsRepository: HsaStatementsServiceHolder) : BaseViewModel() {

    /**
     * The statements last loaded, which viewDocument picks from by position.
     */
    var statements: List<StatementsInfoData.StatementsInfo> = emptyList()
        private set

    val statementList = loadableRequest<List<StatementsInfoData.StatementsInfo>>()

    /**
     * The PDF bytes of the statement viewDocument asked for.
     */
    val document = singleEvent<ByteArray>()

    val reAssociatedAccounts = loadableRequest<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>>()

    /**
     * The statements of a re-associated account.
     */
    val documentListRequest = loadableRequest<List<StatementsInfoData.ReAssociatedStatementsInfo>>()

    /**
     * The PDF bytes of a re-associated statement.
     */
    val documentDetail = singleEvent<ByteArray>()

    /**
     * Loads the statements of the given account into statementList.
     */
    fun loadStatements(flexAccountId: String?) {
        statementList.loadInScopeWithUser(viewModelScope) { user, _ ->
            statementsDocumentListCoroutine(user, flexAccountId).also { statements = it }
        }
    }

    /**
     * Fetches the PDF of the statement at position in the last loaded list into document. A
     * position outside that list fails the request.
     */
    fun viewDocument(position: Int, flexAccountId: String) {
        document.loadInScopeWithUser(viewModelScope) { user, _ ->
            val statement = statements.getOrNull(position)
                ?: throw IllegalArgumentException("No statement at position $position")
            viewDocumentCoroutine(user, statement.statementHistKey, flexAccountId).bytes()
        }
    }

    /**
     * Loads the accounts re-associated with the given account into reAssociatedAccounts.
     */
    fun reAssociatedAccountsInfo(accountId: String) {
        reAssociatedAccounts.loadInScopeWithUser(viewModelScope) { user, _ ->
            reAssociatedAccountsCoroutine(user, accountId)
        }
    }

    /**
     * Loads the statements of a re-associated account into documentListRequest.
     */
    fun loadReAssociatedStatements(startDate: String?, endDate: String?, type: String?, accountId: String?, filter: String?) {
        documentListRequest.loadInScopeWithUser(viewModelScope) { user, _ ->
            reAssociatedStatementDocumentListCoroutine(user, startDate, endDate, type, accountId, filter)
                .also { reAssociatedStatements = it }
        }
    }

    /**
     * The re-associated statements last loaded, which reAssociatedViewDocument picks from by position.
     */
    private var reAssociatedStatements: List<StatementsInfoData.ReAssociatedStatementsInfo> = emptyList()

    /**
     * Fetches the PDF of the re-associated statement at position in the last loaded list into
     * documentDetail: the statement of the account (accountId, of type type, of company companyId)
     * for the plan year startDate to endDate, at the given page. A position outside that list fails
     * the request.
     */
    fun reAssociatedViewDocument(
        position: Int,
        accountId: String,
        startDate: String,
        endDate: String,
        type: String,
        companyId: String,
        page: Int
    ) {
        documentDetail.loadInScopeWithUser(viewModelScope) { user, _ ->
            val statement = reAssociatedStatements.getOrNull(position)
                ?: throw IllegalArgumentException("No statement at position $position")
            reAssociatedViewDocumentCoroutine(user, statement.statementHistKey ?: 0, accountId, type, companyId, startDate, endDate, page).bytes()
        }
    }
}
