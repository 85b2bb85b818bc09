package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckedTextView
import android.widget.LinearLayout

/**
 * A row of choices, one cell an element. Tapping a cell checks it (and only it) and hands its
 * Item to onItemSelectedListener; setChecked checks an element without calling the listener.
 */
class GridSelectableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** A choice: its label, the value the listener reads back, and how the checked cell shows. */
    data class Item(
        val label: String,
        val value: Any? = null,
        val checkedTextStyle: SelectionStyle = SelectionStyle.DEFAULT
    ) {
        /** The value under the name the callers that keep an enum in it read it by. */
        val type: Any?
            get() = value
    }

    enum class SelectionStyle {
        DEFAULT,
        CHECKED_TEXT_SINGLE_SELECTION_VIEW
    }

    var onItemSelectedListener: ((Item) -> Unit)? = null
        @JvmName("onItemSelectedListenerValue") get
        @JvmName("updateOnItemSelectedListener") set

    var elements: List<Item> = emptyList()
        @JvmName("elementsValue") get
        @JvmName("updateElements") set(value) {
            field = value
            showElements()
        }

    init {
        orientation = HORIZONTAL
    }

    fun setElements(elements: List<Item>) {
        this.elements = elements
    }

    fun setOnItemSelectedListener(listener: (Item) -> Unit) {
        onItemSelectedListener = listener
    }

    fun setChecked(item: Item) {
        for (i in 0 until childCount) {
            (getChildAt(i) as CheckedTextView).isChecked = elements.getOrNull(i) == item
        }
    }

    private fun showElements() {
        removeAllViews()
        elements.forEach { item ->
            val cell = CheckedTextView(context).apply {
                text = item.label
                if (item.checkedTextStyle == SelectionStyle.CHECKED_TEXT_SINGLE_SELECTION_VIEW) {
                    setCheckMarkDrawable(android.R.drawable.btn_radio)
                }
                setOnClickListener {
                    setChecked(item)
                    onItemSelectedListener?.invoke(item)
                }
            }
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
