/*
 * Walks both versions part by part up to the longer length and returns at the first differing
 * part.
 */
package common

/**
 * Compares dotted numeric versions such as "1.2.10"; a missing or non-numeric part counts as 0.
 */
object VersionUtil {

    /** 1 when server is newer than installed, -1 when older, 0 when equal. */
    fun compareVersion(server: String, installed: String): Int {
        val a = server.split(".")
        val b = installed.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            // "1.2.10" against "1.2.9" differs at 10 > 9, giving 1; "1.2" against "1.2.0" gives 0.
            if (x != y) return if (x > y) 1 else -1
        }
        return 0
    }
}
