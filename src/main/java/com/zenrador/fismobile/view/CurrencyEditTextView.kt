/*
 * A currency amount input. value reads the amount typed (0.0 when nothing parses) and writes it
 * back with two decimals. savedHint keeps the hint while the field has focus (the focus listener
 * clears and restores it).
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.util.Locale

class CurrencyEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    @JvmField
    var savedHint: String? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    var value: Double
        get() {
            val digits = text?.toString().orEmpty().filter { it.isDigit() || it == '.' }
            return digits.toDoubleOrNull() ?: 0.0
        }
        set(value) {
            setText(String.format(Locale.US, "%.2f", value))
        }

    /** Puts the cursor after the amount when the field gains focus. */
    fun onFocusGained() {
        setSelection(text?.length ?: 0)
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
