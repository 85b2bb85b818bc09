package collections

/**
 * The rows of a details section to show, in their order: label resource and value; a field
 * with no value (null) is left out.
 */
fun Map<Int, String?>.toDisplayRows(): List<Pair<Int, String>> =
    mapNotNull { (label, value) -> value?.let { label to it } }
