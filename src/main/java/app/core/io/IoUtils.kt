package app.core.io

import java.io.Closeable

object IoUtils {
    // Closes a stream that may be null, ignoring any error from close.
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignore: Exception) {
        }
    }
}
