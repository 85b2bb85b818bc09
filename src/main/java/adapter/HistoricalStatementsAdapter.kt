package adapter

import android.content.Context
import com.flex.fismobile.R
import com.zenrador.fismobile.api.model.StatementsInfoData
import ui.DocumentListAdapter

/**
 * The statements of a plan year of an earlier (re-associated) account, one row each (its date, or
 * its key when the server sends none). Tapping a row hands its position and the statement's page
 * option to the listener, which opens that statement.
 */
class HistoricalStatementsAdapter : DocumentListAdapter<StatementsInfoData.ReAssociatedStatementsInfo>() {

    interface HistoricalStatementsListener {
        fun loadStatements(position: Int, pagerPosition: Int)
    }

    var historicalStatementsListener: HistoricalStatementsListener? = null

    /** The statements shown; the same list as items. */
    var documentList: List<StatementsInfoData.ReAssociatedStatementsInfo>
        get() = items
        set(value) {
            items = value
        }

    override fun title(context: Context, item: StatementsInfoData.ReAssociatedStatementsInfo): String =
        context.getString(R.string.statement_item_title, item.statementDate ?: item.statementHistKey.toString())

    override fun onItemSelected(position: Int) {
        historicalStatementsListener?.loadStatements(position, items[position].statementOptions ?: 0)
    }
}
