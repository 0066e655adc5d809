// Stand-in for the maker's screen helper.
package com.duia.library.a

import android.content.Context

object j {
    /** dp in pixels. */
    fun a(context: Context, dp: Float) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** The status bar's height. */
    fun a(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
