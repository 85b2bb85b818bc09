package adapters

/**
 * What the provider search results list: providers (doctors, pharmacies, locations) or procedures
 * with their costs. It decides the sort pills the results offer.
 */
enum class ResultItemType {
    PROVIDER_ITEM,
    PROCEDURE_ITEM
}
