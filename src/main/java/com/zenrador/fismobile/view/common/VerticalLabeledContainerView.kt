package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A field with its label above the views the layout nests in it (sign-in user id and password,
 * change-password fields, message settings rows): setLabel sets the label.
 */
class VerticalLabeledContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView = TextView(context)

    init {
        orientation = VERTICAL
        addView(labelView)
    }

    fun setLabel(label: CharSequence?) {
        labelView.text = label
    }
}
