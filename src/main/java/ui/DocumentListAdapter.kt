package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R

/**
 * A list of an account's documents (statements, tax forms), one titled row each. The screen
 * replaces items as a whole and then refreshes the list; a tapped row's position goes to
 * onItemSelected.
 */
abstract class DocumentListAdapter<T> : RecyclerView.Adapter<DocumentListAdapter.ViewHolder>() {

    /** Replaced as a whole by the screen, which then refreshes the list. */
    var items: List<T> = emptyList()

    /** The row's text for [item]. */
    abstract fun title(context: Context, item: T): String

    /** A row was tapped: its position in items. */
    abstract fun onItemSelected(position: Int)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.document_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_document_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = title(holder.itemView.context, items[position])
        holder.itemView.setOnClickListener {
            // The position at click time, since rows may have moved since they were bound.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onItemSelected(current)
        }
    }
}
