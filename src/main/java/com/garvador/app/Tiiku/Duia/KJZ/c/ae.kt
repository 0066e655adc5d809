/*
 * Reads and writes the app's settings in the private SharedPreferences file "ssx".
 */
package com.garvador.app.Tiiku.Duia.KJZ.c

import android.content.Context
import android.content.SharedPreferences

/** The app's settings. */
object ae {
    fun p(context: Context): SharedPreferences = context.getSharedPreferences("ssx", Context.MODE_PRIVATE)

    fun a(context: Context, key: String, value: Any) {
        val e = p(context).edit()
        // Only String, Boolean and Int values are written; a value of any other type leaves the
        // key unchanged.
        when (value) {
            is String -> e.putString(key, value)
            is Boolean -> e.putBoolean(key, value)
            is Int -> e.putInt(key, value)
        }
        // apply updates the in-memory settings at once and writes them to disk in the background.
        e.apply()
    }

    fun b(context: Context, key: String, def: Int) = p(context).getInt(key, def)

    /**
     * Returns def when the key is missing.
     */
    fun b(context: Context, key: String, def: String) = p(context).getString(key, def)!!
}
