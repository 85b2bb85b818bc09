/*
 * Loads coverage periods for the view model's account using the user's ids, returning an empty
 * list for employers or when the repository returns null.
 */
package account

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun CoveragePeriodViewModel.coveragePeriodLoad(info:UserInfo)=
    if(isEmployer)emptyList()
    else accountsRepository.getCoveragePeriods(
        deviceId = DeviceUtils.getDeviceId(),
        tpaId = info.tpaId,
        employerId = info.employerId,
        employeeId = info.employeeId,
        flexAccountKey = account.flexKey,
        claimTypeString = account.typeOptions
    ) ?: emptyList()
