/*
 * The string resource that names each reimbursement method on the profile screens.
 */
package app.account

import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

object ReimbursementMethodStrings {

    @JvmStatic
    fun getStringRes(method: ReimbursementMethod): Int = when (method) {
        ReimbursementMethod.CARD -> R.string.reimbursement_method_card
        ReimbursementMethod.DIRECT_DEPOSIT -> R.string.reimbursement_method_direct_deposit
        ReimbursementMethod.UNSPECIFIED -> R.string.reimbursement_method_unspecified
    }
}
