package accounts.details

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries

/** The choice of the edit/cancel dialog of a beneficiary that cannot be deleted: 0 edits it. */
class AddBeneficiaryClickHandler(
    private val fragment: ViewBeneficiariesFragment,
    private val beneficiary: ViewBeneficiaries
) : (Int) -> Unit {
    override fun invoke(choice: Int) {
        if (choice == 0) {
            fragment.editBeneficiary(beneficiary)
        }
    }
}

/** The choice of the edit/delete/cancel dialog of a beneficiary: 0 edits it, 1 deletes it. */
class DeleteBeneficiaryClickHandler(
    private val fragment: ViewBeneficiariesFragment,
    private val beneficiary: ViewBeneficiaries
) : (Int) -> Unit {
    override fun invoke(choice: Int) {
        if (choice == 0) {
            fragment.editBeneficiary(beneficiary)
        } else {
            RemoveBeneficiaryLambda(fragment, beneficiary).invoke(choice)
        }
    }
}
