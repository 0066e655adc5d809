/*
 * Launcher activity that places the home screen, OppoFragment, in the window's content view.
 */
package com.garvador.app.Tiiku.Duia.KJZ.activity.main

import android.app.Activity
import android.os.Bundle
import com.garvador.app.Tiiku.Duia.KJZ.activity.main.home.home.OppoFragment

/** The launcher: shows the home screen. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh start; after recreation the restored fragment would
        // otherwise appear twice.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(android.R.id.content, OppoFragment()).commit()
        }
    }
}
