package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.ClaimsViewModel
import providers.ProviderSearchViewModel

/**
 * The head of the provider search results: the results' title (doctors and locations, procedures,
 * pharmacies), shown above the rows of the ResultsAdapter while there are results.
 */
class ProviderResultsAdapter(
    val resultsViewModel: ProviderSearchViewModel,
    val claimsViewModel: ClaimsViewModel,
    val context: Context?
) : RecyclerView.Adapter<ProviderResultsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = if (resultsViewModel.resultsTitle.get().isNullOrBlank()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TextView).text = resultsViewModel.resultsTitle.get()
    }

    class ViewHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
