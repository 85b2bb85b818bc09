/*
 * Holds product ids and query text, then searches products for a user by wrapping both in one
 * request sent with the environment and the user's ids.
 */
package productsearch.viewmodel

import app.extensions.getCdhEnvironment
import com.zenrador.fismobile.api.model.ApiProductSearchRequest
import com.zenrador.fismobile.api.model.ApiProductSearchResponse
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class GetProductsCoroutine(private val viewModel: ProductSearchViewModel, private val productIds: List<String>, private val query: String) :
    suspend (UserInfo, CoroutineScope) -> ApiProductSearchResponse? {
    suspend operator fun invoke(userInfo: UserInfo) = viewModel.run { productSearchProvider.productSearchService.productSearch(getCdhEnvironment(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, ApiProductSearchRequest(productIds, query)) }

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): ApiProductSearchResponse? = invoke(userInfo)
}
