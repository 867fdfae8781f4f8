/*
 * Holds the state of the screen that creates or edits an emergency work order. The screen fills
 * addEditEmergencyWORequest, residentId and isEdit, then calls addEditEmergencyWorkOrder, which
 * serialises the request and sends it through the repository. getSuites and getUnitList read the
 * property and unit from that same request, so those fields must be set before calling them. Each
 * network call runs in viewModelScope on its own LiveData: it posts Loading, then the repository's
 * Result, or it hands any exception to handleError.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel

import com.garlero.riseliving.handleError
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditEmergencyWorkOrderRequest
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitInfo
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

@HiltViewModel
class AddEditEmergencyWorkOrderViewModel @Inject constructor(context: Application, val repo: IAddEditWorkOrderRepository,val unitListRepo: IUnitListRepositoryImpl) :
    AndroidViewModel(context) {

    val suiteNameList = ArrayList<String>()
    val suiteIdList = ArrayList<String>()
    val unitNameList = ArrayList<String>()
    val unitIdList = ArrayList<String>()
    val suitesList = ArrayList<SuitInfo>()
    /**
     * Caches the repository's answer. Null means it has not been fetched yet.
     */
    private var isBuildingEngineEnabled:Boolean?=null

    var addEditEmergencyWORequest = AddEditEmergencyWorkOrderRequest()
    var residentId:String?=null
    var isEdit = false
    var isOfficeType = false
    var selectedSuiteName=""

    private val mutableSuitesListLiveData = MutableLiveData<Result<SuitesListResponse?>>()
    val suitesListLiveData: LiveData<Result<SuitesListResponse?>> = mutableSuitesListLiveData

    private val mutableWorkOrderDataLiveData = MutableLiveData<Result<AddEditWorkOrderResponse?>>()
    val workOrderDataLiveData: LiveData<Result<AddEditWorkOrderResponse?>> =
        mutableWorkOrderDataLiveData

    private val mutableUnitList = MutableLiveData<Result<UnitListResponse?>>()
    val unitListEvent: LiveData<Result<UnitListResponse?>> = mutableUnitList


    /** To add or update emergency work order */
    fun addEditEmergencyWorkOrder(workOrderId: String?) {
        val listData = ArrayList<MultipartBody.Part>()
        // Whether residentId is set decides the resident-facing flag. For example, residentId "r1"
        // gives isResidentFacing true and notifyId ["r1"]. Null gives false and leaves notifyId as
        // it was.
        val residentFacing = residentId != null
        addEditEmergencyWORequest.isResidentFacing = residentFacing
        residentId?.let {
            // A new list replaces any earlier notifyId, so submitting again does not pile up
            // repeated ids.
            addEditEmergencyWORequest.notifyId = ArrayList()
            addEditEmergencyWORequest.notifyId?.add(it)
        }
        // The whole request goes as JSON in one form field named "data". No file parts are added
        // here.
        listData.add(
            MultipartBody.Part.createFormData(
                "data",
                BaseUtil.toJson(addEditEmergencyWORequest)
            )
        )
        // listData is built before the launch, so changes made to the request after this call do
        // not alter this submission.
        viewModelScope.launch {
            try {
                // Loading is posted first so observers can show progress. The repository's Result
                // then replaces it.
                mutableWorkOrderDataLiveData.value = Result.Loading
                mutableWorkOrderDataLiveData.value =
                    repo.addEditEmergencyWorkOrder(listData, workOrderId, isEdit)
            } catch (e: Exception) {
                handleError(e, mutableWorkOrderDataLiveData)
            }
        }
    }

    fun getSuites(searchItem: String) {
        viewModelScope.launch {
            try {
                mutableSuitesListLiveData.value = Result.Loading
                // These filters are the request's current values. They are passed on as they are,
                // even if they are null because no property or unit has been chosen yet.
                val propertyId = addEditEmergencyWORequest.propertyId
                val unitId = addEditEmergencyWORequest.unitsId

                mutableSuitesListLiveData.value =
                    repo.getSuites(propertyId, unitId, searchItem)
            } catch (e: Exception) {
                handleError(e, mutableSuitesListLiveData)
            }
        }
    }

    /** Call the unit list api call when [addEditEmergencyWORequest.propertyId] is not null */
    fun getUnitList() {
        // When propertyId is null, nothing is launched and nothing is posted, so observers never
        // receive Loading.
        addEditEmergencyWORequest.propertyId?.let {
            viewModelScope.launch {
                try {
                    mutableUnitList.value = Result.Loading
                    mutableUnitList.value = unitListRepo.getUnitList(it)
                } catch (e: Exception) {
                    handleError(e, mutableUnitList)
                }
            }
        }
    }


    fun isBuildingEngineEnabled(): Boolean? {
        // The repository is asked only while the cache is null. If it returns null, the next call
        // asks it again, because null also marks the cache as unset.
        if (isBuildingEngineEnabled == null) {
            isBuildingEngineEnabled = repo.isBuildingEngineEnabled()
        }
        return isBuildingEngineEnabled
    }

    /** Verify and update the unit list stored in the db for [addEditEmergencyWORequest.propertyId] */
    fun verifyAndUpdateUnitList() {
        // There is no try/catch here and no LiveData is updated. A null propertyId is passed
        // straight through to the repository.
        viewModelScope.launch {
            unitListRepo.verifyAndUpdateDBList(addEditEmergencyWORequest.propertyId)
        }
    }
}
