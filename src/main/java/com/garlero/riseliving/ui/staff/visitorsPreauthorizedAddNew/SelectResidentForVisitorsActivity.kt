/*
 * Reuses the resident-at-unit picker but makes its Next button call navigate with the unit_id
 * extra, and does nothing when that extra is absent.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentAtUnitActivity

class SelectResidentForVisitorsActivity: SelectResidentAtUnitActivity() {
    override fun setOnNextButtonListener() {
        binding.btnNext.setOnClickListener {
            (intent.getStringExtra("unit_id")
                ?.let { it1 -> navigate(it1) })
        }
    }
}
