package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.os.Bundle
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.SelectAssignmentCategoryFragment

/**
 * Holds the category step of a new assignment, opened once the resident is picked; the extras
 * become the step's arguments.
 */
class CategoryAssignmentsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SelectAssignmentCategoryFragment.newInstance(intent.extras ?: Bundle()))
                .commit()
        }
    }
}
