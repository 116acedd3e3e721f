/*
 * Exposes the backing array of a ByteArrayOutputStream without a copy; only the first size() bytes
 * hold written data.
 */
package io

import java.io.ByteArrayOutputStream

class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {
    // Returns the internal buffer without copying it.
    val buffer: ByteArray
        get() = buf
}
