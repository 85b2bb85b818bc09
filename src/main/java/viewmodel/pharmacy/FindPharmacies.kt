package viewmodel.pharmacy

import android.app.Application
import app.ui.state.ClaimsViewModel.DistanceResult
import app.viewmodel.ProviderListItem
import com.flex.fismobile.R

/**
 * Tries the requested distance first, then the larger listed ones: list 5, 10, 25 with request 10
 * tries 10, then 25.
 */
suspend fun PharmacyViewModel.findPharmacies(deviceLocation: String = this.locationProvider.getLocation() ?: ""): DistanceResult {
    // Null defaults to 10; non-numeric text throws NumberFormatException.
    val searchDistance = (this.radius.get() ?: "10").toInt()
    val name = searchText.get() ?: ""

    // Searches the requested distance and the larger listed ones until some pharmacies are found
    var distanceHolder: DistanceResult = getApplication<Application>().resources
        .getStringArray(R.array.care_distance_list)
        .asList()
        .mapNotNull { it.toIntOrNull() }
        .filter { it > searchDistance }
        .union(listOf(searchDistance))
        .sorted()
        .firstNotNullOfOrNull { distance ->
            repository.searchPharmacies(deviceLocation, distance, "%".plus(name))
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // The first non-empty result stops the search and records both requested and
                    // matched distances.
                    list -> DistanceResult(requiredDistance = searchDistance, actualDistance = distance, requiredZip = deviceLocation,
                    data = list.map { pharm ->  ProviderListItem.toListItem(getApplication<Application>(), pharm) })
                }
        } ?: DistanceResult(requiredDistance = searchDistance, actualDistance = searchDistance, requiredZip = deviceLocation, data = listOf())


    return distanceHolder
}
