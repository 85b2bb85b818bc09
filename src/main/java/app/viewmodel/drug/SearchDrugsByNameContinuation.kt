package app.viewmodel.drug

import com.zenrador.fismobile.repository.model.drugs.Drug

internal suspend fun searchDrugsByName(
    query: String,
    viewModel: DrugsViewModel,
): Pair<String, List<Drug>> {
    // Queries shorter than three characters are not searched.
    if (query.length < 3) {
        // The query is paired with the results so a caller can tell which request they answer.
        return query to emptyList()
    }

    val response = viewModel.drugsProvider.searchDrugs("en", query)
    return query to response
}
