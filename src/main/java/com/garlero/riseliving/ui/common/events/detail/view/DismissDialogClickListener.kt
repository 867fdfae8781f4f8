/*
 * A dialog button listener that only dismisses the dialog, and a null dialog is ignored.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.content.DialogInterface

class DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
