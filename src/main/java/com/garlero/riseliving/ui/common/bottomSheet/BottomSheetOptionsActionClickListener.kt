/*
 * Forwards the delete confirmation dialog's action click to the options sheet's action listener as
 * "DELETE", and does nothing when no listener is set.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

class BottomSheetOptionsActionClickListener(
    val bottomSheetOptionsFragment: BottomSheetOptionsFragment
) : ActionAlertDialog.OnActionClickListener {
    override fun onActionClick() {
        bottomSheetOptionsFragment.bottomSheetActionListener?.onBottomSheetActionClick("DELETE")
    }
}
