/*
 * Sends consult analytics through MobclickAgent using the application stored by
 * SSXApplicationLike, so that class's onCreate must already have run.
 */
package com.garvador.app.Tiiku.Duia.KJZ.c

import com.garvador.app.Tiiku.Duia.KJZ.application.SSXApplicationLike
import com.umeng.analytics.MobclickAgent
import java.util.UUID

/** The consult's statistics. */
object q {
    /** A new key for one consult. */
    fun k() = UUID.randomUUID().toString()

    /**
     * The event id is "consult_" plus position, and the label joins scene and key with "|"; for
     * example, scene "home_page" and key K give "home_page|K".
     */
    fun a(scene: String, position: String, key: String) {
        MobclickAgent.onEvent(SSXApplicationLike.ssxApplication, "consult_$position", "$scene|$key")
    }

    /**
     * The label here is "type|name|scene|key".
     */
    fun a(type: Int, name: String, scene: String, position: String, key: String) {
        MobclickAgent.onEvent(SSXApplicationLike.ssxApplication, "consult_$position", "$type|$name|$scene|$key")
    }
}
