/*
 * Callback that receives the clicked action, one of BottomSheet's constants.
 */
package com.garlero.riseliving.ui.common.bottomSheet

interface BottomSheetActionListener {
    fun onBottomSheetActionClick(
        @BottomSheet.BottomSheetAction action: String
    )
}
