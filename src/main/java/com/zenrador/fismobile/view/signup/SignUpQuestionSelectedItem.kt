/*
 * A labelled item view that inflates view_question_selected_item into itself and shows label text
 * taken from an XML attribute or from setLabel. Its selected flag only drives the text colour:
 * black when selected and primary otherwise.
 */
package com.zenrador.fismobile.view.signup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.flex.fismobile.R

class SignUpQuestionSelectedItem(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    private var label: String
    private var selected: Boolean = false
    private val textView: TextView

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SignUpQuestionSelectedItem)
        label = typedArray.getString(R.styleable.SignUpQuestionSelectedItem_label) ?: ""
        typedArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_question_selected_item, this)

        textView = findViewById(R.id.question_selected_item_text)
        textView.text = label
        // selected is still false at this point, so every instance starts with the primary colour
        // until setItemSelected is called.
        textView.setTextColor(ContextCompat.getColor(getContext(), if(selected) R.color.black else R.color.primary))
    }

    fun setLabel(value: String) {
        label = value
        textView.text = value
    }

    fun setItemSelected(value: Boolean) {
        selected = value
        // Only the colour changes here, and the label text stays as it is.
        textView.setTextColor(ContextCompat.getColor(getContext(), if(selected) R.color.black else R.color.primary))
    }
}
