/*
 * The search field of the drug type search screens. It holds view_search_edit_text, reached
 * through binding: a text field and a search button. The keyboard's search action clicks the
 * button (as EditorActionListener does), and the button hands the text to the search listener,
 * then clears the focus and hides the keyboard (as ClickDispatcher kind 24 does).
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import app.databinding.ViewSearchEditTextBinding
import com.flex.fismobile.R

class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val binding: ViewSearchEditTextBinding =
        ViewSearchEditTextBinding(
            LayoutInflater.from(context).inflate(R.layout.view_search_edit_text, this, false).also { addView(it) },
            null
        )

    init {
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_SEARCH && binding.searchButton.performClick()
        }
    }

    /** The text typed. */
    fun getText(): String = binding.editText.text.toString()

    /** Shows text in the field, unless it shows it already (so the cursor stays while typing). */
    fun setText(text: CharSequence?) {
        if (getText() != text?.toString().orEmpty()) {
            binding.editText.setText(text)
        }
    }

    /** Called with the text when the user searches (the button or the keyboard's search action). */
    fun setOnSearchListener(listener: (String) -> Unit) {
        binding.searchButton.setOnClickListener {
            binding.editText.apply {
                listener(text.toString())
                clearFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
