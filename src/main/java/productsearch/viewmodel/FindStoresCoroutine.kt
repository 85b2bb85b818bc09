/*
 * Runs a paged store search for the query, sending the device id and environment to the view
 * model's search service.
 */
package productsearch.viewmodel

import app.extensions.DeviceUtils
import app.extensions.getCdhEnvironment

class FindStoresCoroutine(private val viewModel: StoreLocatorViewModel, private val query: String, private val page: Int) {
    suspend operator fun invoke() = viewModel.run { findStoreProvider.productSearchService.findStores(DeviceUtils.getDeviceId(), getCdhEnvironment(), query, page) }
}
