package app.model

/**
 * A list item with an id. AccountActivityDiffCallback (type 3, the lists of ItemListAdapter) counts
 * two equal items as the same row and two items with equal ids as unchanged contents.
 */
interface IdentifiableItem {
    val id: Any?
}
