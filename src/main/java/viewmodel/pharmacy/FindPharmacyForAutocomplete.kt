/*
 * Returns matching pharmacy names for autocomplete once a location exists and the search text has
 * at least three characters.
 */
package viewmodel.pharmacy

suspend fun PharmacyViewModel.findPharmacyForAutocomplete(): List<String> {
    if (!this.locationProvider.hasLocation()) {
        return emptyList()
    }

    val name = searchText.get() ?: ""
    if (name.length < 3) {
        return emptyList()
    }

    val distance = (radius.get() ?: "10").toInt()
    // Null names are dropped, and a null search result yields an empty list.
    return repository.searchPharmacies(this.locationProvider.getLocation() ?: "",
        distance,
        "%".plus(searchText.get() ?: ""))
        ?.mapNotNull { it.name }
        ?: emptyList()
}
