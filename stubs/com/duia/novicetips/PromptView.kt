// Stand-in for the maker's tips view: a tip that starts hidden; once marked done it stays done
// across restarts, for each view id.
package com.duia.novicetips

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class PromptView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    private val prefs = context.getSharedPreferences("novicetips", Context.MODE_PRIVATE)

    init {
        visibility = GONE
    }

    /** True while the tip is not done. */
    fun d() = !prefs.getBoolean("done_$id", false)

    fun b() {
        visibility = VISIBLE
    }

    fun c() {
        visibility = GONE
    }

    /** Marks the tip done and hides it. */
    fun a() {
        prefs.edit().putBoolean("done_$id", true).apply()
        c()
    }
}
