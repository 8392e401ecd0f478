/*
 * Wraps the default shared preferences in a singleton with typed getters and setters, and gives
 * some fixed keys their own defaults. initialize must run first, because the preferences and the
 * single shared editor are lateinit and any earlier call throws. Each setter commits
 * synchronously.
 */
package Utility

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object GamePreference {
    private lateinit var preferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    fun addLong(key: String, value: Long) {
        setLong(key, getLong(key) + value)
    }

    fun getBoolean(key: String): Boolean {
        // music, sound, haptics and notifications are on unless turned off
        return preferences
                .getBoolean(key, key == "mus" || key == "SOU" || key == "HAP" || key == "NOTI")
    }

    fun getInteger(key: String): Int {
        // LVL starts at 1 and _doy at -1 when unset; every other integer key reads 0.
        return preferences.getInt(key, if (key == "LVL") 1 else if (key == "_doy") -1 else 0)
    }

    fun getLong(key: String): Long {
        return preferences.getLong(key, 0)
    }

    fun getString(key: String, defVal: String = ""): String {
        // UName falls back to GUEST; LANG falls back to en only when the caller passes no default.
        return preferences.getString(key, if (key == "UName") "GUEST" else if (key == "LANG" && defVal == "") "en" else defVal)
                .toString()
    }

    fun initialize(context: Context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        editor = preferences.edit()
    }

    fun setBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    fun setInteger(key: String, value: Int) {
        editor.putInt(key, value).commit()
    }

    fun setLong(key: String, value: Long) {
        editor.putLong(key, value).commit()
    }

    fun setString(key: String, value: String) {
        editor.putString(key, value).commit()
    }
}
