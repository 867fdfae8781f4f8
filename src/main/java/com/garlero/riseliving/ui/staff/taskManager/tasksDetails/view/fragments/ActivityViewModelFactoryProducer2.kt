/*
 * Yields the host activity's default ViewModelProvider.Factory, looked up anew each time.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Must run while the fragment is attached, or requireActivity throws.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
