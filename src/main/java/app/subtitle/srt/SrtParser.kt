/*
 * Reads an SRT subtitle file into a list of timed text parts while the object is constructed. A
 * line containing "-->" starts a part with times from parseTime. Later text lines are appended to
 * that part. A blank or all-digit line closes it into parts. Any exception is logged and ends
 * reading, keeping the parts added so far.
 */
package app.subtitle.srt

import app.core.io.IoUtils
import app.json.Logger
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

class SrtParser(path: String) {
    data class SrtPart(@JvmField var start: Int, @JvmField var end: Int, @JvmField var text: String)

    @JvmField val filePath: String = path
    @JvmField val parts: ArrayList<SrtPart> = ArrayList()
    @JvmField var lastPartIndex = 0
    @JvmField var lastPosition = 0

    init {
        var ins: FileInputStream? = null
        try {
            ins = FileInputStream(filePath)
            val reader = BufferedReader(InputStreamReader(ins))
            var line: String? = reader.readLine()
            if (line != null)
                // Only the first line has the byte order mark removed.
                line = line.replace("\ufeff", "").trim()
            var curPart: SrtPart? = null
            while (line != null) {
                // An all-digit line is a cue number, which ends the current part just as an empty
                // line does.
                if (line.isEmpty() || isDigitsOnly(line)) {
                    // 空行, 忽略
                    if (null != curPart) {
                        parts += curPart
                    }
                    curPart = null
                } else {
                    if (line.contains("-->")) {
                        // With spaces removed, "00:00:01,000 --> 00:00:02,500" splits into two
                        // times. Any other piece count leaves curPart unchanged.
                        val arr = line.replace(" ", "").split("-->").toTypedArray()
                        if (arr.size == 2) {
                            curPart = SrtPart(
                                    parseTime(arr[0]),
                                    parseTime(arr[1]),
                                    ""
                            )
                        }
                    } else {
                        // Each tag goes alone: in "{a}x{b}", "x" stays.
                        line = line.replace("\\{.*?\\}".toRegex(), "")
                        // Text before any timing line is dropped.
                        if (curPart != null) {
                            if (curPart.text.isNotEmpty())
                                curPart.text += "\n"
                            curPart.text += line
                        }
                    }
                }
                line = reader.readLine()
                if (null != line)
                    line = line.trim()
            }
            // Adds the last part when the file does not end with a blank line.
            if (null != curPart) {
                parts += curPart
            }
        } catch (e: Exception) {
            Logger.logException(e)
        } finally {
            IoUtils.closeQuietly(ins)
        }
    }

    // Converts "hh:mm:ss,mmm" to milliseconds; returns 0 if the format does not match.
    fun parseTime(timeString: String?): Int {
        // For "01:02:03,450" the pieces 1, 2, 3 and 450 give 3600000 + 120000 + 3000 + 450 =
        // 3723450. A null string or a non-numeric piece is logged and yields 0.
        var value = 0
        try {
            val arr = timeString!!.split(":", ",").toTypedArray()
            if (arr.size == 4) {
                value = arr[0].toInt() * 60 * 60 * 1000 +
                        arr[1].toInt() * 60 * 1000 +
                        arr[2].toInt() * 1000 +
                        arr[3].toInt()
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return value
    }

    fun isDigitsOnly(text: String): Boolean {
        for (c in text.toCharArray()) {
            if (c < '0' || c > '9') {
                return false
            }
        }
        return true
    }
}
