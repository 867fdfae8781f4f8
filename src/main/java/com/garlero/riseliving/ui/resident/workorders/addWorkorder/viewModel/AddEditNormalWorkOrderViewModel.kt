/*
 * Backs the add/edit work-order form. The form's answers collect in addEditNormalWorkOrderRequest
 * and a set of plain fields the screen writes. Each loader builds its query from that request,
 * calls the repository in viewModelScope and publishes to a private MutableLiveData shown as
 * read-only LiveData. The order on every call is Result.Loading, then the repository's result, or
 * Result.Error if an exception is thrown. Loaders that read propertyId, problemId, unitsId or
 * categoryId depend on those values being set first, which is why initializePropertyData comes
 * before them. addEditNormalWorkOrder finishes the request, turns the picked files into multipart
 * parts, adds the request as a JSON "data" part and posts it all through the repository.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.models.staff.workorder.WorkOrderProblemResponse
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitInfo
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.RealmList
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class AddEditNormalWorkOrderViewModel @Inject constructor(private val context: Application, private val repo: IAddEditWorkOrderRepository):
    AndroidViewModel(context) {

    /**
     * Addresses typed into the additional-notify field. They are copied into toEmails on submit
     * and checked by validateEmailCheck.
     */
    val additionalNotifyList = ArrayList<String>()
    val unitNameList = ArrayList<String>()
    /**
     * Filled by getUnitList together with unitNameList, so the same index refers to the same unit
     * in both lists.
     */
    val unitIdList = ArrayList<String>()
    val suiteNameList = ArrayList<String>()
    val suiteIdList = ArrayList<String>()
    val categoryNameList = ArrayList<String>()
    val problemNameList = ArrayList<String>()
    val problemIdList = ArrayList<String>()
    val issueNameList = ArrayList<String>()
    val locationNameList = ArrayList<String>()
    val locationIdList = ArrayList<String>()
    val equipmentCategoryNameList = ArrayList<String>()
    val equipmentNameList = ArrayList<String>()
    val categoryList = ArrayList<WorkOrderCategory>()
    val equipmentCategoryList = ArrayList<EquipmentsCategory>()
    val suitesList = ArrayList<SuitInfo>()
    val staffAndAssignmentGroupsList = ArrayList<Staff>()
    val questionItems: MutableList<Any> = ArrayList()
    val validationFields =  ArrayList<ValidationFieldItem>()

    var isLocationEnabled = false
    /**
     * The view model only stores these form fields. Their values come from the screen, and of them
     * only permissionToEnterText is read here, on submit.
     */
    var loadPreviousLocation = true
    var permissionToEnterText = ""
    var selectedSuiteName = ""
    var selectedLocationName = ""
    var selectedCategoryName = ""
    var selectedProblemName = ""
    var isOfficeType = false
    var selectedIssueProblemId = ""

    /**
     * Lazy cache. Null means "not loaded yet", so the first read asks the repository and later
     * reads reuse that answer. If the repository returns null, the next read asks again.
     */
    var isBuildingEngineEnabled: Boolean? = null
        get() {
            if (field == null) {
                field = repo.isBuildingEngineEnabled()
            }
            return field
        }

    var isEntrataEnabled: Boolean? = null
        get() {
            if (field == null) {
                field = repo.isEntrataEnabled()
            }
            return field
        }

    var isEdit: Boolean = false

    @JvmField
    var residentId: String? = null

    /**
     * Shared form state. Loaders read ids from it, and addEditNormalWorkOrder serialises it whole
     * as the "data" part, so any field set here reaches the server.
     */
    var addEditNormalWorkOrderRequest = AddEditNormalWorkOrderRequest()
    /**
     * Declared var, unlike the other holders, because resetPreviousInstance swaps in a new
     * instance.
     */
    private var mutableCategoryList = MutableLiveData<Result<WorkOrderCategoryResponse>>()
    val categoryListEvent: LiveData<Result<WorkOrderCategoryResponse>>
        get() = mutableCategoryList

    private val mutableEquipmentCategoryList = MutableLiveData<Result<EquipmentCategoryResponse>>()
    val equipmentCategoryListEvent: LiveData<Result<EquipmentCategoryResponse>>
        get() = mutableEquipmentCategoryList

    private val mutableLocationList = MutableLiveData<Result<LocationListResponse?>>()
    val locationListEvent: LiveData<Result<LocationListResponse?>>
        get() = mutableLocationList

    private val mutableAssigneeResponse = MutableLiveData<Result<WorkOrderAssigneeResponse?>>()
    val assigneeResponseEvent: LiveData<Result<WorkOrderAssigneeResponse?>>
        get() = mutableAssigneeResponse

    private val mutableStaffListResponse = MutableLiveData<ArrayList<WOStaffUserContact>?>()
    private val mutableEntrataLocationListLiveData = MutableLiveData<Result<GetRiseLocationsResponse?>>()
    val staffListResponseEvent: LiveData<ArrayList<WOStaffUserContact>?>
        get() = mutableStaffListResponse
    val entrataLocationListLiveData: LiveData<Result<GetRiseLocationsResponse?>>
        get() = mutableEntrataLocationListLiveData

    private val mutableAssignmentListResponse = MutableLiveData<ArrayList<AssignmentGroups>?>()
    val assignmentListResponseEvent: LiveData<ArrayList<AssignmentGroups>?>
        get() = mutableAssignmentListResponse

    /**
     * Same lazy pattern as isBuildingEngineEnabled, but the setter is private, so only the
     * getter's repository call fills it.
     */
    var userData: UsersData? = null
        get() {
            if (field == null) {
                field = repo.getUserData()
            }
            return field
        }
        private set

    var propertySettingData: PropertyData? = null
        get() {
            if (field == null) {
                field = repo.getPropertySettingData()
            }
            return field
        }
        private set

    private val mutableWorkOrderDataLiveData = MutableLiveData<Result<AddEditWorkOrderResponse>>()
    private var mutableProblemList = MutableLiveData<Result<WorkOrderProblemResponse>>()
    val problemListEvent: LiveData<Result<WorkOrderProblemResponse>>
        get() = mutableProblemList
    val workOrderDataLiveData: LiveData<Result<AddEditWorkOrderResponse>>
        get() = mutableWorkOrderDataLiveData

    private val mutableIssueListLiveData = MutableLiveData<Result<WorkOrderIssueResponse?>>()
    val issueListLiveData: LiveData<Result<WorkOrderIssueResponse?>>
        get() = mutableIssueListLiveData


    private val mutableSuitesListLiveData = MutableLiveData<Result<SuitesListResponse?>>()
    val suitesListLiveData: LiveData<Result<SuitesListResponse?>>
        get() = mutableSuitesListLiveData

    @JvmField
    var selectedStaffAndGroup: Staff? = null
    var isRealPageProperty: Boolean = false
    var formattedDueDate: String = ""

    // Publishes the loaded staff list, then the assignment groups
    private val staffUserDataListener = object : BaseServerDataHelper.StaffUsersDataListener {
        // A null or empty result publishes nothing, so observers keep their previous values. The
        // assignment groups are read from the repository right away and published only after a
        // non-empty staff list.
        override fun onUsersLoaded(result: ArrayList<WOStaffUserContact>?) {
            if (result != null && !result.isNullOrEmpty()) {
                mutableStaffListResponse.value = result
                mutableAssignmentListResponse.value = repo.getAssignmentGroupsList()
            }
        }

        // A failed load leaves both the staff and assignment-group LiveData unchanged.
        override fun onUserDataFailed() {

        }
    }

    val isResident: Boolean
        get() = repo.getDataManager().isResident()

    fun getResidentId() = residentId
    fun setResidentId(residentId: String?) { this.residentId = residentId }

    /**
     * Answers arrive through staffUserDataListener, not through the return value.
     */
    fun getStaffList() {
        repo.getStaffList(staffUserDataListener)
    }

    fun getSelectedStaffAndGroup(): Staff? {
        return selectedStaffAndGroup
    }

    fun setSelectedStaffAndGroup(selectedStaffAndGroup: Staff?) {
        this.selectedStaffAndGroup = selectedStaffAndGroup
    }

    /**
     * Must run before the loaders because it sets the request's propertyId. Super staff keep a
     * propertyId already on the request and fall back to the data manager's otherwise. Other users
     * always get the data manager's.
     */
    fun initializePropertyData() {
        val dataManager = repo.getDataManager()
        if (dataManager.isSuperStaff() == true) {
            val selectedPropertyId = addEditNormalWorkOrderRequest.propertyId
            addEditNormalWorkOrderRequest.propertyId = selectedPropertyId ?: dataManager.getPropertyId()

            // Both flags are looked up on the associated property whose propertyId matches the
            // request's. Example: for property "p2", isRealPageProperty turns true only if an
            // entry with propertyId "p2" has isRealPageProperty == true. This branch only ever
            // sets the flags to true, so a true from an earlier call is kept.
            userData?.let {
                if (it.associatedProperties
                        ?.any { associatedProperty -> associatedProperty.propertyId == addEditNormalWorkOrderRequest.propertyId
                                && associatedProperty.property?.isRealPageProperty == true } == true) {
                    isRealPageProperty = true
                }
            }

            userData?.let {
                if (it.associatedProperties
                        ?.any { associatedProperty -> associatedProperty.propertyId == addEditNormalWorkOrderRequest.propertyId
                                && associatedProperty.property?.isWoLocationRequired == true } == true) {
                    isLocationEnabled = true
                }
            }
        } else {
            // Here both flags are overwritten every time, and a missing propertySettingData counts
            // as false.
            addEditNormalWorkOrderRequest.propertyId = dataManager.getPropertyId()
            isRealPageProperty = propertySettingData?.isRealpageProperty == true
            isLocationEnabled = propertySettingData?.isWoLocationRequired == true
        }
    }

    /**
     * Adds its sort and pagination params to the caller's RequestHelper, so that helper is changed
     * after the call. The URL is read before the coroutine starts.
     */
    fun getCategoryList(requestHelper: RequestHelper) {
        requestHelper.setParam("skip_pagination", true)
        requestHelper.setParam("sort_field", "text_name")
        requestHelper.setParam("sort_order", "asc")
        viewModelScope.launch {
            try {
                mutableCategoryList.value = Result.Loading
                mutableCategoryList.value = repo.getCategoryList(requestHelper.url)
            } catch (error: Exception) {
                mutableCategoryList.value = Result.Error(error)
            }
        }
    }

    fun getWOProblemList(propertyId: String, workOrderCategoryId: String) {
        // The %5B and %5D in the keys are the URL-encoded brackets of array-style filters, e.g.
        // filters[property_id][]. Only active problems (status true) in the given category and
        // property are asked for.
        val requestHelper = RequestHelper("/api/workorders-problems?")
        requestHelper.setParam("sort_field", "name")
        requestHelper.setParam("sort_order", "asc")
        requestHelper.setParam("skip_pagination", true)
        requestHelper.setParam("fetch_select_fields_only", true)
        requestHelper.setParam("filters%5Bworkorder_category_id%5D%5B%5D", workOrderCategoryId)
        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
        requestHelper.setParam("filters%5Bstatus%5D", true)
        viewModelScope.launch {
            try {
                mutableProblemList.value = Result.Loading
                mutableProblemList.value = repo.getWorkOrderProblemList(requestHelper.url)
            } catch (error: Exception) {
                mutableProblemList.value = Result.Error(error)
            }
        }
    }

    /**
     * Only units of the request's property are kept. Each call refills unitNameList and
     * unitIdList from scratch, and the returned list is that same field.
     */
    fun getUnitList() : ArrayList<String> {
        unitNameList.clear()
        unitIdList.clear()
        val unitList = repo.getUnitList()
        if (unitList != null) {
            // The filter keeps units whose propertyId equals the request's, so
            // initializePropertyData must have set it. If propertyId is null, only units with a
            // null propertyId match.
            val list = unitList.filter { it.propertyId == addEditNormalWorkOrderRequest.propertyId } as ArrayList<UnitModel>
            for (item: UnitModel in list) {
                item.unitNumber?.let { unitNameList.add(it) }
                item.id?.let { unitIdList.add(it) }
            }
        }
        return unitNameList
    }

    /**
     * Reads propertyId and problemId from the request, and leaves a key out when its value is
     * null. Asks for page 1 with up to 150 active issues, sorted by name.
     */
    fun getIssueList() {
        val requestBody = HashMap<String, Any>()
        addEditNormalWorkOrderRequest.propertyId?.let { requestBody["property_id"] = it }
        addEditNormalWorkOrderRequest.problemId?.let { requestBody["filters%5Bproblem_id%5D%5B%5D"] = it }
        requestBody["page"] = 1
        requestBody["per_page"] = 150
        requestBody["sort_field"] = "name"
        requestBody["sort_order"] = "asc"
        requestBody["filters%5Bstatus%5D"] = true

        viewModelScope.launch {
            try {
                mutableIssueListLiveData.value = Result.Loading
                mutableIssueListLiveData.value = repo.getIssueList(requestBody)
            } catch (error: Exception) {
                mutableIssueListLiveData.value = Result.Error(error)
            }
        }
    }



    /**
     * Filters by the request's property and unit plus the search text. The unit comes from
     * unitsId, so a unit should be chosen before suites are asked for.
     */
    fun getSuites(searchItem: String) {
        viewModelScope.launch {
            try {
                mutableSuitesListLiveData.value = Result.Loading
                mutableSuitesListLiveData.value = repo.getSuites(addEditNormalWorkOrderRequest.propertyId,addEditNormalWorkOrderRequest.unitsId,searchItem)
            } catch (error: Exception) {
                mutableSuitesListLiveData.value = Result.Error(error)
            }
        }
    }

    /**
     * Without a problemId nothing is launched and nothing is emitted, so observers keep the last
     * published value.
     */
    fun getEntrataLocation() {
        val problemId = addEditNormalWorkOrderRequest.problemId
        if (problemId != null) {
            viewModelScope.launch {
                try {
                    mutableEntrataLocationListLiveData.value = Result.Loading
                    mutableEntrataLocationListLiveData.value =
                        repo.getEntrataLocation(problemId)
                } catch (error: Exception) {
                    mutableEntrataLocationListLiveData.value = Result.Error(error)
                }
            }
        }
    }


    /**
     * Skips pagination, so every active location of the property comes back in one response,
     * sorted by text_name.
     */
    fun getLocationList() {
        val requestBody = HashMap<String, Any>()
        addEditNormalWorkOrderRequest.propertyId?.let { requestBody["filters%5Bproperty_id%5D%5B%5D"] = it }
        requestBody["sort_field"] = "text_name"
        requestBody["sort_order"] = "asc"
        requestBody["skip_pagination"] = true
        requestBody["filters%5Bstatus%5D"] = true

        viewModelScope.launch {
            try {
                mutableLocationList.value = Result.Loading
                mutableLocationList.value = repo.getLocationList(requestBody)
            } catch (error: Exception) {
                mutableLocationList.value = Result.Error(error)
            }
        }
    }

    /**
     * Unlike the location query this one has no status filter, and it sorts by name.
     */
    fun loadEquipmentCategoryList() {
        val requestBody = HashMap<String, Any>()
        addEditNormalWorkOrderRequest.propertyId?.let { requestBody["filters%5Bproperty_id%5D%5B%5D"] = it }
        requestBody["sort_field"] = "name"
        requestBody["sort_order"] = "asc"
        requestBody["skip_pagination"] = true

        viewModelScope.launch {
            try {
                mutableEquipmentCategoryList.value = Result.Loading
                mutableEquipmentCategoryList.value = repo.getEquipmentCategoryList(requestBody)
            } catch (error: Exception) {
                mutableEquipmentCategoryList.value = Result.Error(error)
            }
        }
    }



    /**
     * An empty categoryId is left out like a null one, so the query falls back to property and
     * unit only.
     */
    fun getWorkOrderAssignee() {
        val requestBody = HashMap<String, Any>()
        addEditNormalWorkOrderRequest.propertyId?.let { requestBody["property_id"] = it }
        addEditNormalWorkOrderRequest.unitsId?.let { requestBody["units_id"] = it }
        addEditNormalWorkOrderRequest.categoryId?.takeIf { it.isNotEmpty() }?.let { requestBody["work_order_category_id"] = it }

        viewModelScope.launch {
            try {
                mutableAssigneeResponse.value = Result.Loading
                mutableAssigneeResponse.value = repo.getWorkOrderAssignee(requestBody)
            } catch (error: Exception) {
                mutableAssigneeResponse.value = Result.Error(error)
            }
        }
    }



    /**
     * True only for a user the data manager reports as not resident, and only when at least one of
     * the "wom", "nwo" or "ewo" features is stored. A null from isResident() hides equipment,
     * because null is not equal to false.
     */
    fun showEquipment(): Boolean {
        return (repo.getDataManager().isResident() == false &&
                ((repo.getFeatureBySlugFromDB("wom") != null) || (repo.getFeatureBySlugFromDB(
                    "nwo") != null) || (repo.getFeatureBySlugFromDB("ewo") != null)))
    }


    /**
     * The request fields must be set before the "data" part is built, because that part is a JSON
     * snapshot taken at that moment.
     */
    fun addEditNormalWorkOrder(selectedPhotoItem: RealmList<Image>, deletedImageIdsList: ArrayList<String>, deletedDocsIdsList: ArrayList<String>, workOrderId: String?) {
        val imagesToUpload = ArrayList<MultipartBody.Part>()
        val removeMedia = ArrayList<Image>()
        // True only when staff (not a resident) create the order on behalf of a chosen resident.
        addEditNormalWorkOrderRequest.residentFacing = !isResident && residentId != null

        if (residentId != null) {
            // Replaces any earlier notify list with a list holding only the chosen resident.
            addEditNormalWorkOrderRequest.notifyId = ArrayList()
            addEditNormalWorkOrderRequest.notifyId?.add(residentId.toString())
        }

        // The answer is compared with the localised "yes" string, ignoring case. Any other text,
        // including empty, sends false. If the property does not require permission to enter, the
        // request keeps whatever value it already had.
        val checkPTE = propertySettingData?.permissionToEnterRequired == true
        if (checkPTE) {
            addEditNormalWorkOrderRequest.permissionToEnter =
                permissionToEnterText.equals(context.resources.getString(R.string.common_yes), ignoreCase = true)
        }

        if (formattedDueDate.isNotEmpty()) {
            addEditNormalWorkOrderRequest.dueDate = formattedDueDate
        }

        // Rebuilt on every submit, so a retry does not repeat addresses from an earlier attempt.
        addEditNormalWorkOrderRequest.toEmails = ArrayList()

        if (additionalNotifyList.isNotEmpty())
            addEditNormalWorkOrderRequest.toEmails?.addAll(additionalNotifyList)

        // A staff selection goes to assignedTo. A group, or no selection, goes to assignedToGroup,
        // where no selection writes null. Only one of the two fields is written per call.
        if (selectedStaffAndGroup != null && selectedStaffAndGroup!!.isStaff) {
            addEditNormalWorkOrderRequest.assignedTo = selectedStaffAndGroup?.id
        } else {
            addEditNormalWorkOrderRequest.assignedToGroup = selectedStaffAndGroup?.id
        }

        selectedPhotoItem.forEach { image ->
            val mime = MimeTypeMap.getSingleton()
            // Entries with a null or empty path are not uploaded and go into removeMedia instead.
            if (image.filePath != null && image.filePath!!.isNotEmpty()) {
                val imagePath = image.filePath
                if (imagePath != null) {
                    if (image.isImage) {
                        val file = File(imagePath)
                        // The extension is everything after the last dot, e.g. "/x/photo.png"
                        // gives "png", which maps to "image/png". With no dot, lastIndexOf returns
                        // -1, the whole path is used, and the lookup usually fails, so the
                        // image/jpeg default applies.
                        var ext = imagePath.substring(imagePath.lastIndexOf(".") + 1)
                        var type = mime.getMimeTypeFromExtension(ext)
                        if (type == null) type = "image/jpeg"
                        val body = file.asRequestBody(type.toMediaTypeOrNull())
                        imagesToUpload.add(MultipartBody.Part.createFormData("images", file.name, body))
                    } else {
                        // Non-image entries are treated as URIs. createPdfFile turns the URI into
                        // a File before it is uploaded under the "documents" field. The type
                        // defaults to application/pdf when the extension is not recognised.
                        val uri = Uri.parse(imagePath)
                        val file = createPdfFile(uri, context)
                        var ext = imagePath.substring(imagePath.lastIndexOf(".") + 1)
                        var type = mime.getMimeTypeFromExtension(ext)
                        if (type == null) type = "application/pdf"
                        val body = file.asRequestBody(type.toMediaTypeOrNull())
                        imagesToUpload.add(MultipartBody.Part.createFormData("documents", file.name, body))
                    }
                }
            } else {
                removeMedia.add(image)
            }
        }

        // Removal ids go out only in edit mode. They replace any earlier contents instead of
        // adding to them, so a repeated submit does not duplicate ids.
        if (isEdit) {
            addEditNormalWorkOrderRequest.removeImageIds.clear()
            addEditNormalWorkOrderRequest.removeImageIds.addAll(deletedImageIdsList)
            addEditNormalWorkOrderRequest.removeDocIds.clear()
            addEditNormalWorkOrderRequest.removeDocIds.addAll(deletedDocsIdsList)
        }

        // Added after all files and after every change to the request, so the JSON carries the
        // final form state.
        imagesToUpload.add(
            MultipartBody.Part.createFormData("data", BaseUtil.toJson(addEditNormalWorkOrderRequest))
        )

        viewModelScope.launch {
            try {
                mutableWorkOrderDataLiveData.value = Result.Loading
                // workOrderId and isEdit are passed along, so the repository can tell a create
                // from an update of that id.
                mutableWorkOrderDataLiveData.value =
                    repo.addEditNormalWorkOrder(imagesToUpload, workOrderId, isEdit)
            } catch (error: Exception) {
                mutableWorkOrderDataLiveData.value = Result.Error(error)
            }
        }
    }

    /**
     * Returns false at the first malformed address. With the switch off, or with an empty list,
     * the result is always true.
     */
    fun validateEmailCheck(switchAdditionalNotify: Boolean): Boolean {
        return if (switchAdditionalNotify) {
            if (additionalNotifyList.isNotEmpty()) {
                additionalNotifyList.forEach { email ->
                    if (!Utils.isEmailAddressValid(email)) return false
                }
            }
            true
        } else {
            true
        }

    }

    val isWorkOrderManager: Boolean
        get() = repo.isWorkOrderManager()

    /**
     * Public so that callers outside the lifecycle can trigger it. It also tells the repository to
     * tear down its data.
     */
    public override fun onCleared() {
        super.onCleared()
        repo.tearData()
    }

    /**
     * Replaces the category and problem holders with new, empty ones, so the getters return fresh
     * LiveData without the last result. Observers attached to the old instances get no later
     * updates and must observe again.
     */
    fun resetPreviousInstance() {
        mutableCategoryList = MutableLiveData()
        mutableProblemList = MutableLiveData()
    }
}
