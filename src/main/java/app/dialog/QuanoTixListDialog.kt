/*
 * Lets the user pick one pair from a list and writes it into a LiveData supplied by the opener
 * when done is pressed. onViewCreated finds the row matching the current selection by its first
 * element and seeds QuanoTixAdapter with that index. Row taps only move the adapter's
 * selectedIndex and recolour rows. No code here writes selectedValue except the done button, so
 * closing the dialog any other way leaves it unchanged.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogListItemBinding2
import app.databinding.FragmentQuanoTixListItemsDialogBinding
import com.flex.fismobile.R

class QuanoTixListDialog : BaseDialogFragment() {

    private var binding: FragmentQuanoTixListItemsDialogBinding? = null
    /**
     * Both lateinit fields must be set before the view is created. Neither is checked, so a
     * missing one throws when onViewCreated reads it.
     */
    lateinit var values: List<Pair<String, String>>
    lateinit var selectedValue: MutableLiveData<Pair<String, String>?>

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
        arguments?.let { bundle ->
            binding?.title?.text = bundle.getString("title")
            binding?.itemsList?.layoutManager = LinearLayoutManager(context)

            // Only the first match counts: with keys a, b, b and a selected key b, initialIndex is
            // 1. A null selection never matches, because first is a non-null String. The adapter
            // then starts at -1 and no row is black.
            var initialIndex: Int? = null
            values.forEachIndexed { index, pair ->
                if (initialIndex == null && pair.first == selectedValue.value?.first) {
                    initialIndex = index
                }
            }

            val adapter = QuanoTixAdapter(initialIndex ?: -1, values)
            binding?.itemsList?.adapter = adapter
            // The chosen pair, or null when no row is chosen, is posted to selectedValue.
            binding?.doneButton?.setOnClickListener {
                selectedValue.value = values.getOrNull(adapter.selectedIndex)
                dismiss()
            }
        }
    }

    /**
     * selectedIndex is changed by the row clicks. The done button's listener reads it from the same
     * adapter instance.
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
            // The selected row is black and every other row is dark gray. The colour is set on
            // every bind because holders are reused.
            val color3 = if (selectedIndex == position) color2 else color
            textView.setTextColor(color3)
            // The same as ActionClickListener kind 0: the old index is read before it is
            // overwritten, so the previously selected row can be rebound in its unselected colour.
            textView.setOnClickListener {
                val lastIndex = selectedIndex
                selectedIndex = position
                // Only the old row is notified, and the tapped row is recoloured in place.
                // position is the value captured at this bind.
                textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                notifyItemChanged(lastIndex)
            }
        }
    }

    class QuanoTixViewHolder(val binding: DialogListItemBinding2) : RecyclerView.ViewHolder(binding.root) {

    }
}
