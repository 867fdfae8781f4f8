/*
 * Supplies staff reservation data from two sources: a stored list read through dbHelper and Realm,
 * and a paged list fetched from the server through serverAPI and processNetworkCall. The stored
 * path checks the element types, detaches the objects from Realm, fills in a start timestamp for
 * each item and sorts the list newest first. The network path catches exceptions. Both paths
 * report their outcome as Result.Success or Result.Failure, using the server or exception message
 * when there is one and the generic string resource otherwise.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

import io.realm.Realm
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class StaffReservationListRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm,
) : IStaffReservationListRepository {

    override suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>> {
        // An empty BookedReservationData instance is passed only to select which stored class to
        // read.
        val storedReservations = dbHelper.getObjectListByClass(BookedReservationData())

        if (storedReservations != null) {
            val bookedReservationList: ArrayList<BookedReservationData> = arrayListOf()
            storedReservations.forEach {
                if (it is BookedReservationData) {
                    bookedReservationList.add(it)
                }
            }
            // This continues only when every stored object is a BookedReservationData. One object
            // of another type makes the sizes differ, so the method falls through to the failure
            // at the end.
            if (bookedReservationList.size == storedReservations.size) {
                // The detached copies can have startDateTimestamp changed below without a Realm
                // write transaction.
                val realmdata = realm.copyFromRealm(bookedReservationList)
                if (realmdata != null) {
                    val list: ArrayList<BookedReservationData> = arrayListOf()
                    // map is used only for its side effects: each copy is updated and appended to
                    // list, and the mapped result is discarded.
                    realmdata.map { resultList ->
                        resultList.amenity?.isCalendar?.let {
                            // Calendar amenities take their start from timefrom, and other
                            // amenities from itemStartTime. If amenity or isCalendar is null, the
                            // timestamp keeps whatever value it already had.
                            if (it) {
                                resultList.timefrom?.let { fromTime ->
                                    resultList.startDateTimestamp = TimeUtil.getTimeMsFromServerTime(fromTime)
                                }
                            } else {
                                resultList.itemStartTime?.let { itemStartTime ->
                                    resultList.startDateTimestamp = TimeUtil.getTimeMsFromServerTime(itemStartTime)
                                }
                            }
                        }
                        list.add(resultList) // prepare bookingList
                    }
                    // Sorting descending puts the latest start first; a single item needs no sort.
                    if (list.size > 1) {
                        list.sortByDescending { it.startDateTimestamp }
                    }
                    // An empty result is reported as a failure, the same as missing data.
                    if (list.isNotEmpty()) {
                        return Result.Success(list)
                    }
                }
            }
        }
        // Null storage, a type mismatch and an empty list all end here with the same generic
        // message.
        return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
    }

    override suspend fun getStaffReservationList(reservationStatus: ArrayList<String>?, startDate: String?, endDate: String?, amenityId: ArrayList<String>?, page: Int?, perPage: Int?, propertyId: String?): Result<StaffReservationListResponse> {
        try {
            // The groupBy field list and the descending sort order are fixed here; the caller
            // controls only the filters and paging.
            val result = processNetworkCall(
                context,
                serverAPI.getStaffReservationList(
                    reservationStatus = reservationStatus,
                    groupBy = arrayListOf("notify_id", "timefrom", "timeto", "is_booked", "item_estimated_time", "item_start_time"),
                    startDate = startDate,
                    endDate = endDate,
                    amenityId = amenityId,
                    page = page,
                    perPage = perPage,
                    sortOrder = "desc",
                    propertyId = propertyId
                )
            )
            // Success requires only a non-null nested list, so an empty list still counts as
            // success.
            if (result.staffReservationData?.staffReservationList != null) {
                return Result.Success(result)
            }
            return Result.Failure(
                Exception(
                    result.message ?: context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        }catch (exp: Exception) {
            // The exception is rewrapped, so only its message is kept and the original type is
            // lost.
            return Result.Failure(
                Exception(
                    exp.message ?: context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        }
    }
}
