package app.account

import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

/**
 * String resources of the profile enums shown on the dependent and direct deposit screens.
 */
object EnumLabelMapper {

    @JvmStatic
    fun relationshipLabel(relation: EmployeeRelationEnum): Int = when (relation) {
        EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE -> R.string.relationship_spouse
        EmployeeRelationEnum.CHILD -> R.string.relationship_child
        EmployeeRelationEnum.DOMESTIC_PARTNER -> R.string.relationship_domestic_partner
        EmployeeRelationEnum.ESTATE -> R.string.relationship_estate
        EmployeeRelationEnum.OTHER -> R.string.relationship_other
    }

    @JvmStatic
    fun genderLabel(gender: GenderEnum): Int = when (gender) {
        GenderEnum.UNSPECIFIED -> R.string.gender_unspecified
    }

    /** The participant may be paid by direct deposit, so a bank account may be set up and validated. */
    @JvmStatic
    fun isEligible(user: ProfileUser): Boolean = ReimbursementMethod.DIRECT_DEPOSIT in user.reimbursementMethodList

    /** The label of a direct deposit account type (the form offers checking and savings). */
    @JvmStatic
    fun labelResId(type: AccountType): Int = when (type) {
        AccountType.SAVINGS -> R.string.direct_deposit_savings
        else -> R.string.direct_deposit_checking
    }
}
