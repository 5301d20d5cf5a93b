package app.core.io

import java.io.File

object FileUtils {
    // Removes the file from disk; false when it could not be removed.
    fun delete(file: File): Boolean = file.delete()
}
