package com.garvador.app.Tiiku.Duia.KJZ.c

import android.graphics.Paint
import android.widget.TextView

object aa {
    /** Makes the text read as a link. */
    fun a(tv: TextView) {
        tv.paintFlags = tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
