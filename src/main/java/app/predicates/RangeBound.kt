package app.predicates

/**
 * Which end of a range a filter value sets: FROM is the lowest value kept, TO the highest; both
 * ends are inclusive.
 */
enum class RangeBound {
    FROM,
    TO
}
