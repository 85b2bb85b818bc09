/*
 * Handles a row click in one of three lists, choosing the branch from kind when the click arrives.
 * Both constructors store their arguments as untyped fields, and onClick casts them back to the
 * types its branch expects. A caller must therefore pass objects of those types for the kind it
 * gives, or the cast throws ClassCastException. Both read branches act only when ensureNetwork
 * passes for the owner's host context. They then update the list adapter, the detail binding and
 * its read indicator together.
 */
package app.dialog

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.communications.CommunicationsArgs
import app.communications.CommunicationsFragment
import app.communications.OpportunitiesFragment2
import app.databinding.CommunicationDetailBinding
import app.databinding.OpportunityDetailBinding
import app.extensions.ensureNetwork
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatusExt
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import com.flex.fismobile.R
import java.util.Date

// kind 0 selects a find-care item, kind 1 marks a communication as read, any other kind marks an opportunity as read
class ActionClickListener private constructor(val kind: Int, val position: Int, val owner: Any, val firstExtra: Any, val secondExtra: Any) : View.OnClickListener {
    /**
     * Always builds kind 0. position is the row this listener was bound to.
     */
    constructor(owner: QuanoTixListDialog.QuanoTixAdapter, position: Int, firstExtra: TextView, secondExtra: Context) :
            this(0, position, owner, firstExtra, secondExtra)
    /**
     * The caller chooses kind. 1 sends these arguments to the communication branch, and any value
     * other than 0 or 1 sends them to the opportunity branch.
     */
    constructor(owner: CommunicationsArgs, firstExtra: Parcelable, secondExtra: ViewDataBinding, position: Int, kind: Int) : this(kind, position, owner, firstExtra, secondExtra)
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                val owner = this.owner as QuanoTixListDialog.QuanoTixAdapter
                val firstExtra = this.firstExtra as TextView
                val secondExtra = this.secondExtra as Context
                // The old index must be read before it is overwritten. Notifying that index
                // afterwards rebinds the previously selected row, while the clicked row is
                // recoloured directly and is not notified.
                val lastIndex = owner.selectedIndex

                owner.selectedIndex = position
                firstExtra.setTextColor(ContextCompat.getColor(secondExtra, R.color.black))
                owner.notifyItemChanged(lastIndex)
            }
            1 -> {
                val owner = this.owner as CommunicationsFragment
                val firstExtra = this.firstExtra as CommunicationItem
                val secondExtra = this.secondExtra as CommunicationDetailBinding

                if (ensureNetwork(owner.hostContext)) {
                    val listAdapter = owner.listAdapter
                    listAdapter.setRead(firstExtra, true)
                    owner.showAsRead(secondExtra, firstExtra, position)
                    // A copy stamped with the current time is sent as the change payload. The item
                    // passed to setRead and showAsRead keeps its own date.
                    val item = firstExtra.copy(date = Date())
                    listAdapter.notifyItemChanged(position, item)
                    secondExtra.readIndicator.setReadState(true)
                }
            }
            else -> {
                val owner = this.owner as OpportunitiesFragment2
                val firstExtra = this.firstExtra as Opportunity
                val secondExtra = this.secondExtra as OpportunityDetailBinding

                if (ensureNetwork(owner.hostContext)) {
                    val args = ReadUnreadRequest(true, OpportunityStatusExt.Active.code)
                    val listAdapter = owner.listAdapter
                    listAdapter.readStatusHandler.updateReadStatus(firstExtra, args)
                    owner.showAsRead(secondExtra, firstExtra, position)
                    // Unlike the communication branch, this notifies without a payload, so the
                    // whole row is rebound.
                    listAdapter.notifyItemChanged(position)

                    secondExtra.readIndicator.setReadState(true)
                }
            }
        }
    }
}
