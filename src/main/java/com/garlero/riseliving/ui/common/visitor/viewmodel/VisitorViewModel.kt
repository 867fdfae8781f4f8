/*
 * Loads visitor categories into a StateFlow of UI state and keeps the chosen category in LiveData.
 * A load first publishes a progress state, then replaces it with the list or the error message.
 * The screen stores its category list through setVisitorDataList. The pick recorded by
 * setSelectedVisitorCategory is later handed to the category fragment by
 * openVisitorCategorySelection.
 */
package com.garlero.riseliving.ui.common.visitor.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.visitor.VisitorCategoryData
import com.garlero.riseliving.models.common.visitor.VisitorCategoryUIState
import com.garlero.riseliving.ui.common.visitor.VisitorCategoryFragment
import com.garlero.riseliving.ui.common.visitor.repository.IVisitorRepository
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.observeVisitorCategoryList
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The visitor categories (guest types) of the property and the one chosen for a guest.
 */
@HiltViewModel
class VisitorViewModel @Inject constructor(
    private val repo: IVisitorRepository
) : ViewModel() {

    /**
     * The chosen category: [category] is the value sent to the server, [categoryKey] its label.
     */
    data class SelectedVisitorCategory(val category: String?, val categoryKey: String?)

    /**
     * Each load sets this twice, first to the progress state and then to the outcome.
     */
    private val mutableVisitorCategoryListEvent = MutableStateFlow(VisitorCategoryUIState())
    val visitorCategoryListEvent: StateFlow<VisitorCategoryUIState> = mutableVisitorCategoryListEvent

    private val mutableSelectedVisitorCategory = MutableLiveData<SelectedVisitorCategory>()
    val selectedVisitorCategory: LiveData<SelectedVisitorCategory> = mutableSelectedVisitorCategory

    /**
     * The load does not fill this; callers store and read it through the setter and getter, and it
     * stays null until they do.
     */
    private var visitorDataList: ArrayList<VisitorCategoryData>? = null

    fun getVisitorCategoryList() {
        viewModelScope.launch {
            mutableVisitorCategoryListEvent.value = VisitorCategoryUIState(
                showProgressBar = true, progressBarMessageId = R.string.common_please_wait
            )
            // Any Result other than Success or Failure resets to the empty default state, which
            // also hides the progress bar.
            mutableVisitorCategoryListEvent.value = when (val result = repo.getVisitorCategoryList()) {
                is Result.Success -> VisitorCategoryUIState(visitorCategoryList = result.data.visitorCategoryData)
                is Result.Failure -> VisitorCategoryUIState(message = result.exception.message)
                else -> VisitorCategoryUIState()
            }
        }
    }

    /**
     * Delegates observing to the activity's observeVisitorCategoryList extension.
     */
    suspend fun observeLiveData(activity: GuestDetailsScheduleActivity) {
        activity.observeVisitorCategoryList()
    }

    fun setVisitorDataList(list: ArrayList<VisitorCategoryData>?) {
        visitorDataList = list
    }

    fun getVisitorDataList(): ArrayList<VisitorCategoryData>? = visitorDataList

    fun setSelectedVisitorCategory(visitorCategory: VisitorCategoryData) {
        mutableSelectedVisitorCategory.value = SelectedVisitorCategory(visitorCategory.value, visitorCategory.key)
    }

    /**
     * Opens the category list over the screen, with the chosen category marked.
     */
    fun openVisitorCategorySelection(fragmentManager: FragmentManager) {
        val bundle = Bundle()
        // With nothing chosen yet, the fragment receives a null category_type.
        bundle.putString("category_type", mutableSelectedVisitorCategory.value?.category)
        // add rather than replace keeps the current screen under the list, and the back-stack
        // entry lets Back close the list.
        fragmentManager.beginTransaction()
            .add(android.R.id.content, VisitorCategoryFragment.newInstance(bundle))
            .addToBackStack(VisitorCategoryFragment::class.java.name)
            .commit()
    }
}
