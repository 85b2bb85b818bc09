/*
 * The text input of the profile and dependent forms. Callers use it as a plain EditText
 * (text, transformation method, text watchers).
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class AutoSizeFontEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
