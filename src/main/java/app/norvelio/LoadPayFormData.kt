/*
 * Builds the repayment pay-form model by running four requests at once (employee profile,
 * repayment accounts, account activity and the overpayment notice text), then picking the account
 * that matches the profile's bank. Nothing is built until all four finish. The chosen account is
 * also pushed into payFormState, so bound views and the submit paths read the same value the
 * returned model holds.
 */
package app.norvelio

import app.extensions.DeviceUtils
import app.norvelio.NorveLioViewModel.RepaymentPayFormModel
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun NorveLioViewModel.loadPayFormData(
    userInfo: UserInfo
): RepaymentPayFormModel = coroutineScope {
    // Each async starts immediately inside coroutineScope. If any request throws, the scope
    // cancels the others and loadPayFormData rethrows.
    val employee =
        async {
            employeeService.fetchProfile(
                DeviceUtils.deviceId(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                getAccountData = true
            )
        }
    val accounts =
        async {
            repaymentProvider.fetchAccounts(
                DeviceUtils.deviceId(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            )
        }
    val accountActivity =
        async {
            accountActivityRepository.getAccountActivity(
                DeviceUtils.deviceId(),
                userInfo,
                forceNetwork = true,
                saveToDatabase = true
            )
        }
    val avoidOverpaymentText =
        async {
            repaymentProvider.repaymentService.avoidOverpaymentText(
                DeviceUtils.deviceId(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            )
        }
    val employeeData = employee.await()
    val accountsData = accounts.await()
    val accountActivityData = accountActivity.await()
    val avoidOverpaymentTextData = avoidOverpaymentText.await()
    // The notice text loses one leading and one trailing double quote, so "\"Pay on time\""
    // becomes Pay on time. A null text stays null.
    RepaymentPayFormModel(
            accountsData
                .firstOrNull {
                    // An account is chosen only when its name equals the profile's bankName and
                    // its number equals bankAccountNumberLastDigits. The first match wins; an
                    // empty list or no match gives a null bankAccount.
                    it.bankAccountName == employeeData.bankName &&
                        it.bankAccountNumber == employeeData.bankAccountNumberLastDigits
                }
                ?.let {
                    BankAccount(
                        it.bankAccountKey,
                        it.bankAccountName,
                        it.bankAccountNumber
                    )
                },
            accountActivityData,
            avoidOverpaymentTextData?.let { it.removePrefix("\"").removeSuffix("\"") }
        )
        .also {
            // This runs after the model is built, so payFormState gets the same account, possibly
            // null.
            payFormState.bankAccount = it.bankAccount
            // tell data binding that the bank account changed
            payFormState.notifyPropertyChanged(16)
        }
}
