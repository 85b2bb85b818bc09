/*
 * The notification center's list (despite the name, a RecyclerView adapter): the active
 * opportunities first, then the unread communications, one text row each. The fields are set from
 * outside (NotificationCenterFragment, and the observers that read them from Java) and
 * rebuildItems draws the list again. A tap on a communication opens it, a tap on an opportunity
 * opens the opportunities screen, both through fragment.
 */
package app.communications

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import java.text.DateFormat

class CommunicationsViewModel(@JvmField val fragment: NotificationCenterFragment) :
    RecyclerView.Adapter<CommunicationsViewModel.RowHolder>() {

    @JvmField
    var communications: List<CommunicationItem> = emptyList()

    @JvmField
    var opportunities: List<Opportunity> = emptyList()

    /** The rows as shown: opportunities, then communications. */
    private var items: List<Any> = emptyList()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Takes the current opportunities and communications into the list and redraws it. */
    fun rebuildItems() {
        items = opportunities + communications
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val text = holder.text
        when (val item = items[position]) {
            is Opportunity -> {
                text.setTypeface(null, if (item.hasRead == true) Typeface.NORMAL else Typeface.BOLD)
                text.text = text.context.getString(opportunityTitle(item.type))
                text.setOnClickListener { fragment.openOpportunity(item) }
            }
            is CommunicationItem -> {
                text.setTypeface(null, if (item.readDate == null) Typeface.BOLD else Typeface.NORMAL)
                val date = item.date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
                text.text = listOfNotNull(item.subject, date).joinToString("\n")
                text.setOnClickListener { fragment.openMessage(item) }
            }
        }
    }

    companion object {
        /** The title string of an opportunity of the given type. */
        @JvmStatic
        fun opportunityTitle(type: OpportunityType?): Int = when (type) {
            OpportunityType.HIGH_YIELD_OPPORTUNITY -> R.string.opportunity_high_yield_title
            OpportunityType.ADD_MOBILE_PHONE -> R.string.opportunity_add_phone_title
            OpportunityType.ADD_DIRECT_DEPOSIT -> R.string.opportunity_add_direct_deposit_title
            OpportunityType.INVESTMENTS -> R.string.opportunity_investments_title
            else -> R.string.opportunity_title
        }
    }
}
