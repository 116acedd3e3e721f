/*
 * Checks that external storage is mounted and deletes files or whole folder trees.
 */
package app.common

import android.os.Environment
import java.io.File

/**
 * File helpers for the update download.
 */
object FileUtils {

    /**
     * Read-only mounted storage counts as unavailable.
     */
    fun isSdCardAvailable(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /** Deletes a file, or a folder with everything in it. */
    fun deleteFile(file: File) {
        file.deleteRecursively()
    }
}
