package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.a0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.databinding.DialogListItemBinding2
import app.databinding.FragmentQuanoTixListItemsDialogBinding
import com.flex.fismobile.R

/**
 * values and selectedValue are lateinit and must be assigned before the view is created.
 */
class QuanoTixListDialog : BaseDialogFragment() {

    private var binding: FragmentQuanoTixListItemsDialogBinding? = null
    lateinit var values: List<Pair<String, String>>
    lateinit var selectedValue: a0_2<Pair<String, String>>

    companion object {
        const val DEFAULT_INT = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentQuanoTixListItemsDialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the list gets no adapter and the done button gets no listener.
        arguments?.let { bundle ->
            binding?.title?.text = bundle.getString("title")
            binding?.itemsList?.layoutManager = LinearLayoutManager(context)

            // Only the first element of each pair is compared, and the first match wins. Example:
            // values (a,A),(b,B) with selected first "b" gives index 1. No match leaves null,
            // which becomes -1 so that no row is highlighted.
            var initialIndex: Int? = null
            values.forEachIndexed { index, pair ->
                if (initialIndex == null && pair.first == selectedValue.d()?.first) {
                    initialIndex = index
                }
            }

            val adapter = QuanoTixAdapter(initialIndex ?: -1, values)
            binding?.itemsList?.adapter = adapter
            binding?.doneButton?.setOnClickListener(ClickDispatcher(this, 8, adapter))
        }
    }

    /**
     * selectedIndex is changed by ActionClickListener on row clicks. The same adapter instance is
     * handed to the done button's listener.
     */
    class QuanoTixAdapter(
        var selectedIndex: Int,
        val values: List<Pair<String, String>>
    ) : RecyclerView.Adapter<QuanoTixViewHolder>() {
        override fun getItemCount(): Int = values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuanoTixViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return QuanoTixViewHolder(
                DialogListItemBinding2.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: QuanoTixViewHolder, position: Int) {
            val binding = holder.binding
            val textView = binding.itemText
            textView.text = values[position].second
            val context = binding.root.context
            val color = ContextCompat.getColor(context, R.color.dark_gray)
            val color2 = ContextCompat.getColor(context, R.color.black)
            // Only the row at selectedIndex is black. All other rows are dark gray.
            val color3 = if (selectedIndex == position) color2 else color
            textView.setTextColor(color3)
            textView.setOnClickListener(ActionClickListener(this, position, textView, context))
        }
    }

    class QuanoTixViewHolder(val binding: DialogListItemBinding2) : RecyclerView.ViewHolder(binding.root) {

    }
}
