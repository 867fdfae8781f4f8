/*
 * Supplies the resident contacts for a unit, from Realm when resident users are already loaded and
 * from the user-contacts API otherwise. getResidentList runs on the IO dispatcher and, in the
 * cached case, calls getResidentListFromDB, which switches to the main dispatcher for the Realm
 * read and copy. Both paths end in a Result.Success wrapping an AllUserContactsResponse. Any
 * exception becomes a Failure carrying its message or a generic string.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectResidentRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : ISelectResidentRepository {

    override suspend fun getResidentList(propertyId: String?, unitId: String?): Result<AllUserContactsResponse> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val residentList: AllUserContactsResponse
                if(dataManager.isResidentUsersLoaded()){
                    //Item found in Realm DB
                    val list = getResidentListFromDB(unitId)
                    residentList = AllUserContactsResponse()
                    // Builds the response by hand for the cached path: count is the list size, or
                    // 0 when the database gave null, and result may be null.
                    residentList.count = list?.size ?: 0
                    residentList.result = list
                }else{
                    val requestHelper = RequestHelper("/api/users?")
                    requestHelper.setSelectFieldForUserContactList()
                    requestHelper.setResidentContactListParams()
                    // Picks the property filter: the passed propertyId is used only when it is
                    // non-null and isSuperStaff() is exactly true, with null counting as false.
                    // For example, propertyId "12" for regular staff still sends
                    // dataManager.getPropertyId().
                    val property = if(propertyId != null){
                        var superUserPropertyId : String? = null
                        if(dataManager.isSuperStaff() == true){
                            superUserPropertyId = propertyId
                        }
                        superUserPropertyId ?: dataManager.getPropertyId()
                    }else dataManager.getPropertyId()
                    requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", property)
                    requestHelper.setParam("filters%5Bunits_id%5D%5B%5D", unitId)
                    requestHelper.setParam("select_fields%5B%5D", "firstname")
                    requestHelper.setParam("select_fields%5B%5D", "lastname")
                    val call = serverAPI.getAllUserContacts(requestHelper.getUrl())
                    // processNetworkCall turns the call into the response, and anything it throws
                    // is caught below.
                    residentList = processNetworkCall(context, call)
                }
                Result.Success(residentList)
            } catch (e: Exception) {
                val residentError = e.message ?: context.resources.getString(R.string.common_something_went_wrong)

                Result.Failure(Exception(residentError))
            }
        }
    }


    override suspend fun getResidentListFromDB(unitId: String?): ArrayList<UserContact>? {
        // The Realm read and copyFromRealm run on the main dispatcher. The safe cast yields null
        // if the copy is not an ArrayList.
        return withContext(Dispatchers.Main) {
            val residentList = dbHelper.getUserContactByUnit(unitId)
            val listResidentData = residentList?.let {
                dbHelper.mRealm.copyFromRealm(it)
            }
            listResidentData as? ArrayList<UserContact>
        }
    }
}
