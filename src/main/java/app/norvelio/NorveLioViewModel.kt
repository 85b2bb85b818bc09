/*
 * Holds the state and loaders of the repayment screens: balance alert, pay form data, and
 * authorization and confirmation texts, each loaded in viewModelScope with the current user. The
 * loaders read payFormState at the moment they run, so its payment type, part amount, bank account
 * and item selection should be set first. PaymentAmountState reduces the chosen payment type to
 * one amount, and ItemSelectionState keeps the set of picked activity items that the TRANSACTION
 * type sums.
 */
package app.norvelio

import app.extensions.DeviceUtils
import app.extensions.ObservableString
import app.extensions.RangeValidator
import app.login.ContributionDataSource
import app.provider.AccountsApi
import app.provider.ProfileRepository2
import repositories.AccountActivityRepository
import app.viewmodel.BaseViewModel
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory
import com.zenrador.fismobile.repository.model.user.UserInfo

class NorveLioViewModel(val repaymentProvider: AccountsApi,
                               val employeeService: ProfileRepository2,
                               val accountActivityRepository: AccountActivityRepository,
                               val participant: ContributionDataSource) : BaseViewModel() {

    val authText = createSingleEvent<String>()
    val avoidOverpaymentTips = createSingleEvent<String>()
    val confirmationText = createSingleEvent<String>()
    /**
     * balanceAlert and payFormModel are user-aware requests, filled through loadInScopeWithUser
     * rather than posted directly.
     */
    val balanceAlert = createUserAwareRequest<BalanceAlert>()
    val loading = createSingleEvent<Unit>()
    val repaymentHistory = createSingleEvent<List<RepaymentHistory>>()

    /**
     * A var starting at amount 0.0; callers replace the whole state, and the text loaders read
     * whichever instance is current when they run.
     */
    var payFormState = PaymentAmountState(0.0)
    val payFormModel = createUserAwareRequest<RepaymentPayFormModel>()

    /**
     * Starts at 0.0 and is overwritten by each successful balance alert load.
     */
    var balanceDue = 0.0

    /**
     * The internal constructor keeps instances to this module; avoidOverpaymentText may be null.
     */
    data class RepaymentPayFormModel internal constructor(
            val bankAccount: BankAccount?,
            val accountActivity: List<AccountActivityItem>,
            val avoidOverpaymentText: String?
    )

    class ItemSelectionState : BaseObservable() {
        val selectedCount = ObservableInt(0)
        val maxSelectionCount = 10
        var items: List<AccountActivityItem> = emptyList()

        private val selectedItems = HashSet<AccountActivityItem>()

        /**
         * The same set instance as selectedItems, not a copy, so calculateAmount sees every change
         * made through setItemSelected.
         */
        val selectedItemsAlias: HashSet<AccountActivityItem> = selectedItems

        fun setItemSelected(item: AccountActivityItem, selected: Boolean) {
            // The lock keeps the add or remove and the count update together, so selectedCount
            // matches the set's size; selecting an already chosen item leaves both unchanged.
            synchronized(this) {
                if (selected) selectedItems.add(item) else selectedItems.remove(item)
                selectedCount.set(selectedItems.size)
            }

        }
    }

    class PaymentAmountState(val amount: Double) : BaseObservable() {
        /**
         * Starts at 0.0 and is checked by a RangeValidator built from 0.01 and this form's amount.
         */
        val partAmount = ObservableString<Double>(arrayListOf(RangeValidator(0.01, false, amount)), 0.0)
        var totalBalance = 0.0
        var bankAccount: BankAccount? = null

        var paymentType = PaymentType.PART
        val selection = ItemSelectionState()

        /**
         * The amount this form pays (calculateAmount), shown on the preview and success screens.
         */
        val balance: Double
            get() = calculateAmount()


        /**
         * PART uses the entered part amount, or 0.0 as the default; FULL uses the amount the state
         * was built with; TRANSACTION sums the selected items.
         */
        fun calculateAmount(): Double {
            return when (paymentType) {
                PaymentType.PART -> {
                    partAmount.valueOrDefault(0.0)
                }
                PaymentType.FULL -> {
                    amount
                }
                // For selected items with balanceDue 12.5 and 7.5 the result is 20.0; with nothing
                // selected it is 0.0.
                PaymentType.TRANSACTION -> {
                    var total = 0.0
                    for (item in selection.selectedItemsAlias) {
                        total += item.amounts.balanceDue
                    }
                    total
                }
            }
        }
    }

    enum class PaymentType {
        PART, FULL, TRANSACTION
    }


//region API

    /** Loads the balance due into balanceAlert (and balanceDue). */
    fun loadBalanceAlert() =
        balanceAlert.loadInScopeWithUser(viewModelScope) { userInfo, _ -> LoadBalanceAlertCoroutine(this, userInfo)() }

    /** Loads the pay screen's bank account, activity and tips into payFormModel. */
    fun loadPayForm() =
        payFormModel.loadInScopeWithUser(viewModelScope) { userInfo, _ -> loadPayFormData(userInfo) }

    /** Loads the authorization text of a repayment of [amount]; the preview screen observes it as confirmationText. */
    fun loadAuthText(amount: Double) =
        confirmationText.loadInScopeWithUser(viewModelScope) { userInfo, _ -> LoadAuthTextCoroutine(this, userInfo, amount)() }

    /** Loads the confirmation text of the form's amount; the success screen observes it as avoidOverpaymentTips. */
    fun loadConfirmationText() =
        avoidOverpaymentTips.loadInScopeWithUser(viewModelScope) { userInfo, _ -> LoadConfirmationTextCoroutine(this, userInfo)() }

    suspend fun fetchAccountActivity(userInfo: UserInfo): List<AccountActivityItem> {
        // Failures and cancellation reach the caller, so a failed call is not taken for an account
        // with no activity.
        return try {
            repaymentProvider.getAccountActivity(DeviceUtils.getDeviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        } catch (e: Exception) {
            throw e
        }
    }


//endregion
}
