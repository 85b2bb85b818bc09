package app.viewmodel.drug

internal suspend fun searchDrugPricing(viewModel: DrugsViewModel): List<PricingInfo> {
    // With no selected drug, the NDC and drug name fall back to empty strings.
    val rawNdc = viewModel.selectedDrug.get()?.ndc.orEmpty()
    val equivalentNdc = viewModel.selectedDrug.get()?.equivalentNdc
    val location = viewModel.locationFilter.get().orEmpty()
    // The joined NDC list is built but not passed to the search.
    val ndcs = listOf(rawNdc, equivalentNdc).joinToString(",")
    // Package size defaults to 1.0; toInt() truncates, so 2.5 becomes 2.
    val packageSize = viewModel.selectedDrug.get()?.packageSize ?: 1.0

    return viewModel.drugsProvider.searchDrugPrices(
        language = "en",
        drugName = viewModel.selectedDrug.get()?.drugName.orEmpty(),
        ndc = rawNdc,
        pincode = location,
        packageSize = packageSize.toInt(),
        initialPage = 1,
        totalPage = 100,
    )
}
