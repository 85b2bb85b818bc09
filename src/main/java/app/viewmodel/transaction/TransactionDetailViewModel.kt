package app.viewmodel.transaction

import app.login.ContributionDataSource
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import providers.TransactionsProvider

/**
 * The transaction the user opened from an account's transactions list, shared by the list and the
 * details screen through the activity. The list sets [transaction] and [account] before it
 * navigates; the details screen loads [additionalInfo] (LoadAdditionalInfoContinuation) and, on
 * "mark as ineligible", runs [refresh] (AdjudicateCardContinuation). [participant] tells which
 * features the signed-in user has.
 */
class TransactionDetailViewModel(
    val transactionsRepository: TransactionsProvider,
    val participant: ContributionDataSource,
) : BaseViewModel() {

    lateinit var transaction: Transaction

    var account: Account? = null

    /**
     * Where the transaction was opened from; "CLAIMS" shows the claim's reimbursed amount.
     */
    var source: String? = null

    val additionalInfo = createUserAwareRequest<TransactionAdditionalInfo?>()

    val refresh = createRequest<Unit>()
}
