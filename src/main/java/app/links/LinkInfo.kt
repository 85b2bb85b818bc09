package app.links

import java.util.regex.Pattern

/**
 * One link of a text: the literal text it covers (or a pattern that setLinkifiedText expands into
 * one LinkInfo for each match), optional words put before or after it, how it is drawn and what a
 * tap on it does.
 */
class LinkInfo(var text: String?) {
    var pattern: Pattern? = null
    var prefix: String? = null
    var suffix: String? = null
    var color: Int = 0
    var underline: Boolean = true
    var offset: Float = 0f
    var listener: LinkClickListener? = null

    /**
     * A copy of other with every setting; the caller then sets the matched text.
     */
    constructor(other: LinkInfo) : this(other.text) {
        pattern = other.pattern
        prefix = other.prefix
        suffix = other.suffix
        color = other.color
        underline = other.underline
        offset = other.offset
        listener = other.listener
    }
}
