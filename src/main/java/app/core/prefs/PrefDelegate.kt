package app.core.prefs

import app.core.Api
import kotlin.reflect.KProperty

/**
 * A property stored in Api.gSp under the property's name; its type (Int, Long, Boolean or String) is taken from
 * the default.
 */
class PrefDelegate<T>(private val default: T) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = with(Api.gSp) {
        when (default) {
            is Int -> getInt(property.name, default)
            is Long -> getLong(property.name, default)
            is Boolean -> getBoolean(property.name, default)
            else -> getString(property.name, default as String?)
        } as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(Api.gSp.edit()) {
            when (value) {
                is Int -> putInt(property.name, value)
                is Long -> putLong(property.name, value)
                is Boolean -> putBoolean(property.name, value)
                else -> putString(property.name, value as String?)
            }
            apply()
        }
    }
}
