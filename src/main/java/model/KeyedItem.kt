package model

/**
 * A list row that has a key of type [K] (the rows BaseViewHolder binds). Its callers use only the
 * type.
 */
interface KeyedItem<K>
