/*
 * A section of the account details screen: a title, an optional subtitle, the section's rows
 * (contentContainer; views added to the section go there) and a divider below that setDivider
 * shows or hides.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Routes added child views into an inner content container once the layout's own fixed children
 * are in place. The init block adds the title, subtitle, content container and a one-pixel divider
 * through super.addView and then sets built. From then on, the overridden addView sends each
 * child, whether added in code or inflated from XML, to contentContainer, so the divider stays
 * last. removeAllViews clears only that container.
 */
class TitledSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val subTitleView = TextView(context).apply { visibility = GONE }
    private val dividerView = View(context)

    val contentContainer: LinearLayout = LinearLayout(context).apply { orientation = VERTICAL }

    private var built = false

    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    var subTitle: String? = null
        set(value) {
            field = value
            subTitleView.text = value
            // A null or empty subtitle hides the line, so no blank gap shows under the title.
            subTitleView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    init {
        orientation = VERTICAL
        super.addView(titleView, -1, generateDefaultLayoutParams())
        super.addView(subTitleView, -1, generateDefaultLayoutParams())
        super.addView(contentContainer, -1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        super.addView(dividerView, -1, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        // Set only after the four fixed children are added, so any addView before this point lands
        // in the layout itself.
        built = true
    }

    fun setDivider(visible: Boolean) {
        dividerView.visibility = if (visible) VISIBLE else GONE
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (built) {
            contentContainer.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    override fun removeAllViews() {
        // Does not call super, so only the section's rows go and the title, subtitle, container
        // and divider stay.
        contentContainer.removeAllViews()
    }
}
