package viewmodel.pharmacy

import app.viewmodel.ProviderListItem
import com.flex.fismobile.R

/**
 * union appends the requested distance after the larger listed ones, so list 5, 10, 25 with
 * request 10 tries 25, then 10.
 */
suspend fun PharmacyViewModel.findPharmacies(): PharmacyResults {
    val deviceLocation = this.locationProvider.getLocation() ?: ""
    // Null defaults to 10; non-numeric text throws NumberFormatException.
    val searchDistance = (this.maxDistance.get() ?: "10").toInt()
    val name = searchText.get() ?: ""

    // Searches the requested distance and the larger listed ones until some pharmacies are found
    var distanceHolder: PharmacyResults = application.resources
        .getStringArray(R.array.care_distance_list)
        .asList()
        .mapNotNull { it.toIntOrNull() }
        .filter { it > searchDistance }
        .union(listOf(searchDistance))
        .toList()
        .firstNotNullOfOrNull { distance ->
            repository.searchPharmacies(deviceLocation, distance, "%".plus(name))
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // The first non-empty result stops the search and records both requested and
                    // matched distances.
                    list -> PharmacyResults(searchDistance, distance, deviceLocation,
                    list.map { pharm ->  ProviderListItem.toListItem(application, pharm) })
                }
        } ?: PharmacyResults(searchDistance, searchDistance, deviceLocation, listOf())


    return distanceHolder
}
