package com.velsazo.partystarter.database

import android.content.Context
import android.content.SharedPreferences

object PreferenceManager {
    /**
     * One private preferences file per key.
     */
    fun prefs(context: Context, key: String): SharedPreferences =
        context.getSharedPreferences(key, Context.MODE_PRIVATE)

    fun set(prefs: SharedPreferences, key: String, value: Boolean) = prefs.edit { it.putBoolean(key, value) }

    fun set(prefs: SharedPreferences, key: String, value: Long) = prefs.edit { it.putLong(key, value) }

    fun set(prefs: SharedPreferences, key: String, value: String) = prefs.edit { it.putString(key, value) }

    /**
     * Written at once with commit, since a language change ends the process right after it.
     */
    inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.commit()
    }
}
