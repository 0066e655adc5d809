package com.garvador.app.Tiiku.Duia.KJZ.c

import android.content.Context
import android.content.Intent

object af {
    /** Opens the shop, named like the question bank: the package name followed by "shop". */
    fun a(context: Context, scene: String) {
        context.startActivity(Intent(context.packageName + "shop").putExtra("scene", scene))
    }
}
