/*
 * Shows a flat list of sectioned entries in a RecyclerView, where each entry is either a section
 * header or an account activity row. getItemViewType treats an entry with a null item as a header,
 * onCreateViewHolder inflates a plain TextView or a data-bound row to match, and onBindViewHolder
 * fills that holder from the entry at the same position. Assigning the lists does not refresh the
 * view by itself.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.formatToDollarNumberString
import app.databinding.AccountActivityItemBinding
import app.ui.list.ClickHandler
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.flex.fismobile.R

class AccountActivityAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ((AccountActivityItem) -> Unit)? = null
    var items: List<AccountActivityItem> = emptyList()
    /**
     * Every count, view type and bind reads this list. An entry with a null item is drawn as a
     * header from its title and textAppearance; any other entry is drawn as an activity row.
     */
    var sectionedItems: List<AccountActivityEntry> = emptyList()

    override fun getItemCount(): Int = sectionedItems.size

    override fun getItemViewType(position: Int): Int = when (sectionedItems[position].item) {
        // Type 0 and type 1 must match the two branches in onCreateViewHolder. A header entry
        // therefore always gets a SectionViewHolder, and every other entry gets an ItemViewHolder.
        null -> 0 //header
        else -> 1 // content
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        sectionedItems[position].let {
            when (holder) {
                is SectionViewHolder -> {
                    with(holder.textView)
                    {
                        text = it.title
                        setTextAppearance(it.textAppearance)
                    }
                }

                else -> {
                    val entry = it
                    val item = it.item

                    // Only a non-null item is bound here. Because a null item already produces a
                    // header holder, the cast to ItemViewHolder below holds for every entry that
                    // reaches it.
                    if (item != null) {

                        (holder as ItemViewHolder).let {
                            it.binding.item = item

                            // When the binding exposes an amount view, its text is the item's
                            // balanceDue formatted as a dollar amount.
                            it.binding.amount?.let {
                                it.text = item.amounts.balanceDue.formatToDollarNumberString()
                            }

                            it.binding.executePendingBindings()
                            // This is hidden on every bind, because a recycled row holder may be
                            // reused for any position.
                            it.binding.checkbox.visibility = View.GONE

                            // A new ClickHandler with code 2 is attached on each bind. It carries
                            // this holder, the adapter and the current entry, so a reused row
                            // never acts on the entry it showed earlier.
                            it.binding.root.setOnClickListener(
                                ClickHandler(
                                    2,
                                    it,
                                    this,
                                    entry
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        // View type 0 uses a layout whose root must be a TextView, or the cast throws. Any other
        // type gets an account activity row binding.
        return if (viewType == 0) {
            (inflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView)
                .let {
                    SectionViewHolder(it)
                }
        } else {
            AccountActivityItemBinding.inflate(inflater, parent, false).let {
                ItemViewHolder(it)
            }
        }
    }
}
