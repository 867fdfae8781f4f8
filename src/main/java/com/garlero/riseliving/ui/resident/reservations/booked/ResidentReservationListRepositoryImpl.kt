/*
 * Loads a resident's reservation list, amenity details and ledger balance from the server, and
 * reads booked reservations back from the local Realm store. Each network method passes its call
 * through processNetworkCall. It returns Result.Success only when one nested field of the response
 * is non-null; otherwise it returns Result.Failure with the server's message or a generic string.
 * Thrown exceptions also become a Failure instead of propagating. The local read takes objects
 * from dbHelper, copies them out of realm, gives each copy a start timestamp and sorts them newest
 * first.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.TimeUtil

import io.realm.Realm

import javax.inject.Inject

class ResidentReservationListRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm,
) : IResidentReservationListRepository {

    /**
     * Queries the staff reservation endpoint and passes every filter through as given, nulls
     * included, so the server decides how absent filters behave.
     */
    override suspend fun getResidentReservationList(
        reservationStatus: ArrayList<String>?,
        selectFields: ArrayList<String>?,
        userId: String?,
        units: String?,
        startDate: String?,
        endDate: String?,
        amenityId: ArrayList<String>?,
        page: Int?,
        perPage: Int?,
        propertyId: String?,
        skipPagination: Boolean?,
        sortOrder: String?
    ): Result<StaffReservationListResponse> {
        try {
            val response = processNetworkCall(
                context = context,
                call = serverAPI.getStaffReservationList(
                    reservationStatus = reservationStatus,
                    userId = userId,
                    units = units,
                    skipPagination = skipPagination,
                    selectFields = selectFields,
                    startDate = startDate,
                    endDate = endDate,
                    amenityId = amenityId,
                    page = page,
                    perPage = perPage,
                    sortOrder = sortOrder,
                    propertyId = propertyId,
                )
            )
            // The test is for null, not for emptiness, so a response holding an empty reservation
            // list still counts as a Success.
            if (response.staffReservationData?.staffReservationList != null) {
                return Result.Success(response)
            } else {
                val message = response.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                return Result.Failure(Exception(message))
            }
        } catch (ex: Exception) {
            // This path also catches failures raised inside processNetworkCall. When the exception
            // has no message, the caller gets the generic string.
            val error = ex.message ?: context.getString(R.string.common_something_went_wrong)
            return Result.Failure(Exception(error))
        }
    }

    override suspend fun getAmenityDetails(id: String): Result<AmenityDetailResponse> {
        try {
            val response = processNetworkCall(
                context = context,
                call = serverAPI.getAmenityDetails(amenityId = id)
            )
            // Here success depends on availableReservationsItem and not on the whole response, so
            // a reply without it is reported as a Failure.
            if (response.availableReservationsItem != null) {
                return Result.Success(response)
            } else {
                val message = response.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                return Result.Failure(Exception(message))
            }
        } catch (ex: Exception) {
            val error = ex.message ?: context.getString(R.string.common_something_went_wrong)
            return Result.Failure(Exception(error))
        }
    }

    /**
     * Takes no arguments. Unit and property ids are read from manager at call time, so they must
     * be set before this runs, and sync is always sent as "false".
     */
    override suspend fun getLedgerBalance(): Result<LedgerBalanceResponse> {
        try {
            val response = processNetworkCall(
                context = context,
                call = serverAPI.getLedgerBalance(
                    unitsId = manager.unitsId,
                    sync = "false",
                    propertyId = manager.propertyId,
                )
            )
            if (response.data?.ledgerBalance != null) {
                return Result.Success(response)
            } else {
                // This response stores its error text in msg rather than message, so the fallback
                // reads that field.
                val message = response.msg
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                return Result.Failure(Exception(message))
            }
        } catch (ex: Exception) {
            val error = ex.message ?: context.getString(R.string.common_something_went_wrong)
            return Result.Failure(Exception(error))
        }
    }

    override suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>> {
        val objectList = dbHelper.getObjectListByClass(BookedReservationData())
        // Only use the local data when every stored object is a booked reservation
        val objects = objectList?.filterIsInstance<BookedReservationData>()?.let {
            // If dbHelper returned null, or if, say, 5 objects came back but only 4 are
            // BookedReservationData, objects becomes null and the method fails.
            if (it.size == objectList?.size) {
                it
            } else {
                null
            }
        }

        if (objects != null) {
            return objects.let {
                ArrayList<BookedReservationData>().apply {
                    it.let {
                        // copyFromRealm returns unmanaged copies, so the timestamp assignments
                        // below change only the copies and need no Realm write transaction.
                        realm.copyFromRealm(it)
                    }?.forEach {
                        // Calendar amenities take their start from timefrom and other amenities
                        // from itemStartTime. If amenity or isCalendar is null, the item is still
                        // added, but its timestamp is left as it was.
                        it.amenity?.isCalendar?.let { isCalender ->
                            if (isCalender) {
                                it.timefrom?.let { timefrom ->
                                    it.startDateTimestamp = TimeUtil.getTimeMsFromServerTime(timefrom)
                                }
                            } else {
                                it.itemStartTime?.let { itemStartTime ->
                                    it.startDateTimestamp = TimeUtil.getTimeMsFromServerTime(itemStartTime)
                                }
                            }
                        }
                        add(it)
                    }
                    // The list is sorted so the latest start comes first.
                    if (this.size > 1) {
                        this.sortByDescending { it.startDateTimestamp }
                    }
                }.takeIf { it.isNotEmpty() }?.let {
                    // Unlike the network methods, an empty local result is reported as a Failure,
                    // so the caller treats no cached bookings the same as a read error.
                    Result.Success(it)
                } ?: Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }
        } else {
            // Reached when dbHelper returned null or the stored objects were of mixed classes.
            return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
        }
    }
}
