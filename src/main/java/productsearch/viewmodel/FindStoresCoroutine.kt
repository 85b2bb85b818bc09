/*
 * Runs a paged store search for the query, sending the device id and environment to the view
 * model's search service.
 */
package productsearch.viewmodel

import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.extensions.getCdhEnvironment
import com.zenrador.fismobile.api.model.ApiFindStore
import kotlinx.coroutines.CoroutineScope

class FindStoresCoroutine(private val viewModel: StoreLocatorViewModel, private val query: String, private val page: Int) : suspend (CoroutineScope) -> ApiFindStore {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.run { findStoreProvider.productSearchService.findStores(DeviceUtils.getDeviceId(), getCdhEnvironment(), query, page) }
}

/**
 * Searches the stores near the given point into findStoreResults. The query is
 * "latitude,longitude", the form in which the location updates fill searchQuery; the page is the
 * limit, as for a typed search.
 */
fun StoreLocatorViewModel.searchByLocation(latitude: Double, longitude: Double) {
    findStoreResults.launch(viewModelScope, FindStoresCoroutine(this, "$latitude,$longitude", Integer.parseInt(limit.get() ?: "10")))
}
