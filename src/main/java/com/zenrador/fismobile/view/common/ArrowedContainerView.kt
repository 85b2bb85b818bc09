package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.flex.fismobile.R

/**
 * A clickable row that ends the views the layout nests in it with a right arrow
 * (ic_arrow_right); setHSACustodianArrowVisible shows or hides the arrow.
 */
class ArrowedContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val arrowView = ImageView(context).apply { setImageResource(R.drawable.ic_arrow_right) }

    init {
        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The nested views take the width left over by the arrow.
        for (i in 0 until childCount) {
            getChildAt(i).layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        }
        addView(arrowView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHSACustodianArrowVisible(visible: Boolean) {
        arrowView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
