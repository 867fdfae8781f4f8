package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.content.Intent

import app.scene.data.SelectResidentListener
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.RESIDENT_ID
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity
import com.garlero.riseliving.utils.RvItemClickSupport

class SelectResidentAssignmentsActivity : SelectResidentActivity() {


    /**
     * Replaces the parent's row tap and next-button action: a tap selects the resident, and Next
     * hands the unit this screen was opened with and the selected resident (none for the whole
     * unit) back to the unit step, which hands them on to the category step.
     */
    override fun setOnNextButtonListener() {
        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener(SelectResidentListener(this))
        binding.btnNext.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtras(intent).putExtra(RESIDENT_ID, searchResult.firstOrNull { it.isSelected }?.id))
            finish()
        }
    }
}
