/*
 * A dialog button handler that only dismisses the dialog and ignores which button was pressed.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface

class ChatDetailActivityLambda16 : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialogInterface?.dismiss()
    }
}
