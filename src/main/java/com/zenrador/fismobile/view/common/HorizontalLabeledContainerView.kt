package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row that puts a label before the views the layout nests in it, with an error line under the
 * row: setLabel sets the label, setError the error text, and setErrorVisible shows or hides it.
 */
class HorizontalLabeledContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView = TextView(context)
    private val errorView = TextView(context).apply { visibility = View.GONE }

    /**
     * Whether the row offers a choice (a row of a value that cannot change, e.g. an estate's
     * relationship, turns it off with isEnabled). This processed layout draws no arrow of its own.
     */
    var arrowVisible: Boolean = true

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The nested views go in one horizontal row after the label; the error line goes under it.
        val row = LinearLayout(context).apply { orientation = HORIZONTAL }
        val children = (0 until childCount).map { getChildAt(it) }
        removeAllViews()
        row.addView(labelView)
        children.forEach { row.addView(it) }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorView)
    }

    fun setLabel(label: CharSequence?) {
        labelView.text = label
    }

    fun setError(error: CharSequence?) {
        errorView.text = error
    }

    /** The error as a string resource; null or 0 clears it. */
    fun setError(error: Int?) {
        setError(if (error == null || error == 0) null else context.getString(error))
    }

    /** Whether the row must be filled in (the add-dependent form's DOB/SSN rows, by feature flag). */
    @set:JvmName("assignRequired")
    var required: Boolean = false

    fun setRequired(required: Boolean) {
        this.required = required
    }

    fun setErrorVisible(visible: Boolean) {
        errorView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
