/*
 * Returns the activity's ViewModelStore, letting this fragment share ViewModels with its host
 * activity.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer2(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
