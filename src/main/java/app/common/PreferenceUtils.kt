/*
 * Stores a single preference value by its runtime type and applies it asynchronously. Types
 * without a dedicated setter, such as Double or a set, are saved as their toString text.
 */
package app.common

import android.content.SharedPreferences

/**
 * Writes one value of any of the stored types to the given preferences; null removes the key.
 */
object PreferenceUtils {
    @JvmStatic
    fun save(key: String, value: Any?, preferences: SharedPreferences) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
