/*
 * Downloads the body at url into memory, writes it to file, then runs the optional callback and
 * logs success. Any exception is logged instead of thrown, and the callback is then skipped.
 */
package app.cache

import app.core.util.FileUtils
import app.core.util.StreamUtils
import app.json.Logger

import java.io.File
import java.net.URL

class CacheDownloadTask(
    val url: String,
    val file: File,
    val callback: (() -> Unit)?
) : Runnable {

    override fun run() {
        try {
            val urlLocation = URL(url)
            val urlConnection = urlLocation.openConnection()
            val inputStream = urlConnection.inputStream
            val bytes = StreamUtils.readBytes(inputStream)
            FileUtils.writeBytes(file, bytes)
            // The callback runs on whichever thread calls run.
            callback?.let { it() }
            Logger.writeLog("KTCache", "save cache success, url=$url")
        } catch (e: Exception) {
            Logger.logException("KTCache", e)
        }
    }
}
