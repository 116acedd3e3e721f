package app.common

/**
 * Number tests for stat values read from text.
 */
object EventTracker {

    /** An integer or a decimal, e.g. "12" or "3.5". */
    fun isNumber(text: String): Boolean = text.matches(Regex("-?\\d+(\\.\\d+)?"))

    /** An integer only, e.g. "12" but not "3.5". */
    fun isNumeric(text: String): Boolean = text.matches(Regex("-?\\d+"))
}
