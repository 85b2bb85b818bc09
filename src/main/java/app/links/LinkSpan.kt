package app.links

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The span setLinkifiedText puts over a link: drawn in the link's colour, underlined when the
 * link asks for it, and a tap goes to the link's listener with the link's text.
 */
class LinkSpan(val context: Context, val link: LinkInfo) : ClickableSpan() {

    override fun onClick(widget: View) {
        link.listener?.onClick(link.text)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = link.color
        ds.isUnderlineText = link.underline
    }
}
