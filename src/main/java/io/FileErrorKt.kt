/*
 * Formats a file error message as "file -> other: reason", leaving out the arrow part or the
 * reason part when it is null.
 */
package io

import java.io.File

internal fun buildMessage(file: File, other: File?, reason: String?): String {
    val sb = StringBuilder(file.toString())
    if (other != null) {
        sb.append(" -> " + other)
    }
    if (reason != null) {
        sb.append(": " + reason)
    }
    return sb.toString()
}
