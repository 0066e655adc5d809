package com.garvador.app.Tiiku.Duia.KJZ.c

import android.content.Context
import android.graphics.drawable.Drawable
import com.facebook.drawee.view.SimpleDraweeView

object i {
    /** Shows the placeholder, then asks the view for the image at url. */
    fun a(context: Context, view: SimpleDraweeView, url: String?, placeholder: Drawable) {
        view.setImageDrawable(placeholder)
        view.setImageURI(url)
    }
}
