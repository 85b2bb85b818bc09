package adapter

import android.content.Context
import com.flex.fismobile.R
import com.zenrador.fismobile.api.model.StatementsInfoData
import ui.DocumentListAdapter

/**
 * The statements of the chosen account, one row each (its date, or its key when the server sends
 * none). Tapping a row hands its position to the listener, which opens that statement.
 */
class StatementListAdapter : DocumentListAdapter<StatementsInfoData.StatementsInfo>() {

    interface StatementClickListener {
        fun onStatementSelected(index: Int)
    }

    var listener: StatementClickListener? = null

    override fun title(context: Context, item: StatementsInfoData.StatementsInfo): String =
        context.getString(R.string.statement_item_title, item.statementDate ?: item.statementHistKey.toString())

    override fun onItemSelected(position: Int) {
        listener?.onStatementSelected(position)
    }
}
