package app.text

/** Joins texts into one, a null part counting as empty (e.g. a first name, " " and a last name). */
object TextJoiner {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}
