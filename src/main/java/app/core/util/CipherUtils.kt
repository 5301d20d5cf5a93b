package app.core.util

/**
 * The decoder for RemoteConfig's encoded defaults. This build holds no decoder: no encoded default
 * is set (AppConfigProvider's encoded map is empty), so these are never reached.
 */
object CipherUtils {
    fun decode(value: String?): ByteArray = throw UnsupportedOperationException("no decoder in this build")

    fun decrypt(data: ByteArray, key: ByteArray?): ByteArray = throw UnsupportedOperationException("no decoder in this build")
}
