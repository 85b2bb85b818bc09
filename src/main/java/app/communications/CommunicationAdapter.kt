package app.communications

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity

/**
 * The list of home's communications card: one text row per item, an opportunity's title or a
 * message's subject. [items] is set from outside (home's observer) and [refreshItems] draws the
 * list again.
 */
class CommunicationAdapter : RecyclerView.Adapter<CommunicationAdapter.RowHolder>() {

    @JvmField
    var items: List<Any?> = emptyList()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun refreshItems() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val text = holder.text
        text.text = when (val item = items[position]) {
            is Opportunity -> text.context.getString(CommunicationsViewModel.opportunityTitle(item.type))
            is CommunicationItem -> item.subject
            else -> null
        }
    }
}
