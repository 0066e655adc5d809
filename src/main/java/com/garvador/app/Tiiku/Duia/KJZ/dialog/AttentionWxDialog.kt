/*
 * Dialog fragment that shows the R.string.wx title and the R.string.wx_text message with one close
 * button.
 */
package com.garvador.app.Tiiku.Duia.KJZ.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import com.garvador.app.Tiiku.Duia.KJZ.R

/** How to follow the app's WeChat account. */
class AttentionWxDialog : DialogFragment() {
    /**
     * With a null listener, the button still dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity).setTitle(R.string.wx).setMessage(R.string.wx_text)
            .setPositiveButton(R.string.close, null).create()
}
