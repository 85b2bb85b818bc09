/*
 * The phone number input of the add mobile phone screens. It holds view_phone_number_edit_text
 * (one EditText); value reads the number typed and setPhoneNumber writes it.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import app.databinding.ViewPhoneNumberEditTextBinding
import com.flex.fismobile.R

class PhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewPhoneNumberEditTextBinding

    private val editText: EditText

    init {
        LayoutInflater.from(context).inflate(R.layout.view_phone_number_edit_text, this, true)
        editText = getChildAt(0) as EditText
        binding = ViewPhoneNumberEditTextBinding(null, arrayOf(editText))
    }

    val value: String
        get() = editText.text.toString()

    fun setPhoneNumber(phoneNumber: String?) {
        editText.setText(phoneNumber)
    }
}
