package app.profile

import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The submit of the add-dependent flow (its last step's Done): the form's dependent is stored on
 * the server, and headerText gives the new dependent's id.
 */

/** Adds the dependent of the form; headerText reports the new dependent's id. */
fun ContributionPreviewViewModel.sendEmail() {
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
            "shippingAddressZip" to if (shipping) form.shippingZip.rawValue else form.zip.rawValue
        )
        dependentsProvider.addDependent(DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, dependent).dependentID
    }
}
