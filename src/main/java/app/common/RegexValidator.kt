/*
 * Validates phone numbers, 18-character ID numbers and Chinese text by whole-string matching; a
 * null input returns false.
 */
package app.common

/**
验证工具类
手机号码、身份证、汉字

 */
object RegexValidator {
    /**
     * 判断手机号码是否合法

     */
    fun isPhoneNumber(input: String?): Boolean {
        // Example: 13000000000 matches, but 12000000000 fails on its second digit.
        val regex = "^1[3-9]\\d{9}$".toRegex()
        return regex.matches(input ?: return false)
    }

    /**
     * 判断身份证18位信息

     */
    fun isIdCard(input: String?): Boolean {
        // Seventeen digits, then a digit or uppercase X; a lowercase x fails.
        val regex = "^\\d{17}([0-9]|X)\$".toRegex()
        return regex.matches(input ?: return false)
    }

    /**
     * 判断汉字
     */
    fun isChinese(input: String?): Boolean {
        val regex = "[\\u4E00-\\u9FA5]+"
        return regex.toRegex().matches(input ?: return false)
    }
}
