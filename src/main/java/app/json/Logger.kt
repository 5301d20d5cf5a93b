/*
 * Writes debug, error and exception messages either to Android's log or, when file logging is on,
 * by appending to Api.logFile. Each entry's tag wraps a caller location (debug builds) or the
 * given tag between two copies of Api.gLogWrapper. The file is deleted once it grows past the size
 * limit, so the next append starts it afresh. Only writeLog returns early in release builds.
 */
package app.json

import android.util.Log
import app.core.Api
import util.text.TextUtil
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintStream

internal object Logger {
  fun logException(e:Exception) {
    logException(getCallerLocation(2), e)
  }
  fun writeLog(tag:String, msg:String) {
    if (Api.isRelease) return

    val appTag = Api.gLogWrapper
    val tagMsg = "$appTag ${if(Api.isDebug) getCallerLocation(2) else tag} $appTag"

    if(Api.isLogToConsole) Log.i(tagMsg, msg)
    else if(Api.isLogToFile)
      try {
        val data = TextUtil.join(tagMsg, ": ", msg)
        // Size is checked before appending, so a single entry can still push the file over the
        // limit.
        if (Api.logFile.length() > Api.gLogFileMaxSize)
          Api.logFile.delete()
        with(FileOutputStream(Api.logFile, true)) {
          use { write(data.toByteArray()) }        // data to append; use closes the stream, on failure too.
        }
      }
      catch (e: Exception) {
        println("append file error")
      }
  }

  fun logException(tag:String, e:Exception) {
    val appTag = Api.gLogWrapper
    ByteArrayOutputStream().apply {
      try {
        // Renders the full stack trace into the in-memory buffer, whose text becomes the logged
        // message.
        e.printStackTrace(PrintStream(this))
      } catch (e1: IOException) {
      }
    }.toString().let {
      val tagMsg = "$appTag ${if (Api.isDebug) getCallerLocation(2) else tag} $appTag"

      if (Api.isLogToConsole) Log.e(tagMsg, it)
      else if (Api.isLogToFile)
        try {
          val data = TextUtil.join(tagMsg, ": ", it)
          if (Api.logFile.length() > Api.gLogFileMaxSize)
            Api.logFile.delete()
          with(FileOutputStream(Api.logFile, true)) {
            use { write(data.toByteArray()) }        // data to append; use closes the stream, on failure too.
          }
        } catch (e: Exception) {
          println("append file error")
        }
    }
  }

  fun logError(tag:String, msg:String) {
    val appTag = Api.gLogWrapper
    val tagMsg = "$appTag ${if(Api.isDebug) getCallerLocation(2) else tag} $appTag"

    if(Api.isLogToConsole) Log.e(tagMsg, msg)
    else if(Api.isLogToFile)
      try {
        val data = TextUtil.join(tagMsg, ": ", msg)
        if (Api.logFile.length() > Api.gLogFileMaxSize)
          Api.logFile.delete()
        with(FileOutputStream(Api.logFile, true)) {
          use { write(data.toByteArray()) }        // data to append; use closes the stream, on failure too.
        }
      }
      catch (e: Exception) {
        println("append file error")
      }
  }

  fun logInfo(msg:String) {
    writeLog(getCallerLocation(2), msg)
  }

  /**
   * The depth argument is not read: the first stack frame whose class is neither Logger nor Api is
   * reported as file:line, and outside debug builds the result is empty, so logInfo and
   * logException(e) then pass an empty tag.
   */
  fun getCallerLocation(depth:Int):String {
    if (Api.isDebug)
      for (element in Throwable().stackTrace) {
        if (element.className != this.javaClass.name && element.className != Api::class.java.name) {
          return "${element.fileName}:${element.lineNumber}"
        }
      }
    return ""
  }
}
