/*
 * The language indicator of the language selector row. setImage takes the language code; the
 * view keeps it and names it for accessibility.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class UserLanguageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var languageCode: String? = null
        private set

    fun setImage(languageCode: String) {
        this.languageCode = languageCode
        contentDescription = languageCode
    }
}
