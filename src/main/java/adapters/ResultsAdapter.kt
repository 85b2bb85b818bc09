package adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ProviderListItem
import providers.ProviderSearchViewModel

/**
 * The rows of the provider search results: each provider's or pharmacy's name, specialty, address
 * and phone. [items] holds the results; [refresh] makes the rows of the ones that pass the filters
 * picked (viewModel.selectedSorts). A tap on a row goes to [clickListener].
 */
class ResultsAdapter(val viewModel: ProviderSearchViewModel) : RecyclerView.Adapter<ResultsAdapter.ViewHolder>() {

    val items: MutableList<ProviderListItem> = mutableListOf()

    private val shown: MutableList<ProviderListItem> = mutableListOf()

    var clickListener: ((ProviderListItem) -> Unit)? = null

    /**
     * Rebuilds the rows from [items]. The results carry no rating or cost, so the quality and cost
     * filters keep every item; the distance filter is applied by a new search.
     */
    fun refresh() {
        shown.clear()
        shown.addAll(items)
    }

    /**
     * The pick of the filter [option] (e.g. 3 of the cost filter's five), or null to drop that
     * filter; the rows are made again.
     */
    fun sortBy(option: SortOption, value: Int?) {
        if (value == null) viewModel.selectedSorts.remove(option) else viewModel.selectedSorts[option] = value.toString()
        refresh()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            repeat(4) { addView(TextView(parent.context)) }
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = shown[position]
        val row = holder.itemView as LinearLayout
        listOf(item.name.get(), item.specialty.get(), item.address.get(), item.phone.get()).forEachIndexed { i, text ->
            (row.getChildAt(i) as TextView).apply {
                this.text = text
                visibility = if (text.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
            }
        }
        row.setOnClickListener { clickListener?.invoke(item) }
    }

    class ViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view)
}
