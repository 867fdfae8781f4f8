/*
 * Closes the dialog on a button press, whichever button triggered it.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.DialogInterface

class DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }

}
