/*
 * Pins the output of the app's string helpers: match-minute and duration text in DateUtils, pinyin
 * initials, and the number, phone and ID-card checks. Each assertion fixes a boundary or a worked
 * value, so a change in a helper's behaviour fails here.
 */
package app.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FormatHelpersTest {

    /**
     * Returns a Unix-seconds start time that lies the given minutes plus 20 seconds in the past.
     * For example, 30 gives 30 min 20 s elapsed, so the elapsed minute never sits exactly on a
     * boundary.
     */
    private fun startedAgo(minutes: Int) = (System.currentTimeMillis() / 1000 - minutes * 60 - 20).toString()

    @Test
    fun matchMinuteCountsOnFromThePeriodsStart() {
        val start = startedAgo(30)
        // Period 6 counts from 0, so 30 elapsed minutes read as minute 31. Periods 7, 41 and 42
        // add 45, 90 and 105, and period 8 gives null.
        assertEquals("31", DateUtils.computeDuration(start, 6))
        assertEquals("76", DateUtils.computeDuration(start, 7))
        assertEquals("121", DateUtils.computeDuration(start, 41))
        assertEquals("136", DateUtils.computeDuration(start, 42))
        assertNull(DateUtils.computeDuration(start, 8))
        assertNull(DateUtils.computeDuration("", 6))
        assertEquals("31'", DateUtils.formatDurationText(start, 6))
        // Past 45 in period 6 the text switches to stoppage form: 50 min 20 s elapsed is minute
        // 51, shown as 45+6'.
        assertEquals("45+6'", DateUtils.formatDurationText(startedAgo(50), 6))
        assertEquals("90+6'", DateUtils.formatDurationText(startedAgo(50), 7))
    }

    @Test
    fun secondsAsHoursAndMinutesAtTheirBoundaries() {
        // Minutes are whole and truncated, so 3599 s is 59 minutes and not an hour.
        assertEquals("0小时59分钟", DateUtils.formatSecondsToHours(3599))
        assertEquals("1小时0分钟", DateUtils.formatSecondsToHours(3600))
        assertEquals("1小时1分钟", DateUtils.formatSecondsToHours(3660))
    }

    @Test
    fun noDateReadsAsToday() {
        assertEquals(DateUtils.formatRelativeDayWeekday(""), DateUtils.formatRelativeDayWeekday(null))
        assertTrue(DateUtils.formatChineseDate(null).endsWith(DateUtils.formatRelativeDayWeekday("").takeLast(1)))
    }

    @Test
    fun pinyinInitialsOfChineseAndOtherCharacters() {
        assertEquals("TYZX", PinyinHelper.getPinyinInitials("体育资讯"))
        assertEquals("CL", PinyinHelper.getPinyinInitials("C罗"))
        assertEquals("L", PinyinHelper.getFirstLetter("绿茵"))
        assertEquals("", PinyinHelper.getPinyinInitials(""))
        assertEquals("", PinyinHelper.getFirstLetter(""))
    }

    @Test
    fun numberChecks() {
        assertTrue(EventTracker.isNumber("3.5"))
        assertTrue(EventTracker.isNumeric("-12"))
        assertFalse(EventTracker.isNumeric("3.5"))
        assertFalse(EventTracker.isNumber("55%"))
        assertFalse(EventTracker.isNumber("-"))
        assertTrue(RegexUtils.isDigits("90+3'"))
        assertFalse(RegexUtils.isDigits("3分"))
    }

    @Test
    fun phoneAndIdCardChecks() {
        assertTrue(RegexValidator.isPhoneNumber("13800000001"))
        assertFalse(RegexValidator.isPhoneNumber("12800000001"))
        assertFalse(RegexValidator.isPhoneNumber("1380000000"))
        assertFalse(RegexValidator.isPhoneNumber(null))
        assertTrue(RegexValidator.isIdCard("11010519491231002X"))
        assertFalse(RegexValidator.isIdCard("11010519491231002x"))
    }
}
