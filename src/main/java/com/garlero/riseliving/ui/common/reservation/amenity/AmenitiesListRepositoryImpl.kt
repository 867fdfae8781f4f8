/*
 * Repository that loads amenity and reservation lists from the server through serverAPI and
 * context.processNetworkCall, and reads cached amenity items from the local database. Each network
 * method maps its outcome to Result.Success or Result.Failure, and turns thrown exceptions into
 * Failure instead of rethrowing them. A failure message comes from the response or exception when
 * present, otherwise from the localized generic string. Only searchAmenityList records its call,
 * so cancelAllSearchRequest reaches search calls alone.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import io.realm.Realm

import retrofit2.Call

import javax.inject.Inject

class AmenitiesListRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) : IAmenitiesListRepository {

    /**
     * Search calls waiting to be cancelled; finished calls stay here too until
     * cancelAllSearchRequest clears the list.
     */
    private val onGoingApiCallList = ArrayList<Call<*>>()

    /**
     * Cancels every recorded call and then empties the list, so a later cancel does not act on the
     * same calls again.
     */
    override suspend fun cancelAllSearchRequest() {
        onGoingApiCallList.forEach { it?.cancel() }
        onGoingApiCallList.clear()
    }

    override suspend fun searchAmenityList(
        page: Int?,
        perPage: Int?,
        propertyId: String?,
        name: String?,
    ): Result<ListAmenityResponse> {
        try {

            val call: Call<ListAmenityResponse> =
                serverAPI.getCategoryAmenityList(
                    page = page,
                    perPage = perPage,
                    propertyId = propertyId,
                    name = name
                )
            // Recorded before the suspending network call, so a cancel issued while it is still
            // running can reach it.
            onGoingApiCallList.add(call)
            val response = context.processNetworkCall(call) as ListAmenityResponse
            // Success needs both the data wrapper and its list to be non-null; an empty list still
            // counts as success.
            if (response.amenityListData != null && response.amenityListData?.amenityList != null) {
                return Result.Success(response)
            }
            // Prefers the server's own message and falls back to the generic string when it is
            // null.
            return Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        } catch (ex: Exception) {
            // Covers errors from the call itself and a failed cast of the response.
            return Result.Failure(Exception(ex.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getAmenityList(
        propertyId: String?, page: Int?, perPage: Int?
    ): Result<ListAmenityResponse> {
        try {

            // Not added to onGoingApiCallList, so cancelAllSearchRequest cannot stop this request.
            val call: Call<ListAmenityResponse> = serverAPI.getListAmenity(
                    propertyId = propertyId,
                    page = page,
                    perPage = perPage
            )
            val response = context.processNetworkCall(call) as ListAmenityResponse
            if (response.amenityListData != null && response.amenityListData?.amenityList != null) {
                return Result.Success(response)
            }
            return Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        } catch (ex: Exception) {
            return Result.Failure(Exception(ex.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getCategoryAmenityList(
        page: Int?, perPage: Int?, propertyId: String?, categoryId: String?
    ): Result<ListAmenityResponse> {
        try {
            // Same endpoint as searchAmenityList, but filtered by categoryId instead of name, and
            // the call is not recorded for cancelling.
            val call: Call<ListAmenityResponse> = serverAPI.getCategoryAmenityList(
                page = page,
                perPage = perPage,
                propertyId = propertyId,
                categoryId = categoryId
            )
            val response = context.processNetworkCall(call) as ListAmenityResponse
            if (response.amenityListData != null && response.amenityListData?.amenityList != null) {
                return Result.Success(response)
            }
            return Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        } catch (ex: Exception) {
            return Result.Failure(Exception(ex.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getSubCategoryAmenityList(listReservationsRequest: ListReservationsRequest): Result<ListReservationsResponse> {
        try {
            val call: Call<ListReservationsResponse> = serverAPI.getListReservations(listReservationsRequest)
            val response = context.processNetworkCall(call) as ListReservationsResponse
            // Success is judged by the response code rather than by list presence; any code other
            // than 200 gives the generic message and drops the server's message.
            if (response.code == 200) {
                return Result.Success(response)
            }
            return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
        } catch (ex: Exception) {
            return Result.Failure(Exception(ex.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getAmenityListFromLocal(
        amenityCategoryId: String?,
    ): Result<ArrayList<AvailableReservationsItem>> {
        // The empty AvailableReservationsItem instance is passed to dbHelper to pick the stored
        // type.
        val tempData = dbHelper.getObjectListByClass(AvailableReservationsItem())
        if (tempData != null) {
            // Only use the cached list when every stored object is an AvailableReservationsItem
            val response = tempData.filterIsInstance<AvailableReservationsItem>().takeIf {
                it.size == tempData.size
            }
            if (response != null) {
                // copyFromRealm returns unmanaged copies, so the caller can use the items without
                // an open Realm.
                val result = realm.copyFromRealm(response)
                result?.let {
                    val tempList = ArrayList<AvailableReservationsItem>()
                    // A given id keeps exact matches only; a null or empty id keeps only items
                    // without a category. For example, items with ids "A", null and "" and a null
                    // argument give the null and "" items.
                    if (!amenityCategoryId.isNullOrEmpty()) {
                        result.forEach {
                            if (it.amenityCategoryId == amenityCategoryId) {
                                tempList.add(it)
                            }
                        }
                    } else {
                        result.forEach {
                            if (it.amenityCategoryId.isNullOrEmpty()) {
                                tempList.add(it)
                            }
                        }
                    }
                    val finalResultList = ArrayList<AvailableReservationsItem>()
                    // sortedBy is stable, so items with equal order keep their stored sequence.
                    tempList.sortedBy { it.order }.forEach {
                        finalResultList.add(it)
                    }
                    // An empty result is returned as Failure, so the caller cannot tell an empty
                    // category from a missing cache.
                    if (finalResultList.isNotEmpty()) {
                        return Result.Success(finalResultList)
                    }
                }
            }
            // Reached when the stored list held other types or no item passed the category filter.
            return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
        } else {
            return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
        }
    }
}
