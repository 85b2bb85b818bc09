package app.viewmodel.drug

import com.zenrador.fismobile.repository.model.drugs.DrugPricing

/** The search distance in miles while the participant (and its radius) is not loaded. */
private const val DEFAULT_RADIUS = 25

/** At most this many pharmacies are priced. */
private const val PRICING_LIMIT = 100

/** The app knows no meta plan of the member's plan. */
private const val NO_META_PLAN = 0

internal suspend fun searchDrugPricing(viewModel: DrugsViewModel): List<DrugPricing>? {
    // With no selected drug, the NDC falls back to an empty string.
    val rawNdc = viewModel.selectedDrug.get()?.ndc.orEmpty()
    val equivalentNdc = viewModel.selectedDrug.get()?.equivalentNdc
    val location = viewModel.locationFilter.get().orEmpty()
    // The joined NDC list is built but not passed to the search.
    val ndcs = listOf(rawNdc, equivalentNdc).joinToString(",")
    // The participant loaded on the search screen gives the plan (its Rx card) and the radius.
    val participant = viewModel.participantField.get()

    // Like the drug search, the first argument is the language.
    return viewModel.drugsProvider.searchDrugPrices(
        accessToken = "en",
        ndc = rawNdc,
        zipcode = location,
        planId = participant?.rxCardId.orEmpty(),
        radius = participant?.radius ?: DEFAULT_RADIUS,
        limit = PRICING_LIMIT,
        metaPlanId = NO_META_PLAN,
    )
}
