/*
 * What the signed-in user may change on the edit-profile screen.
 */
package app.users

import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

/** Direct deposit may be chosen when it is one of the profile's reimbursement methods. */
fun ProfileUser?.isDirectDepositAllowed(): Boolean =
    this?.reimbursementMethodList?.contains(ReimbursementMethod.DIRECT_DEPOSIT) == true
