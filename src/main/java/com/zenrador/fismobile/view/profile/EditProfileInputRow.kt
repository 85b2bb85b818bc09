/*
 * A row of the edit profile and edit dependent forms that holds one input, with an error text
 * below it that setError shows (null hides it), and a label above it that setLabel sets. required
 * is the row's required flag.
 */
package com.zenrador.fismobile.view.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class EditProfileInputRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    var required: Boolean = false

    private val errorText: TextView = TextView(context).apply { visibility = GONE }

    private val labelText: TextView = TextView(context).apply { visibility = GONE }

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(labelText, 0)
        addView(errorText)
    }

    fun setLabel(label: String?) {
        labelText.text = label
        labelText.visibility = if (label == null) GONE else VISIBLE
    }

    fun setError(error: String?) {
        errorText.text = error
        errorText.visibility = if (error == null) GONE else VISIBLE
    }

    fun setError(error: Int?) {
        setError(error?.let { context.getString(it) })
    }
}
