/*
 * Shows a titled list of string values in a dialog and keeps the chosen value in a LiveData the
 * opener can observe. Factory.newInstance fills the fields and the title argument before the
 * dialog is shown. onViewCreated then hands the list, the item type and the same selectedValue
 * instance to ItemAdapter. ItemAdapter picks the row view from the sealed ListItemType, and for
 * text rows it reads selectedValue at bind time to choose bold or regular style. The clear button
 * resets the selection to an empty string and closes the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.FilterListBinding
import app.extensions.setTextAppearanceCompat
import app.listeners.ValueClickListener
import app.views.ValueItemView
import com.flex.fismobile.R

class FilterListDialog : BaseDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView. It is cleared there so the dialog holds
     * no views after they are destroyed.
     */
    private var binding: FilterListBinding? = null
    /**
     * There is no fallback here. It must be set, as Factory does, before onViewCreated reads it,
     * or that read throws UninitializedPropertyAccessException.
     */
    lateinit var itemViewType: ListItemType
    val dialogValues = arrayListOf<String>()
    /**
     * Starts as an empty string, which text rows treat as no selection.
     */
    val selectedValue = MutableLiveData<String>("")

    companion object {
        const val DEFAULT_INT = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = FilterListBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.title?.text = arguments?.getString("title")
        binding?.itemsList?.layoutManager = LinearLayoutManager(context)
        val itemAdapter = ItemAdapter(this, itemViewType, dialogValues, selectedValue)
        binding?.itemsList?.adapter = itemAdapter
        binding?.closeButton?.setOnClickListener { dismiss() }
        binding?.clearButton?.setOnClickListener {
            selectedValue.value = ""
            dismiss()
        }
        // The divider is built with the fragment's nullable context before the local context
        // shadows it. The default divider drawable stays when the dialog drawable cannot be
        // loaded.
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val context = requireContext()
        ContextCompat.getDrawable(context, R.drawable.general_dialog_divider)?.let { decoration.setDrawable(it) }
        binding?.itemsList?.addItemDecoration(decoration)
    }

    object Factory {
        fun newInstance(title: String, itemType: ListItemType, dialogNames: List<String>, selectedName: String?): FilterListDialog {
            val w = FilterListDialog()
            w.itemViewType = itemType
            w.dialogValues.clear()
            w.dialogValues.addAll(dialogNames)
            // selectedName may be null, which text rows treat like an empty selection.
            w.selectedValue.value = selectedName
            w.arguments = bundleOf("title" to title)
            return w
        }
    }


    class ItemAdapter(val currentDialog: BaseDialogFragment, val itemType: ListItemType, val dialogValues: List<String>, val selectedValue: MutableLiveData<String>) :
        RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount() = dialogValues.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            when (itemType) {
                is ListItemType.TextItemType -> {
                    val textView = TextView(parent.context).apply {
                        val startPadding = parent.resources.getDimensionPixelSize(R.dimen.triple_margin)
                        val topPadding = parent.resources.getDimensionPixelSize(R.dimen.double_margin)
                        val endPadding = parent.resources.getDimensionPixelSize(R.dimen.margin)
                        // setPadding takes left, top, right, bottom. Each row therefore gets
                        // triple_margin on the left, double_margin on the right and margin above
                        // and below.
                        setPadding(startPadding, endPadding, topPadding, endPadding)

                        setTextAppearanceCompat(parent.context, R.style.TextDefault_Bold)
                    }
                    ItemViewHolder(textView)
                }
                is ListItemType.RepeatDrawable, is ListItemType.RepeatText -> {
                    val valueItemView = ValueItemView(parent.context).apply {
                        val startPadding = parent.resources.getDimensionPixelSize(R.dimen.triple_margin)
                        val topPadding = parent.resources.getDimensionPixelSize(R.dimen.double_margin)
                        val endPadding = parent.resources.getDimensionPixelSize(R.dimen.margin)
                        // Same padding as the text rows.
                        setPadding(startPadding, endPadding, topPadding, endPadding)
                    }
                    ItemViewHolder(valueItemView)
                }
            }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val name = dialogValues[position]
            // Clicks go to ValueClickListener with this adapter and the row's own value. The
            // listener is set on every bind, so a recycled holder gets the listener for its new
            // row.
            holder.itemView.setOnClickListener(ValueClickListener(this, 10, name))
            val view = holder.itemView
            when (itemType) {
                is ListItemType.TextItemType -> {
                    val textView = view as TextView
                    // The text is filled in on every bind, whether or not a value has been selected
                    // Example: template "%s items" with name "4" gives "4 items".
                    val text = String.format(itemType.stringTemplate, name)
                    textView.text = text

                    val selectedName = selectedValue.value

                    // A null or blank selection marks every row as selected. For example, with
                    // values 1, 2 and 3 and selection "2", only row 2 is bold, but after the clear
                    // button sets "" all three are bold. selectedValue is read only here, so a
                    // change shows only once rows rebind.
                    val emptySelectedName = selectedName.isNullOrBlank()
                    val isSelected = if (emptySelectedName) {
                        true
                    } else {
                        name == selectedValue.value
                    }

                    val styleRes = if (isSelected) {
                        R.style.TextDefault_Bold
                    } else {
                        R.style.TextDefault
                    }

                    view.setTextAppearanceCompat(view.context, styleRes)
                }
                is ListItemType.RepeatDrawable -> {
                    val valueItemView = view as ValueItemView
                    val drawable = ContextCompat.getDrawable(valueItemView.context, itemType.drawableLabel)
                    // name must parse as an Int, so repeat types need numeric values such as "3".
                    // When the drawable cannot be loaded, the row keeps whatever it showed from
                    // creation or its last bind.
                    drawable?.let { valueItemView.setRepeatDrawable(it, name.toInt()) }
                }
                is ListItemType.RepeatText -> {
                    val valueItemView = view as ValueItemView
                    // The label goes through String.format with no arguments. The row's value,
                    // parsed as an Int, is passed as the first argument to setRepeatText.
                    val text = String.format(itemType.textLabel)
                    valueItemView.setRepeatText(name.toInt(), text)
                }
            }
        }
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Each subtype selects one view kind in ItemAdapter. Both when expressions cover all three
     * subtypes, so adding a subtype means extending both.
     */
    sealed class ListItemType {
        data class TextItemType(val stringTemplate: String) : ListItemType()
        data class RepeatDrawable(val drawableLabel: Int = R.drawable.view_hey_label) : ListItemType()
        data class RepeatText(val textLabel: String): ListItemType()
    }
}
