package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton

/**
 * The skip button of the onboarding steps: a plain button whose visible flag (visible or
 * setVisible) shows it or takes it out of the layout (GONE).
 */
class OnboardingSkipButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    var visible: Boolean
        @JvmName("isVisibleFlag") get() = visibility == View.VISIBLE
        @JvmName("setVisibleFlag") set(value) = setVisible(value)

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
