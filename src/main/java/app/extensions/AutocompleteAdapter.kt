package app.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R

/**
 * The suggestions under a search field (view_autocomplete_item rows): the items that hold the
 * typed text; a tap hands the item to onItemSelected.
 */
class AutocompleteAdapter : RecyclerView.Adapter<AutocompleteAdapter.Holder>(), Filterable {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Every suggestion; the list shows those the last filter kept. */
    var items: List<String> = listOf()
        set(value) {
            field = value
            shown = value
        }

    private var shown: List<String> = listOf()

    var onItemSelected: (String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.view_autocomplete_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = shown[position]
        holder.text.text = item
        holder.text.setOnClickListener { onItemSelected(item) }
    }

    override fun getItemCount(): Int = shown.size

    /** The one filter of the adapter (ui.zenvilio.handlers.FocusChangeListener reruns it). */
    @JvmField
    val filter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            values = items.filter { it.contains(constraint ?: "", ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shown = results?.values as List<String>? ?: items
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = filter
}
