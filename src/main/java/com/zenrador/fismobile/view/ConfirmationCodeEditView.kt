/*
 * The confirmation code input of the two-factor screen: one digit field (inputView, also read as
 * codeInput) that focusToFirstField focuses.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import java.util.regex.Pattern

class ConfirmationCodeEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    val inputView: EditText = AppCompatEditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    val codeInput: EditText
        get() = inputView

    init {
        orientation = HORIZONTAL
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun focusToFirstField() {
        inputView.requestFocus()
    }

    companion object {
        /** The characters a code is made of. */
        @JvmField
        val CODE_PATTERN: Pattern = Pattern.compile("\\d*")
    }
}
