/*
 * Receives PropertyUnitByFragment callbacks: it clears the activity's unit and resident, applies
 * the selected unit, and refreshes the labels. When the fragment reference is gone or its in-unit
 * flag differs from the activity's, the activity takes that flag and recomputes the default pickup
 * location. Dismissal clears the activity's fragment reference.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.ui.staff.packagesList.PropertyUnitByFragment

class CreateNewPackageActivityUnitListener(private val activity: CreateNewPackageActivity) : PropertyUnitByFragment.Listener {
    override fun onDismissFragment() {
        activity.propertyUnitByFragment = null
    }

    override fun onUnitSelect() {
        activity.clearSelectedUnit()
        val unitModels: MutableList<UnitModel> = mutableListOf()
        activity.propertyUnitByFragment?.unitList?.let {
            for (i in it) {
                if (i.isSelected) unitModels.add(i)
            }
        }
        // With several units selected, the last one's number and id remain.
        for(i in unitModels) {
            activity.unitNumber = i.unitNumber.toString()
            i.id?.let { activity.unitId = it }
        }
        activity.resetUnitAndResidentView()
        // A nulled fragment reference resets the in-unit flag to false before the default location
        // is recomputed.
        if(activity.propertyUnitByFragment == null || activity.isSetInUnitPackageLocation != activity.propertyUnitByFragment?.isSetInUnitPackageLocation) {
            activity.isSetInUnitPackageLocation = activity.propertyUnitByFragment != null && activity.propertyUnitByFragment?.isSetInUnitPackageLocation == true
            activity.setDefaultPackageRoomLocation()
            activity.locationAdapter?.notifyDataSetChanged()
        }
    }
}
