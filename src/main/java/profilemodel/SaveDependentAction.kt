package profilemodel

import app.extensions.DeviceUtils
import app.profile.DependentEditViewModel
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The save of the edit-dependent screen, run by the view model's saveEvent for the signed-in user:
 * sends the form's phone and addresses to the server and gives the dependent's details as stored.
 * When the shipping address does not differ, the billing address is sent as the shipping one.
 */
class SaveDependentAction(
    private val viewModel: DependentEditViewModel,
    private val form: DependentEditViewModel.DependentForm
) : suspend (UserInfo, CoroutineScope) -> Any? {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Any? {
        val shipping = form.shippingDiffers
        val changes = mapOf(
            "phone" to form.phone.rawValue?.filter(Char::isDigit),
            "addressLine1" to form.addressLine1.rawValue,
            "addressLine2" to form.addressLine2.rawValue,
            "city" to form.city.rawValue,
            "state" to form.state,
            "zip" to form.zip.rawValue,
            "shippingAddressLine1" to if (shipping) form.shippingAddressLine1.rawValue else form.addressLine1.rawValue,
            "shippingAddressLine2" to if (shipping) form.shippingAddressLine2.rawValue else form.addressLine2.rawValue,
            "shippingAddressCity" to if (shipping) form.shippingCity.rawValue else form.city.rawValue,
            "shippingAddressState" to if (shipping) form.shippingState else form.state,
            "shippingAddressZip" to if (shipping) form.shippingZip.rawValue else form.zip.rawValue
        )
        return viewModel.dependentsProvider.saveDependentDetails(
            DeviceUtils.deviceId(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.dependent.dependentID,
            changes
        )
    }
}
