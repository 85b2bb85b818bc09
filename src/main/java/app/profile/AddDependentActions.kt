package app.profile

import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.account.Account
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The submit of the add-dependent flow (its last step's Done): the form's dependent is stored on
 * the server linked to the accounts chosen on the accounts step (linkedAccountIds, their
 * flexAccountIds), a card is ordered for it when that step says so, and headerText gives the new
 * dependent's id.
 */

/** Adds the dependent of the form with [accounts] and, if [createCard], a card; headerText reports the new dependent's id. */
fun ContributionPreviewViewModel.sendEmail(accounts: List<Account>, createCard: Boolean) {
    val form = dependentEditor
    pendingJob?.invoke()
    headerText.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
        // With no shipping address of its own, the dependent's card goes to the home address.
        val shipping = !form.shippingAddress.rawValue.isNullOrBlank()
        val dependent = mapOf(
            "firstName" to form.firstName.rawValue,
            "middleInitial" to form.initial.rawValue?.takeIf { it.isNotBlank() },
            "lastName" to form.lastName.rawValue,
            "birthDate" to form.birthDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) },
            "ssn" to ContributionPreviewViewModel.stripToAlphanumeric(form.ssn.rawValue).takeIf { it.isNotEmpty() },
            "gender" to form.gender?.ordinal,
            "relationship" to form.relationship?.value,
            "phone" to form.phone.rawValue?.filter(Char::isDigit)?.takeIf { it.isNotEmpty() },
            "addressLine1" to form.address.rawValue,
            "addressLine2" to form.addressLine2.rawValue?.takeIf { it.isNotBlank() },
            "city" to form.city.rawValue,
            "state" to form.state,
            "zip" to form.zip.rawValue,
            "shippingAddressLine1" to if (shipping) form.shippingAddress.rawValue else form.address.rawValue,
            "shippingAddressLine2" to if (shipping) form.shippingAddress2.rawValue else form.addressLine2.rawValue,
            "shippingAddressCity" to if (shipping) form.shippingCity.rawValue else form.city.rawValue,
            "shippingAddressState" to if (shipping) form.shippingState else form.state,
            "shippingAddressZip" to if (shipping) form.shippingZip.rawValue else form.zip.rawValue,
            "linkedAccountIds" to accounts.map { it.flexAccountId }
        )
        val id = dependentsProvider.addDependent(DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, dependent).dependentID
        if (createCard) cardsProvider.addCard(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, id)
        id
    }
}
