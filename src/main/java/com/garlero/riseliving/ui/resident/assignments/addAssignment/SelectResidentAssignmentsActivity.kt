package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.content.Intent

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity

class SelectResidentAssignmentsActivity : SelectResidentActivity() {


    /**
     * Replaces the parent's next-button action: opens CategoryAssignmentsActivity with no extras
     * and keeps this activity on the back stack.
     */
    override fun setOnNextButtonListener() {
        binding.btnNext.setOnClickListener {
            openAddAssignmentsActivity()
        }
    }

    private fun openAddAssignmentsActivity() {

        val intent = Intent(this, CategoryAssignmentsActivity::class.java)

        startActivity(intent)
    }
}
