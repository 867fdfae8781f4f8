/*
 * Stores the picked suite's name and id from the view model's parallel lists, each only when the
 * position lies within that list.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.view.View
import android.widget.AdapterView

class SuiteItemClickListener(
    private val fragment: AddEditNormalWorkOrderFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if ((position >= 0) && (position < fragment.addEditWOViewModel.suiteNameList.size)) {
            fragment.addEditWOViewModel.selectedSuiteName =
                fragment.addEditWOViewModel.suiteNameList[position]
        }
        if ((position >= 0) && (position < fragment.addEditWOViewModel.suiteIdList.size)) {
            fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.suiteId =
                fragment.addEditWOViewModel.suiteIdList[position]
        }
        // Cancels any pending post of fragment.runnable so it does not run after this pick, then
        // validates the suite at once.
        fragment.handler.removeCallbacks(fragment.runnable)
        fragment.setSuiteValidation()
    }
}
