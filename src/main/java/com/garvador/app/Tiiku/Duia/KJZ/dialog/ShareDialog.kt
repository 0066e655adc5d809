/*
 * Dialog fragment that asks to share R.string.share_text; its positive button sends that text as
 * text/plain through the system chooser.
 */
package com.garvador.app.Tiiku.Duia.KJZ.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.Intent
import android.os.Bundle
import com.garvador.app.Tiiku.Duia.KJZ.R

/** Offers to share the app through the system share sheet. */
class ShareDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity).setMessage(R.string.share_text)
            .setPositiveButton(R.string.share) { _, _ ->
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text))
                // createChooser wraps send in an ACTION_CHOOSER intent under EXTRA_INTENT, which
                // is where ButtonsTest looks for the text.
                startActivity(Intent.createChooser(send, getString(R.string.share)))
            }.create()
}
