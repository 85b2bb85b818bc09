/*
 * The search field of the drug type search screens. It holds view_search_edit_text, reached
 * through binding.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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

    companion object {
        const val CLASS_INIT = 0
    }
}
