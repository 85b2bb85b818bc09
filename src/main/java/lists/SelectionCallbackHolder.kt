package lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DrugSearchItemBinding
import com.zenrador.fismobile.repository.model.drugs.Drug

/**
 * The drug groups found by the drug type search: one row per product name, and a tap hands the
 * whole group (name and drugs) to onSelected. The owner fills items and notifies the change.
 */
class SelectionCallbackHolder(
    private val onSelected: (Pair<String, List<Drug>>) -> Unit
) : RecyclerView.Adapter<SelectionCallbackHolder.GroupViewHolder>() {

    val items: MutableList<Pair<String, List<Drug>>> = mutableListOf()

    class GroupViewHolder(val binding: DrugSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder(DrugSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = items[position]
        holder.binding.titleText.text = group.first
        holder.binding.root.setOnClickListener { onSelected(group) }
    }
}
