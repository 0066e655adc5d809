/*
 * Base fragment that keeps the Context it was attached to.
 */
package com.garvador.app.Tiiku.Duia.KJZ.base

import android.app.Fragment
import android.content.Context

open class BaseFragment : Fragment() {
    /**
     * Unset until onAttach, so reading it earlier throws.
     */
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
}
