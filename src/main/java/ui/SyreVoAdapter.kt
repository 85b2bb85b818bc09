package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R
import com.zenrador.fismobile.api.model.TaxFormInfoData

/**
 * The tax forms of one account, one row each. Tapping a row asks the callback to download that
 * form, by its position in items.
 */
class SyreVoAdapter : RecyclerView.Adapter<SyreVoAdapter.ViewHolder>() {

    interface Callback {
        fun downloadTaxForm(position: Int)
    }

    var callback: Callback? = null

    /** Replaced as a whole by the screen, which then refreshes the list. */
    var items: List<TaxFormInfoData.TaxFormInfo> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tax_form_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_tax_form_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val taxForm = items[position]
        holder.title.text = holder.itemView.context.getString(R.string.tax_form_item_title, taxForm.accountHolderFormKey)
        holder.itemView.setOnClickListener {
            // The position at click time, since rows may have moved since they were bound.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) callback?.downloadTaxForm(current)
        }
    }
}
