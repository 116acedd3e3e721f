package app.common

import pinyin.PinyinConverter

class PinyinHelper {
    companion object Helper {


        /**
         * Splits the converted text on "|" and keeps the first character of each segment; an empty
         * segment adds nothing.
         */
        fun getPinyinInitials(chineseStr: String): String {
            val buffer = StringBuffer()
            //使用|分隔各字的拼音
            val strArray = PinyinConverter.toPinyin(chineseStr, "|").split("|")
            strArray.forEach { str->
                //取首字母
                buffer.append(str.take(1))
            }
            return buffer.toString()
        }


        /**
         * Only the first character of the whole converted string, not one per character.
         */
        fun getFirstLetter(str: String): String {
            val letter = PinyinConverter.toPinyin(str, "")
            return letter.take(1)
        }
    }


}
