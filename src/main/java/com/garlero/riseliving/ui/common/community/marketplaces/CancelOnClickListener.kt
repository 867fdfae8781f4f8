/*
 * Dismisses the dialog whose button was pressed, whatever button index arrives.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.DialogInterface

class CancelOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
