/*
 * Builds one shared pinyin4j output format and applies it to each character in toPinyin.
 */
package pinyin

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * Chinese text to pinyin over pinyin4j: each Chinese character becomes its first reading in
 * upper case without tone (绿 -> LV), any other character stays as it is, and the parts are
 * joined with the separator.
 */
object PinyinConverter {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /**
     * A character with no reading falls back to itself (null or empty array). For example, "C罗"
     * with separator "-" gives "C-LUO".
     */
    fun toPinyin(str: String, separator: String): String =
        str.map { PinyinHelper.toHanyuPinyinStringArray(it, format)?.firstOrNull() ?: it.toString() }
            .joinToString(separator)
}
