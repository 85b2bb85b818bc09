/*
 * A titled horizontal strip of pill buttons with a clear button. The view owns the item list and
 * the selection set, and its inner adapter reads both directly. setItems and setSelection replace
 * their contents and redraw every row. Taps only go out through onItemClicked and onClearClicked;
 * the selection changes only when a caller passes a new one to setSelection.
 */
package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R
import app.databinding.HorizontalPillMenuBinding
import app.databinding.HorizontalPillMenuItemBinding

class PillMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * setItems refills this list and the adapter reads it by position, so it should change only
     * together with a notify call.
     */
    private val items = ArrayList<PillMenuItem>()

    /**
     * A HashSet, so the membership test in onBindViewHolder uses PillMenuItem's equals and
     * hashCode. An item from a new list matches when its title and tag agree.
     */
    private val selection = HashSet<PillMenuItem>()

    /**
     * The clear button and the adapter are wired once here. onClearClicked is read when the button
     * is tapped, so it can be assigned after construction.
     */
    val binding = HorizontalPillMenuBinding.inflate(LayoutInflater.from(context), this, true).apply {

        executePendingBindings()

        clearButton.setOnClickListener {
            onClearClicked?.invoke()
        }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.apply {
            setLayoutManager(layoutManager)
            setAdapter(PillMenuAdapter())
        }
    }

    var onClearClicked: (() -> Unit)? = null
    var onItemClicked: ((PillMenuItem) -> Unit)? = null

    fun setItems(newItems: List<PillMenuItem>) {
        this.items.clear()
        this.items.addAll(newItems)

        (binding.recyclerView.adapter as PillMenuAdapter).notifyDataSetChanged()
    }

    /**
     * Returns the same ArrayList that setItems clears and refills.
     */
    fun getItems(): List<PillMenuItem> = items

    fun setSelection(newSelection: List<PillMenuItem>) {
        this.selection.clear()
        this.selection.addAll(newSelection)

        (binding.recyclerView.adapter as PillMenuAdapter).notifyDataSetChanged()
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    inner class PillMenuAdapter : RecyclerView.Adapter<PillMenuViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PillMenuViewHolder {
            val binding = HorizontalPillMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PillMenuViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PillMenuViewHolder, position: Int) {
            val binding = holder.binding
            val item = items[position]
            val context = binding.root.context

            // A selected pill (one in the selection) is filled, with white text.
            val selected = item in selection
            binding.itemView.apply {
                setBackgroundResource(if (selected) R.drawable.button_radio_outline_selected_bg else R.drawable.button_radio_outline_unselected_bg)
                setTextColor(ContextCompat.getColor(context, if (selected) R.color.white else R.color.text_gray_2))

                text = item.title
            }

            // The item is captured at bind time, so a recycled holder reports the item it was last
            // bound to.
            binding.root.setOnClickListener {
                onItemClicked?.invoke(item)
            }
        }

        override fun getItemCount() = items.size

    }

    class PillMenuViewHolder(val binding: HorizontalPillMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Equality and hash use both title and tag, so two items with the same title but different
     * tags count as separate items in the selection set.
     */
    class PillMenuItem(val title: String, val tag: Any? = null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PillMenuItem) return false

            if (title != other.title) return false
            if (tag != other.tag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "HorizontalPillMenuItem(titleRes=$title, tag=$tag)"
        }


    }

}
