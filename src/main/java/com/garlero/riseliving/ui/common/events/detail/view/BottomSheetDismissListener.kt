/*
 * When the options bottom sheet reports dismissal, the fragment's bottomSheetOption reference is
 * cleared to null.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetOptionsFragment

class BottomSheetDismissListener(private val fragment: EventDetailsFragment) :
    BottomSheetOptionsFragment.OnFragmentDismissListener {
    override fun onDismissFragment() {
        fragment.bottomSheetOption = null
    }
}
