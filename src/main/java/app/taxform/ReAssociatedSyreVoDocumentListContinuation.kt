package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Every argument, including pageNumber, is a String and is passed in this order to
 * reAssociatedSyreVoPDFList.
 */
suspend fun TaxFormViewModel.getReAssociatedSyreVoDocumentList(
    userInfo: UserInfo,
    accountId: String,
    employeeKey: String,
    docCategory: String,
    searchText: String,
    pageNumber: String
) = syreVoProvider.service.reAssociatedSyreVoPDFList(
    DeviceUtils.appId(),
    userInfo.tpaId,
    userInfo.employerId,
    userInfo.employeeId,
    accountId,
    employeeKey,
    docCategory,
    searchText,
    pageNumber
)
