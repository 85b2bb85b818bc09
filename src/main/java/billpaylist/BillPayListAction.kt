package billpaylist

/**
 * A change of the bill pay list's adapter state (items, filters, expanded rows), applied by
 * [BillPayAdapter.dispatch], which then redraws the list.
 */
interface BillPayListAction {
    fun apply(adapter: BillPayAdapter)
}

/** Shows (true) or hides the cancel buttons of the scheduled payments' rows. */
class SetExpandedAction(val adapter: BillPayAdapter, val expanded: Boolean) : BillPayListAction {
    override fun apply(adapter: BillPayAdapter) {
        adapter.expanded = expanded
        // While expanded the list waits for a cancel; collapsing ends that wait.
        adapter.awaitingRefresh = expanded
    }
}

/** Keeps only the payments that pass every given group (one active checkbox of a group is enough). */
class SetFiltersAction(val adapter: BillPayAdapter, val filters: List<app.filterdialog.FilterGroup>) : BillPayListAction {
    override fun apply(adapter: BillPayAdapter) {
        adapter.filters = filters
    }
}
