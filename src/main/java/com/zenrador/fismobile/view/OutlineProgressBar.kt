package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The balance bar of the account rows and the account details: a horizontal progress bar from 0
 * to 100 (setProgressFromRatio gives it a percentage); the callers set its progressDrawable
 * (progress_bar, progress_bar_dormant).
 */
class OutlineProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = false
        max = 100
    }
}
