package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.SelectAssignmentCategoryFragment

/**
 * Holds the steps of a new assignment, opened once the resident is picked: the category step,
 * whose Next goes to the assignment's form; the extras become the category step's arguments.
 */
class CategoryAssignmentsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.fragment })
        // A recreated activity gets its navigation host back from the saved state.
        val host = supportFragmentManager.findFragmentById(R.id.fragment) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.fragment, it).setPrimaryNavigationFragment(it).commitNow()
            }
        host.navController.setGraph(host.navController.createGraph(startDestination = R.id.selectAssignmentCategoryFragment) {
            fragment<SelectAssignmentCategoryFragment>(R.id.selectAssignmentCategoryFragment) {
                action(R.id.action_selectAssignmentCategoryFragment_to_addAssignmentForWhatFragment) {
                    destinationId = R.id.addAssignmentFragment
                }
            }
            fragment<AddAssignmentFragment>(R.id.addAssignmentFragment)
        }, intent.extras)
    }
}
