/*
 * Closes the dialog whose button was tapped: both classId branches call dismiss, and a null dialog
 * throws through !!.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.content.DialogInterface

class NewsFeedDetailDialogDismissListener(private val classId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, parentPosition: Int) {
        when (classId) {
            0 -> {
                dialog!!.dismiss()
            }
            else -> {
                dialog!!.dismiss()
            }
        }

    }
}
