/*
 * Loads the amenity choices for the reservation filter either from the server or from the local
 * Realm store, and wraps each outcome in Result. The server path catches any exception and reports
 * it as Failure, and it also fails when the reply carries no amenity list. The local path fails
 * when the database gives no list, when some row is not a FilterAmenityItem, or when nothing is
 * stored. The server path returns the whole response, while the local path returns detached items
 * sorted by name.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import javax.inject.Inject

class AmenityFilterRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) : IAmenityFilterRepository {

    override suspend fun getAmenityList(
        propertyId: String?,
        name: String?
    ): Result<ListAmenityResponse> {
        return try {
            // The request asks for names only, sorted by name and with pagination skipped, so one
            // call returns every amenity of the property. The cast sits inside the try, so a reply
            // of another type also ends as Failure.
            val response = processNetworkCall(
                context,
                serverAPI.getCategoryAmenityList(
                    sortOrder = "name",
                    skipPagination = true,
                    selectFields = arrayListOf("name"),
                    propertyId = propertyId
                )
            ) as ListAmenityResponse

            // A reply with no data block, or with no list inside it, counts as failure and uses
            // the server message when there is one.
            if (response.amenityListData == null || response.amenityListData?.amenityList == null) {
                Result.Failure(
                    Exception(
                        response.message
                            ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            } else {
                Result.Success(response)
            }

        } catch (e: Exception) {
            Result.Failure(
                Exception(
                    e.message
                        ?: context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        }
    }

    override suspend fun getAmenityListFromLocal(): Result<ArrayList<FilterAmenityItem>> {
        val dbResult = dbHelper.getObjectListByClass(FilterAmenityItem())
            ?: return Result.Failure(
                Exception(
                    context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        val allItemsExistInDatabase = dbResult.filterIsInstance<FilterAmenityItem>()
        // The list is accepted only when every element is a FilterAmenityItem. For example, 5 rows
        // of which 4 match give sizes 4 and 5, so the result is null and Failure follows.
        val finalResult = dbResult.takeIf { allItemsExistInDatabase.size == it.size }
            ?.let { realm.copyFromRealm(allItemsExistInDatabase) }?.let { list ->
                arrayListOf<FilterAmenityItem>().apply {
                    // Items are copied out of Realm before sorting, and an empty list turns into
                    // null, so having no amenities stored also yields Failure.
                    list.sortedBy { it.name }.forEach { add(it) }
                }.takeIf { it.isNotEmpty() }
            }

        return if (finalResult != null) {
            Result.Success(finalResult)
        } else {
            Result.Failure(
                Exception(
                    context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        }
    }
}
