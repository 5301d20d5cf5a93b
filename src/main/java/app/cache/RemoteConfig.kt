/*
 * Serves settings from a lazily created FirebaseRemoteConfig or, when default is true, from two
 * local maps built lazily from AppConfigProvider. getString treats keys in the encoded map as
 * ciphered: it decodes the chosen text and decrypts it to UTF-8. putMaps merges entries into
 * either map and affects only reads made after it.
 */
package app.cache

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import unnamed.AppConfigProvider

import app.core.util.CipherUtils

import java.nio.charset.Charset
import java.util.HashMap

object RemoteConfig {

    private val DEFAULT_ENCODED_MAPS: HashMap<String, Any> by lazy(AppConfigProvider.DEFAULT_CONFIG as () -> HashMap<String, Any>)
    internal val DEFAULT_MAPS: HashMap<String, Any> by lazy(AppConfigProvider.CONFIG_WITH_VERSION as () -> HashMap<String, Any>)
    @get:JvmName("getFirebaseConfig") val config: FirebaseRemoteConfig by lazy(RemoteConfigFactory)

    /**
     * When put is true, entries go into the encoded map, which also adds to the keys getString
     * decrypts. Existing keys are overwritten.
     */
    fun putMaps(maps: HashMap<String, Any>, put: Boolean = false) {
        val cache = if (put) {
            DEFAULT_ENCODED_MAPS
        } else {
            DEFAULT_MAPS
        }
        cache.putAll(maps)
    }

    /**
     * An absent default gives 0, and a non-Int value makes the cast throw. Remote longs are
     * truncated to Int.
     */
    fun getInt(key: String, default: Boolean = false): Int {
        return if (default) {
            (DEFAULT_MAPS[key] as Int?) ?: 0
        } else {
            config.getLong(key).toInt()
        }
    }

    fun getLong(key: String, default: Boolean = false): Long {
        return if (default) {
            (DEFAULT_MAPS[key] as Long?) ?: 0L
        } else {
            config.getLong(key)
        }
    }

    fun getString(key: String, default: Boolean = false): String? {
        // Keys listed in the encoded defaults hold encoded values that are decrypted on read
        return if (DEFAULT_ENCODED_MAPS.containsKey(key)) {
            // The remote string is fetched even when default replaces it.
            val value = CipherUtils.decode(config.getString(key).let {
                if (default) {
                    DEFAULT_ENCODED_MAPS[key] as String
                } else {
                    it
                }
            })
            String(CipherUtils.decrypt(value, null), Charset.forName("UTF-8"))
        } else {
            // With default, the plain entry must exist and be a String, or the cast throws.
            config.getString(key).let {
                if (default) {
                    DEFAULT_MAPS[key] as String
                } else {
                    it
                }
            }
        }
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return if (default) {
            (DEFAULT_MAPS[key] as Boolean?) ?: false
        } else {
            config.getBoolean(key)
        }
    }
}
