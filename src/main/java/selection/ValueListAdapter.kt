package selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DrugSearchItemBinding
import com.zenrador.fismobile.repository.model.drugs.Drug

/**
 * A list of labelled drugs: each row shows the label (the first of its pair), and a tap hands the
 * drug (the second) to onValueClick, as ClickDispatcher kind 10 does. The owner fills items and
 * notifies the change.
 */
class ValueListAdapter(
    val onValueClick: (Drug) -> Unit
) : RecyclerView.Adapter<ValueListAdapter.ValueViewHolder>() {

    val items: MutableList<Pair<String, Drug>> = mutableListOf()

    class ValueViewHolder(val binding: DrugSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder =
        ValueViewHolder(DrugSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
        val value = items[position]
        holder.binding.titleText.text = value.first
        holder.binding.root.setOnClickListener { onValueClick(value.second) }
    }
}
