package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogListItemBinding2
import app.databinding.FragmentListItemsDialogBinding
import com.flex.fismobile.R

/**
 * Single-choice list of (value, label) pairs, opened through Factory.newInstance (AppUtils'
 * showChoiceDialog and showSingleChoiceDialog). The done button posts the chosen pair, or null when
 * no row is chosen, to selectedItem and dismisses; the callers observe selectedItem. It holds no
 * value until then, so an observer is not called when it starts observing.
 */
class ChoiceListFragment : BaseDialogFragment() {

    private var binding: FragmentListItemsDialogBinding? = null
    val values = arrayListOf<Pair<*, String>>()
    /** The pair marked when the list opens; null marks no row. */
    var selectedValue: Pair<*, String>? = null
    val selectedItem = MutableLiveData<Pair<*, String>?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentListItemsDialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system recreates (rotation, process restore) lacks the values and the
        // observer its opener gave it: it closes, and the choice is opened again from its picker.
        if (savedInstanceState != null && values.isEmpty()) {
            dismiss()
            return
        }

        binding?.title?.text = arguments?.getString("title")
        binding?.itemsList?.layoutManager = LinearLayoutManager(context)
        // indexOf gives -1 when selectedValue is null or not among the values: no row is marked.
        val adapter = ChoiceListAdapter(values.indexOf(selectedValue), values)
        binding?.itemsList?.adapter = adapter
        // The same as accounts.details.ClickDispatcher kind 11.
        binding?.doneButton?.setOnClickListener {
            selectedItem.value = adapter.items.getOrNull(adapter.selectedPosition)
            dismiss()
        }
    }

    object Factory {
        @JvmStatic
        fun newInstance(title: String?, values: List<Pair<*, String>>, selectedValue: Pair<*, String>?): ChoiceListFragment {
            val fragment = ChoiceListFragment()
            fragment.values.addAll(values)
            fragment.selectedValue = selectedValue
            // Only the title goes into the arguments bundle, as in FilterListDialog.
            fragment.arguments = bundleOf("title" to title)
            return fragment
        }
    }

    /**
     * selectedPosition follows the row clicks; the done button reads it. The marked row is black,
     * the others dark gray.
     */
    class ChoiceListAdapter(
        @JvmField var selectedPosition: Int,
        @JvmField val items: List<Pair<*, String>>
    ) : RecyclerView.Adapter<ChoiceViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ChoiceViewHolder(
                DialogListItemBinding2.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
            val textView = holder.binding.itemText
            textView.text = items[position].second
            val context = textView.context
            val color = if (selectedPosition == position) R.color.black else R.color.dark_gray
            textView.setTextColor(ContextCompat.getColor(context, color))
            textView.setOnClickListener {
                val lastPosition = selectedPosition
                selectedPosition = holder.bindingAdapterPosition
                if (lastPosition >= 0) {
                    notifyItemChanged(lastPosition)
                }
                notifyItemChanged(selectedPosition)
            }
        }
    }

    class ChoiceViewHolder(val binding: DialogListItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
