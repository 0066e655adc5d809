package com.garvador.app.Tiiku.Duia.KJZ.base.b

import android.view.View

/** Listener for a pick in a list. */
abstract class a {
    abstract fun onItemClick(view: View?, position: Int)
}
