/*
 * Calls showILA with the device id and the user's tpa, employer and employee ids; a null result
 * throws NullPointerException.
 */
package productsearch.viewmodel

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadIlaCoroutine(private val viewModel: StoreLocatorViewModel) {
    suspend operator fun invoke(userInfo: UserInfo) = viewModel.run { productProvider.productService.showILA(DeviceUtils.getDeviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId)!! }
}
