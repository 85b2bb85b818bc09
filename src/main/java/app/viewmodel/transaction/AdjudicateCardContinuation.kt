package app.viewmodel.transaction

import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun adjudicateCard(userInfo: UserInfo, viewModel: TransactionDetailViewModel) {
    val transaction = viewModel.getTransaction()
    // Sends the user and current-transaction identifiers with the fixed values "ineligible" and 0;
    // no result is returned.
    viewModel.transactionsRepository.apiService.adjudicatecardDetails(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        transaction.settlementDate,
        transaction.transactionId,
        transaction.seqNumber,
        "ineligible",
        0,
    )
}
