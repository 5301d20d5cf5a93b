package app.core.codec

import android.util.Base64

/**
 * URL-safe Base64 on one line, so any bytes fit in one URL path segment and come back unchanged.
 */
object ByteEncoder {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP

    fun encode(data: ByteArray): String = Base64.encodeToString(data, FLAGS)

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, FLAGS)
}
