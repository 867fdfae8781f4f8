/*
 * Passes valet data from the repository to the UI as LiveData: the request list, the assignment
 * categories, and the result of adding a request, plus the item the user selected. Reading a
 * property or calling addValetRequest replaces the stored field with the LiveData the repository
 * returns, so callers must observe the instance they got back. The selected item uses one instance
 * for the whole life of the view model, so observers of selectedItem see every later click.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.valet.AddValetResponse
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetItem
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse
import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ValetListViewModel @Inject constructor(
    private val valetRepository: ValetRepository,
) : ViewModel() {

    /**
     * This instance is never replaced, unlike the three fields below, so an observer attached once
     * keeps receiving selections.
     */
    private val mutableSelectedItem: MutableLiveData<ValetItem>? = MutableLiveData()
    var mutableValetRequestLiveData: MutableLiveData<ValetListResponse>? =
        MutableLiveData()
    var mutableValetAssignmentCategoryLiveData: MutableLiveData<ValetAssignmentsCategoryResponse>? =
        MutableLiveData()
    var mutableAddValetResponseLiveData: MutableLiveData<AddValetResponse>? = MutableLiveData()

    /**
     * Sets the value directly, so this must run on the main thread, as the click callbacks that
     * call it do.
     */
    fun onItemClick(clickedItem: ValetItem) {
        mutableSelectedItem?.value = clickedItem
    }

    /**
     * Exposes the mutable instance itself, so observers could also write a selection into it.
     */
    val selectedItem: MutableLiveData<ValetItem>?
        get() {
            return mutableSelectedItem
        }

    val valetRequestList: MutableLiveData<ValetListResponse>?
        get() {
            // Each read swaps the field for the repository's LiveData, so an observer of an earlier
            // instance never sees this read's result; observe the returned instance.
            mutableValetRequestLiveData = valetRepository.getValetRequestList()
            return mutableValetRequestLiveData
        }


    val valetAssignmentCategories: MutableLiveData<ValetAssignmentsCategoryResponse>?
        get() {
            // Replaced per read like the request list; the previous instance gets no new result.
            mutableValetAssignmentCategoryLiveData = valetRepository.getValetAssignmentCategories()
            return mutableValetAssignmentCategoryLiveData
        }

    /**
     * Each call makes a new request and gets a new LiveData, and the field keeps only the newest
     * one; observe the returned value for that call's response.
     */
    fun addValetRequest(
        time: Int,
        message: String?,
        assignmentService: Assignments?
    ): MutableLiveData<AddValetResponse>? {
        mutableAddValetResponseLiveData =
            valetRepository.addValetRequest(time, message, assignmentService)
        return mutableAddValetResponseLiveData
    }
}
