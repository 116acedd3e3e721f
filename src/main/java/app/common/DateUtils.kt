/*
 * Converts between epoch timestamps, date strings and Date objects, and formats them as display
 * text, mostly Chinese day and weekday labels. Every member sits in the companion object, so
 * callers use it statically. The formatting methods build a new SimpleDateFormat on each call. The
 * relative-day formatters compare their input against the yyyy-MM-dd strings from previousDay,
 * today and nextDay. They then map getWeekdayIndex's Calendar weekday (1 = Sunday … 7 = Saturday)
 * to a label. computeDuration produces an elapsed-minute count that formatDurationText turns into
 * a minute label with an overflow suffix.
 */
package app.common

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class DateUtils {
    companion object DateFormatter {
        /**
         * Both the parsing in getWeekdayIndex and the output of today, nextDay and previousDay use
         * this pattern, so the exact string comparisons match only input in this form.
         */
        const val DATE_PATTERN = "yyyy-MM-dd"

        // 根据开始时间（秒）与状态计算已进行的分钟数
        public fun computeDuration(md:String?, sportType:Int?):String?{
            if (md ==null || md.isNullOrBlank()) return null
            // md is epoch seconds as decimal text, and non-numeric text throws
            // NumberFormatException. Taking abs makes the minute count independent of whether the
            // time lies before or after now.
            val m = Math.abs(TimeUtils.getTimeSpanByNow(md.toLong() * 1000, TimeConstants.MIN))
            // Each listed sportType adds a fixed offset, and any other value, null included, gives
            // null. Example: a start 12 minutes ago with sportType 7 gives 12 + 46 = "58".
            if (sportType != null && sportType == 6) return (m + 1).toString()
            if (sportType != null && sportType == 7) return (m + 46).toString()
            if (sportType != null && sportType == 41) return (m + 91).toString()
            if (sportType != null && sportType == 42) return (m + 106).toString()
            return null
        }
        @Throws(ParseException::class)
        public fun formatDateTime(md: String?): String {
            val displayFormat = SimpleDateFormat("MM-dd HH:mm")
            // Input must match yyyy-MM-dd HH:mm:ss or parse throws ParseException. The output
            // drops the year and the seconds.
            val parseFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return if (md == null) "" else displayFormat.format(parseFormat.parse(md))
        }
        // 格式化时间戳，超过10位视为毫秒，否则视为秒
        public fun formatTimestamp(ts: Long): String? {
            // The digit count picks the unit. A 13-digit value is formatted directly as
            // milliseconds, and a 10-digit value is multiplied by 1000 first.
            return if (ts.toString().length > 10) SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ts) else SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ts*1000))
        }
        public fun toShortDate(src: String?): String? {
            // The fixed offsets expect a yyyy-MM-dd prefix, and a string shorter than 10
            // characters throws StringIndexOutOfBoundsException. The result rejoins the three
            // pieces with hyphens.
            val year = src?.substring(0, 4)
            val month = src?.substring(5, 7)
            val day = src?.substring(8, 10)
            today()
            return StringBuffer().apply {
                year?.run {
                    append(this).append("-")
                }
                append(month).append("-").append(day)
            }.toString()
        }

        public fun createFormat(format: String?): SimpleDateFormat {
            // The pattern comes straight from the caller, including formatMillis. An invalid
            // pattern makes SimpleDateFormat throw IllegalArgumentException.
            return SimpleDateFormat(format)
        }
        public fun getWeekdayIndex(dateText: String?): Int {

            val calendar = Calendar.getInstance()
            // Null and the empty string mean "now". If parsing fails, calendar keeps its initial
            // current time, so the result is today's weekday.
            if (dateText.isNullOrEmpty()) {
                calendar.time = Date(System.currentTimeMillis())//替换成当前时间
            } else {
                val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())

                try {
                    val date = format.parse(dateText)
                    if (date != null) calendar.time = Date(date.time)
                } catch (e1: ParseException) {
                    e1.printStackTrace()
                }
            }
            // Returns 1 to 7 with Sunday as 1, which is the numbering that the weekday switches in
            // the formatters below rely on.
            return calendar.get(Calendar.DAY_OF_WEEK)

        }

        public fun formatDurationText(md: String?, sportType:Int?): String? {
            val duration = computeDuration(md, sportType)
            return duration?.let { s ->
                val durationInt  = Integer.parseInt(s)
                when (sportType) {
                    6 -> if (durationInt > 45) "45+${(durationInt - 45)}'" else durationInt.toString() + "'"
                    7 -> if (durationInt > 90) "90+${(durationInt - 90)}'" else durationInt.toString() + "'"
                    40 -> if (durationInt > 120) "120+${(durationInt - 120)}'" else durationInt.toString() + "'"
                    41 -> if (durationInt > 105) "105+${(durationInt - 105)}'" else durationInt.toString() + "'"
                    42 -> if (durationInt > 120) "120+${(durationInt - 120)}'" else durationInt.toString() + "'"
                    else -> null
                }
            }
        }

        public fun today(): String {
            return SimpleDateFormat(DATE_PATTERN).format(Date())
        }
        public fun now(): String {
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        }
        public fun currentTime():String{
            return SimpleDateFormat("HH:mm:ss").format(Date())
        }
        public fun currentTimeWithMillis():String{
            return SimpleDateFormat("HH:mm:ss.SSS").format(Date())
        }

        public fun nextDay( date: Date): String {
            // GregorianCalendar.add rolls over month and year ends, so the last day of a month
            // yields the first day of the next.
            val calendar: Calendar = GregorianCalendar()
            calendar.time = date
            calendar.add(Calendar.DATE, 1) //把日期往后增加一天.整数往后推,负数往前移动
            return SimpleDateFormat(DATE_PATTERN).format(calendar.time)
        }

        public fun formatMillis(timeMillis: Long, patten: String): String {
            return createFormat(patten).format(millisToDate(timeMillis))

        }

        public fun getChineseWeekday(date: Date): String {
            val dayNames = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
            val cal = Calendar.getInstance()
            cal.time = date

            // DAY_OF_WEEK runs from 1 to 7, so subtracting 1 gives 0 to 6, which indexes dayNames
            // starting at Sunday.
            var dayOfWeekIndex: Int = cal.get(Calendar.DAY_OF_WEEK) - 1

            if (dayOfWeekIndex < 0) {
                dayOfWeekIndex = 0
            }

            return dayNames[dayOfWeekIndex]
        }

        public fun previousDay(date: Date): String {
            val calendar: Calendar = GregorianCalendar()
            calendar.time = date
            calendar.add(Calendar.DATE, -1) //把日期往前减少一天.整数往后推,负数往前移动
            return SimpleDateFormat(DATE_PATTERN).format(calendar.time)
        }

        public fun millisToDate(timeMillis: Long): Date {
            return Date(timeMillis)

        }

        fun formatSecondsToHours(seconds: Int): String {
            val remainder = seconds % 3600 // 余数（不足一小时的部分）

            var hours = 0
            var minutes = 0
            var second = 0

            // Example: 3725 seconds gives hours 1 and remainder 125, so minutes 2 and the text
            // "1小时2分钟". Below an hour, 125 seconds gives "0小时2分钟". A remainder under 60 leaves
            // minutes at 0.
            if (seconds >= 3600) {
                hours = seconds / 3600
                if (remainder != 0 && remainder >= 60) {
                    minutes = remainder / 60
                    second = remainder % 60
                }
            } else {
                minutes = seconds / 60
                second = seconds % 60

            }


            return "${hours}" + "小时" + "${minutes}" + "分钟"
        }

        public fun formatRelativeDay(md: String): String {
            val pd = previousDay(Date())
            val todayText = today()
            val nd = nextDay(Date())
            // md must equal one of the three yyyy-MM-dd strings exactly. Any other input falls to
            // a weekday label, and unparseable text yields today's weekday through
            // getWeekdayIndex.
            val dayRelative = if (md == pd) "昨天"
            else if (md == todayText) "今天"
            else if (md == nd) "明天"
            else when (getWeekdayIndex(md)) {
                1 -> "星期日"
                2 -> "星期一"
                3 -> "星期二"
                4 -> "星期三"
                5 -> "星期四"
                6 -> "星期五"
                7 -> "星期六"
                else -> ""
            }
            return dayRelative

        }
        public fun formatChineseDate(src: String?): String {
            val year = src?.substring(0, 4)
            val month = src?.substring(5, 7)
            val day = src?.substring(8, 10)
            val todayText = today()
            // 今年的年份不展示
            return StringBuffer().apply {
                year?.run {
                    if (!todayText.contains(year))
                    append(this).append("年")
                }
                append(month).append("月").append(day).append("日")
            }.toString() +
                    "  " + when (getWeekdayIndex(src)) {
                1 -> "周日"
                2 -> "周一"
                3 -> "周二"
                4 -> "周三"
                5 -> "周四"
                6 -> "周五"
                7 -> "周六"
                else -> ""
            }
        }

        fun formatRelativeDayWeekday(md: String?): String {
            val pd = previousDay(Date())
            val todayText = today()
            val nd = nextDay(Date())
            val dayRelative = if (md == pd) "昨天"
            else if (md == todayText) "今天"
            else if (md == nd) "明天"
            else ""
            var week = ""
            when (getWeekdayIndex(md)) {
                1 -> week = "星期日"
                2 -> week = "星期一"
                3 -> week = "星期二"
                4 -> week = "星期三"
                5 -> week = "星期四"
                6 -> week = "星期五"
                7 -> week = "星期六"
            }
            // The space is always present, so a date other than yesterday, today or tomorrow
            // yields text such as " 星期三".
            return "$dayRelative $week"
        }

        fun formatRelativeDayBracketed(md: String?): String {
            val pd = previousDay(Date())
            val todayText = today()
            val nd = nextDay(Date())
            val dayRelative = if (md == pd) "【昨天】"
            else if (md == todayText) "【今天】"
            else if (md == nd) "【明天】"
            else ""
            var week = ""
            when (getWeekdayIndex(md)) {
                1 -> week = "周日"
                2 -> week = "周一"
                3 -> week = "周二"
                4 -> week = "周三"
                5 -> week = "周四"
                6 -> week = "周五"
                7 -> week = "周六"
            }
            // The order is reversed from formatRelativeDayWeekday, with the weekday first, as in
            // "周三 【今天】". A date other than yesterday, today or tomorrow leaves a trailing space.
            return "$week $dayRelative"
        }


    }
}
