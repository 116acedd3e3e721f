/*
 * Checks whole strings against regular expressions; isDigits runs its pattern of digits, plus
 * signs and apostrophes through matchesRegex.
 */
package app.common

import java.util.regex.Pattern

/**
正则表达式
自定义特殊字符"[0-9+']+"
 */
class RegexUtils {
    companion object Checker {
        // 自定义特殊字符"[0-9+']+"
        const val DIGITS_REGEX = "[0-9+']+"

        fun isDigits(str: String?):Boolean {
            return matchesRegex(str, DIGITS_REGEX)
        }

        fun matchesRegex(str: String?, regex: String) :Boolean{
            // A null input never matches.
            if (str == null) return false
            return Pattern.compile(regex).matcher(str).matches()
        }
    }
}
