/*
 * Closes the dialog on a button press, ignoring which button index was given.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.DialogInterface

class DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
