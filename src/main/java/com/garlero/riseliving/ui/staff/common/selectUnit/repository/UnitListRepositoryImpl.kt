/*
 * Loads unit lists through suspending calls that return a Result. It reads from the local Realm
 * store when the data manager reports units loaded, and otherwise calls the server for one
 * property through processNetworkCall. The work runs on the IO dispatcher, but the database read
 * switches to the Main dispatcher for its Realm access. verifyAndUpdateDBList separately starts a
 * reload of the stored list through BaseServerDataHelper when no load is under way or already
 * done.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import javax.inject.Inject

open class UnitListRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
) : IUnitListRepositoryImpl {

    override suspend fun getUnitList(propertyId: String): Result<UnitListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val unitListResponse = if (dataManager.isUnitListLoaded) {
                    getUnitListFromDB(propertyId)
                } else {
                    val queryMap = hashMapOf<String, Any>().apply {
                        put("skip_pagination", true)
                    }
                    val propertyIds = arrayListOf(propertyId)
                    val call = serverAPI.getUnitList(queryMap, propertyIds)
                    val response = processNetworkCall(context, call)
                    // A null or non-UnitListResponse result throws here, and it is caught below
                    // like any other exception; the Failure message falls back to the common
                    // something-went-wrong string when the exception has none.
                    response as UnitListResponse
                }

                Result.Success(unitListResponse)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    /**
     * Never fails on missing data: when the query returns null or holds non-unit objects, the
     * response comes back with unitListData unset.
     */
    override suspend fun getUnitListFromDB(propertyId: String?): UnitListResponse {
        return withContext(Dispatchers.Main) {
            val unitListResponse = UnitListResponse()
            val realmUnits =
                if (dataManager.isSuperStaff == true && propertyId != null) {
                    dbHelper.getObjectListByClassAndField(
                        "propertyId",
                        propertyId,
                        UnitModel()
                    )
                } else {
                    dbHelper.getObjectListByClass(UnitModel())
                }

            if (realmUnits != null) {
                // Discard the list when some stored objects are not units
                val unitVehicles = realmUnits.filterIsInstance<UnitModel>()
                    .takeIf { it.size == realmUnits.size }

                if (unitVehicles != null) {
                    // copyFromRealm makes unmanaged copies usable outside this Realm; a copy that
                    // is not an ArrayList leaves result and count null.
                    val unWrappedUnits = dbHelper.mRealm.copyFromRealm(unitVehicles) as? ArrayList<UnitModel>

                    unitListResponse.unitListData = unitListResponse.UnitListData().apply {
                        result = unWrappedUnits
                        count = unWrappedUnits?.size
                    }
                }
            }

            unitListResponse
        }
    }

    override fun verifyAndUpdateDBList(propertyId: String?) {
        // Update UnitList if not loaded/updated
        if (!dataManager.isUnitListLoading && !dataManager.isUnitListLoaded) {
            val baseServerDataHelper = BaseServerDataHelper(context)
            baseServerDataHelper.getUnitList(context, dataManager, dbHelper)
        }
    }
}
