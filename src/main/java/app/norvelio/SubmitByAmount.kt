/*
 * Submits a repayment of the amount computed by payFormState to the repayment service, paying from
 * the bank account selected on the form.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.payment.RepaymentRequest
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NorveLioViewModel.submitByAmount(userInfo: UserInfo) {
    // bankAccount must be non-null here or the !! throws. loadPayFormData sets it only when an
    // account matched.
    val repaymentRequest =
        RepaymentRequest(
            amount = payFormState.calculateAmount(),
            bankAccountKey = payFormState.bankAccount!!.bankAccountKey,
            bankAccountName = payFormState.bankAccount!!.bankAccountName
        )
    repaymentProvider.repaymentService.submit(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        repaymentRequest.toApiRepaymentRequest()
    )
}
