package app.text

/**
 * Text from the server made safe to show: script and style elements are dropped with their
 * content, control characters other than line breaks and tabs are removed, and the ends are
 * trimmed.
 */
fun String.sanitize(): String =
    replace(Regex("<(script|style)[^>]*>.*?</\\1\\s*>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)), "")
        .filter { it == '\n' || it == '\t' || !Character.isISOControl(it) }
        .trim()
