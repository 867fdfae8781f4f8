/*
 * Asks the server for the price of a reservation and wraps the answer in a Result. getCost maps
 * the request fields onto serverAPI.getBookingCostPrice, runs the call through processNetworkCall
 * and casts the reply to BookingCostPriceResponse. It returns Success only when the reply carries
 * a total cost. Any other reply, or any exception raised on the way, becomes a Failure with the
 * server's message or a generic localized one.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import javax.inject.Inject

class CreateReservationRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm): ICreateReservationRepository {


    override suspend fun getCost(request: ReservationCostRequest): Result<BookingCostPriceResponse> {
        return try {
            // Add-ons are sent as two lists, ids and quantities. Add-ons missing an id or a
            // quantity are dropped from both lists, and quantities are truncated to Int.
            val addons = request.addonAmenities?.filter { it.addonAmenityId != null && it.quantity != null }
            val response = processNetworkCall(
                context, serverAPI.getBookingCostPrice(
                    amenityId = request.amenityId.orEmpty(),
                    timeFrom = request.timeFrom,
                    timeTo = request.timeTo,
                    timeZone = request.timezone,
                    slotId = request.slotId,
                    isStartingOnNextDay = request.isStartingOnNextDay,
                    isEndingOnNextDay = request.isEndingOnNextDay,
                    addOnIds = addons?.mapNotNullTo(ArrayList()) { it.addonAmenityId },
                    addOnQuantities = addons?.mapNotNullTo(ArrayList()) { it.quantity?.toInt() }
                )
            ) as BookingCostPriceResponse
            // A reply with cost data but no totalCost still counts as a failure.
            if (response.costData != null && response.costData?.totalCost!=null)
                Result.Success(response)
            else Result.Failure(Exception(response.message?: context.resources.getString(R.string.common_something_went_wrong)))
        } catch (e: Exception) {
            // Exceptions with no message, including a failed cast of the reply, get the generic
            // localized text.
            Result.Failure(Exception(e.message?: context.getString(R.string.common_something_went_wrong)))
        }
    }
}
