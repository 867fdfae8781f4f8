/*
 * Handles a dialog button by dismissing the dialog and then opening `playStoreUrl` with an
 * `ACTION_VIEW` intent.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class PlayStoreClickListener(
    private val playStoreUrl: String,
    private val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        try {
            // If no activity can handle the URI, the exception is printed and the click does
            // nothing more.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
