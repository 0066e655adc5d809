// Stand-in for the maker's customer-service chat, a service: it keeps the consult type and each opening.
package com.duia.xn

import android.content.Context

object d {
    var type = -1
    val openings = ArrayList<Context>()

    fun a(type: Int) {
        this.type = type
    }

    fun a(context: Context) = openings.add(context)
}
