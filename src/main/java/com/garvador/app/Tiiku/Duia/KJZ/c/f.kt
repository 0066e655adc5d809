package com.garvador.app.Tiiku.Duia.KJZ.c

import java.text.SimpleDateFormat
import java.util.Date

object f {
    /** True when both dates fall on the same calendar day. */
    fun a(d1: Date, d2: Date): Boolean {
        val df = SimpleDateFormat("yyyyMMdd")
        return df.format(d1) == df.format(d2)
    }
}
