/*
 * Checks that compareVersion compares dot-separated parts as numbers: 1.10.0 beats 1.9.9, and 2.0
 * equals 2.0.0.
 */
package common

import org.junit.Assert.assertEquals
import org.junit.Test

class VersionUtilTest {

    @Test
    fun comparesPartByPartAsNumbers() {
        assertEquals(1, VersionUtil.compareVersion("1.10.0", "1.9.9"))
        assertEquals(-1, VersionUtil.compareVersion("1.0", "1.0.1"))
        assertEquals(0, VersionUtil.compareVersion("2.0", "2.0.0"))
    }
}
