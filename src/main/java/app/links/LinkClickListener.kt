package app.links

/**
 * What a tap on a link does: onClick hands the link's text to the function given.
 */
class LinkClickListener(private val onLinkClick: (text: String?) -> Unit?) {
    fun onClick(text: String?) {
        onLinkClick(text)
    }
}
