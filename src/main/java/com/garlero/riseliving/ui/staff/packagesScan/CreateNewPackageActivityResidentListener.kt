/*
 * Receives ResidentByFragment callbacks, copies the selected resident's id, unit id, unit number
 * and display name into the activity, and refreshes its labels. When the fragment reference is
 * gone or its in-unit flag differs from the activity's, the activity takes the fragment's flag and
 * recomputes the default location. Dismissal clears the activity's fragment reference.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.staff.packagesList.ResidentByFragment

class CreateNewPackageActivityResidentListener(private val activity: CreateNewPackageActivity) : ResidentByFragment.Listener {
    override fun onDismissFragment() {
        activity.residentByFragment = null
    }

    override fun onResidentSelect() {
        val users: MutableList<UserContact> = mutableListOf()
        activity.residentByFragment?.residentList?.let {
            for (i in it) {
                if (i.isSelected) users.add(i)
            }
        }
        // If several residents are selected, each overwrites the previous one, so the last one
        // wins.
        for(i in users) {
            i.id?.let { activity.residentId = it }
            i.unit?.id?.let { activity.unitId = it }
            i.unit?.unitNumber?.let { activity.unitNumber = it }
            activity.residentName = i.userDisplayName
            activity.resetUnitAndResidentView()
            // After onDismissFragment has nulled the reference, the activity's in-unit flag is
            // reset to false.
            if(activity.residentByFragment == null || activity.isSetInUnitPackageLocation != activity.residentByFragment?.isSetInUnitPackageLocation) {
                activity.isSetInUnitPackageLocation = activity.residentByFragment != null && activity.residentByFragment?.isSetInUnitPackageLocation == true
                activity.setDefaultPackageRoomLocation()
                activity.locationAdapter?.notifyDataSetChanged()
            }
        }
    }
}
