/*
 * Passes staff contacts to the fragment sorted by display name. Names are compared upper-cased in
 * the app locale so letter case does not affect order. A null list is ignored.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.utils.LocaleHelper

internal class StaffListObserver(private val fragment: AddEditNormalWorkOrderFragment) :
    Observer<ArrayList<WOStaffUserContact>?> {
    override fun onChanged(it: ArrayList<WOStaffUserContact>?) {
        it
            ?.sortedBy { it.userDisplayName.uppercase(LocaleHelper.appLocale) }
            ?.let {
                fragment.setStaffList(it)
            }
    }
}
