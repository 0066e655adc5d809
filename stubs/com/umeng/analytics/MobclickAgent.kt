// Stand-in for an analytics service: it keeps each event as "id|label".
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    val events = ArrayList<String>()

    fun onEvent(context: Context, id: String, label: String) = events.add("$id|$label")
}
