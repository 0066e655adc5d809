/*
 * Keeps the running Application in a static field for code with no Context at hand.
 */
package com.garvador.app.Tiiku.Duia.KJZ.application

import android.app.Application

class SSXApplicationLike : Application() {
    override fun onCreate() {
        super.onCreate()
        ssxApplication = this
    }

    companion object {
        /**
         * Reading it before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var ssxApplication: SSXApplicationLike
    }
}
