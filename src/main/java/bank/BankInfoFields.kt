package bank

import androidx.databinding.ObservableField
import app.extensions.EqualTextValidator
import app.extensions.ObservableString
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The direct deposit (withdrawal account) fields of a member's profile as form values: bank name,
 * account and routing numbers with their confirmations, and the account type.
 */
class BankInfoFields(
    val bankName: ObservableString<String>,
    val accountNumber: ObservableString<String>,
    val confirmAccountNumber: ObservableString<String>,
    val routingNumber: ObservableString<String>,
    val confirmRoutingNumber: ObservableString<String>,
    val accountType: ObservableField<AccountType>
) {
    companion object {
        /**
         * The fields filled from the profile. For editing ([forEdit]) the numbers are the full ones
         * and the confirmations repeat them; for viewing they are the last digits the profile shows
         * and the confirmations stay empty. A confirmation is valid while it equals its number.
         */
        @JvmStatic
        fun from(user: ProfileUser, forEdit: Boolean): BankInfoFields {
            val account = if (forEdit) user.bankAccountNumber else user.bankAccountNumberLastDigits
            val routing = if (forEdit) user.bankRoutingNumber else user.bankRoutingNumberLastDigits
            val accountNumber = field(account)
            val routingNumber = field(routing)
            return BankInfoFields(
                field(user.bankName),
                accountNumber,
                ObservableString<String>(listOf(EqualTextValidator(accountNumber.value)), if (forEdit) account else null),
                routingNumber,
                ObservableString<String>(listOf(EqualTextValidator(routingNumber.value)), if (forEdit) routing else null),
                ObservableField<AccountType>(user.bankAccountType)
            )
        }

        private fun field(value: String?) = ObservableString<String>(emptyList<Any>(), value)
    }
}
