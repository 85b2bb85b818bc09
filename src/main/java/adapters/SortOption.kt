package adapters

/** The filters of the provider search results' pills: quality rating, distance and cost. */
enum class SortOption {
    QUALITY,
    DISTANCE,
    COST
}
