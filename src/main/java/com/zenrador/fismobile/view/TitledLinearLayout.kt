package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A vertical LinearLayout headed by a title and an optional subtitle: setTitle/setSubtitle set
 * their text, and each line stays hidden until it has text. setHelp adds a help text under them,
 * folded behind a "?" link until the link is tapped (setOnHelpExpanded hears of it). The layout's
 * own children follow them.
 */
class TitledLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply { visibility = View.GONE }
    private val subtitleView = TextView(context).apply { visibility = View.GONE }
    private val helpLink = TextView(context).apply { text = "?"; visibility = View.GONE }
    private val helpView = TextView(context).apply { visibility = View.GONE }
    private var onHelpExpanded: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(titleView, 0)
        addView(subtitleView, 1)
        addView(helpLink, 2)
        addView(helpView, 3)
        helpLink.setOnClickListener {
            val expanding = helpView.visibility != View.VISIBLE
            helpView.visibility = if (expanding) View.VISIBLE else View.GONE
            if (expanding) onHelpExpanded?.invoke()
        }
    }

    /** The help text; the link shows only when there is one, and the text stays folded. */
    fun setHelp(help: CharSequence?) {
        helpView.text = help
        helpView.visibility = View.GONE
        helpLink.visibility = if (help.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Called each time the help text is unfolded. */
    fun setOnHelpExpanded(listener: () -> Unit) {
        onHelpExpanded = listener
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The subtitle's text, for Kotlin callers that assign it (subtitle = ...): setSubtitle. */
    var subtitle: CharSequence?
        get() = subtitleView.text
        @JvmName("assignSubtitle") set(value) = setSubtitle(value)

    fun setSubtitle(subtitle: CharSequence?) {
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
