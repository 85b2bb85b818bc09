package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R
import com.zenrador.fismobile.api.model.StatementsInfoData

/**
 * The statements of the chosen account, one row each (its date, or its key when the server sends
 * none). Tapping a row hands its position to the listener, which opens that statement.
 */
class StatementListAdapter : RecyclerView.Adapter<StatementListAdapter.ViewHolder>() {

    interface StatementClickListener {
        fun onStatementSelected(index: Int)
    }

    var listener: StatementClickListener? = null

    /** Replaced as a whole by the screen, which then refreshes the list. */
    var items: List<StatementsInfoData.StatementsInfo> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.statement_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_statement_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val statement = items[position]
        holder.title.text = holder.itemView.context.getString(
            R.string.statement_item_title, statement.statementDate ?: statement.statementHistKey.toString())
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) listener?.onStatementSelected(current)
        }
    }
}
