package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.content.Intent

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity

class SelectResidentAssignmentsActivity : SelectResidentActivity() {


    /**
     * Replaces the parent's next-button action: opens CategoryAssignmentsActivity for the whole unit,
     * with the extras this screen was opened with, and keeps this activity on the back stack.
     */
    override fun setOnNextButtonListener() {
        binding.btnNext.setOnClickListener {
            openAddAssignmentsActivity()
        }
    }

    private fun openAddAssignmentsActivity() {

        val intent = Intent(this, CategoryAssignmentsActivity::class.java).putExtras(this.intent)

        startActivity(intent)
    }
}
