/*
 * Repository behind the reservation confirmation screen: it books a reservation, books an amenity
 * item, and reads the unit's ledger balance. Each call goes through processNetworkCall and wraps
 * the outcome in Result: Success when the response carries data, otherwise Failure with the
 * server's message or a generic string. Any exception thrown on the way is also caught and becomes
 * a Failure. The reservation is sent as multipart, with the whole request as JSON plus one file
 * part for each qualifying custom question.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.content.Context
import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.Result.Failure
import com.garlero.riseliving.models.common.Result.Success
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import io.realm.Realm
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ConfirmReservationRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) : IConfirmReservationRepository {

    override suspend fun addReservationOnCalendar(request: AddReservationsRequest): Result<AddReservationsResponse> {
        return try {
            val parts = ArrayList<MultipartBody.Part>()
            val mainRequest = BaseUtil.toJson(request)
            // The full request, questions included, travels as JSON in the "data" form field; file
            // parts are added next to it.
            parts.add(MultipartBody.Part.createFormData("data", mainRequest))

            request.customBookingQuestions?.let { data ->
                data.forEachIndexed { index, item ->
                    if (item.type == "5f96afe5ae495c694ba440e7" && !item.options?.get(0)?.value.isNullOrEmpty()) {
                        val path = item.options?.get(0)?.value.toString()
                        // The extension is the text after the last dot, so "/x/photo.png" gives
                        // "png"; a path with no dot uses the whole path, since -1 + 1 is 0.
                        val mimeType = MimeTypeMap.getSingleton()?.getMimeTypeFromExtension(
                            path.substring(path.lastIndexOf(".") + 1)
                        )
                        val file = File(path)
                        val requestBody =
                            file.asRequestBody((mimeType ?: "image/jpeg").toMediaTypeOrNull())
                        val finalRequest = requestBody.let {
                            // The part name joins the question id, "-file-" and the question's
                            // index, so question "q1" at index 2 becomes "q1-file-2", keeping
                            // parts distinct.
                            MultipartBody.Part.createFormData(item.id+"-file-"+index, file.name, requestBody)
                        }
                        finalRequest?.let { parts.add(it) }
                    }
                }
            }
            val data = processNetworkCall(context, serverAPI.addReservationOnCalendar(parts))
            if (data.data != null) {
                Success(data)
            } else {
                // A response without data is a failure even if the call itself succeeded.
                val msg = data.message ?: context.resources.getString(R.string.common_something_went_wrong)
                Failure(Exception(msg))
            }
        } catch (ex: Exception) {
            val msg = ex.message ?: context.getString(R.string.common_something_went_wrong)
            Failure(Exception(msg))
        }
    }

    override suspend fun bookAmenityItem(request: BookingItemRequest): Result<BookingItemResponse> {
        return try {
            val data = processNetworkCall(context, serverAPI.bookAmenityItem(request))
            if (data.data != null) {
                Success(data)
            } else {
                val msg = data.message ?: context.resources.getString(R.string.common_something_went_wrong)
                Failure(Exception(msg))
            }
        } catch (ex: Exception) {
            val msg = ex.message ?: context.getString(R.string.common_something_went_wrong)
            Failure(Exception(msg))
        }
    }

    override suspend fun getLedgerBalance(): Result<LedgerBalanceResponse> {
        return try {
            val data = processNetworkCall(
                context,
                serverAPI.getLedgerBalance(manager.getUnitsId(), "false", manager.getPropertyId())
            )
            // Success also needs ledgerBalance to be present; this response reports its error in
            // msg, not message.
            if (data.data != null && data.data?.ledgerBalance != null) {
                Success(data)
            } else {
                val msg =
                    data.msg ?: context.resources.getString(R.string.common_something_went_wrong)
                Failure(Exception(msg))
            }
        } catch (ex: Exception) {
            val msg = ex.message ?: context.getString(R.string.common_something_went_wrong)
            Failure(Exception(msg))
        }
    }
}
