/*
 * Sends reservation detail, cancel, reject, confirm, approver-status and return calls to ServerAPI
 * and turns each outcome into a Result. Every method runs its call through
 * context.processNetworkCall inside try/catch, maps an acceptable reply to Success, and maps an
 * error reply or any thrown Exception to a Failure built by failure. The cancel, reject and
 * confirm requests are filled with the signed-in user's id, names, user type, property and
 * property timezone from DataManager at call time.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.Result.Failure
import com.garlero.riseliving.models.common.Result.Success
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsRequest
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationRequest
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import javax.inject.Inject

class ReservationBookingDetailRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) : IReservationBookingDetailRepository {

    /**
     * Success here depends on data.data being present, not on errorMessage; a reply without data
     * fails with errorMessage, then message, then the generic text.
     */
    override suspend fun getReservationDetails(id: String): Result<ReservationsDetailsResponse> {
        return try {
            val data = context.processNetworkCall(serverAPI.getReservationBookingDetail(id))
            if (data.data != null) {
                Success(data)
            } else {
                failure(data.errorMessage ?: data.message)
            }
        } catch (ex: Exception) {
            // Any Exception thrown while making or processing the call becomes a Failure instead
            // of reaching the view model.
            failure(ex.message)
        }
    }

    override suspend fun cancelReservation(
        id: String,
        isAddChargeRequired: Boolean,
        reason: String?
    ): Result<CancelReservationsResponse> {
        return try {
            // User and property fields are read from DataManager on each call, so the request
            // reflects whoever is signed in now.
            val request = CancelReservationsRequest().apply {
                this.isAddChargeRequired = isAddChargeRequired
                this.reason = reason
                usersId = manager.getUserId()
                firstname = manager.getFirstName()
                lastname = manager.getLastName()
                userTypeId = manager.getUserType()
                propertyId = manager.getPropertyId()
                timezone = manager.getPropertyTimezone()
            }
            val data = context.processNetworkCall(serverAPI.cancelBooking(id, request))
            // A null or empty errorMessage counts as success, whatever else the reply holds.
            if (data.errorMessage.isNullOrEmpty()) Success(data) else failure(data.errorMessage)
        } catch (ex: Exception) {
            failure(ex.message)
        }
    }

    /**
     * Parameters come in reason, charge, id order, unlike cancelReservation; reason and id are
     * both Strings, so swapping them still compiles.
     */
    override suspend fun rejectReservation(
        reason: String,
        isAddChargeRequired: Boolean,
        id: String,
    ): Result<RejectReservationResponse> {
        return try {
            val request = RejectReservationRequest().apply {
                this.reason = reason
                this.isAddChargeRequired = isAddChargeRequired
                usersId = manager.getUserId()
                firstname = manager.getFirstName()
                lastname = manager.getLastName()
                userTypeId = manager.getUserType()
                propertyId = manager.getPropertyId()
                timezone = manager.getPropertyTimezone()
            }
            // The id goes in the path and the request is the body.
            val data = context.processNetworkCall(serverAPI.rejectReservationBooking(id, request))
            if (data.errorMessage.isNullOrEmpty()) Success(data) else failure(data.errorMessage)
        } catch (ex: Exception) {
            failure(ex.message)
        }
    }

    /**
     * due and paid come from the form's text fields; an entry that is not a number is sent as null.
     */
    override suspend fun confirmReservation(
        due: String,
        paid: String,
        note: String,
        isAddChargeRequired: Boolean,
        oldAmountDue: Double?,
        id: String,
        residentNote: String?,
        paymentMethod: String?,
        customBookingFieldsContainer: String?,
    ): Result<ConfirmReservationResponse> {
        return try {
            val request = ConfirmReservationRequest().apply {
                // For example, "12.50" becomes 12.5, while "1,200" or "abc" cannot be parsed and
                // become null.
                amountDue = due.toDoubleOrNull()
                amountPaid = paid.toDoubleOrNull()
                // The note parameter fills closureNote, while residentNote fills the request's
                // note field.
                closureNote = note
                this.isAddChargeRequired = isAddChargeRequired
                this.oldAmountDue = oldAmountDue
                this.note = residentNote
                this.paymentMethod = paymentMethod
                this.customBookingFieldsContainer = customBookingFieldsContainer
                usersId = manager.getUserId()
                firstname = manager.getFirstName()
                lastname = manager.getLastName()
                userTypeId = manager.getUserType()
                propertyId = manager.getPropertyId()
                timezone = manager.getPropertyTimezone()
            }
            val data = context.processNetworkCall(serverAPI.confirmReservation(id, request))
            if (data.errorMessage.isNullOrEmpty()) Success(data) else failure(data.errorMessage)
        } catch (ex: Exception) {
            failure(ex.message)
        }
    }

    /**
     * The approver's decision goes in the path; the booking-status endpoint takes no body, so
     * isStaffApprovalRequired is not sent.
     */
    override suspend fun confirmByApproverReservation(
        status: Int,
        id: String,
        isStaffApprovalRequired: Boolean?,
    ): Result<ConfirmReservationResponse> {
        return try {
            // The status Int goes in the call along with the id; nothing else is sent.
            val data = context.processNetworkCall(serverAPI.confirmByApprover(id, status))
            if (data.errorMessage.isNullOrEmpty()) Success(data) else failure(data.errorMessage)
        } catch (ex: Exception) {
            failure(ex.message)
        }
    }

    override suspend fun returnReservation(
        returnReservationRequest: ReturnReservationRequest,
    ): Result<RejectReservationResponse> {
        return try {
            // The request is sent as the caller built it; these user fields are not added here.
            val data = context.processNetworkCall(serverAPI.returnReservationBooking(returnReservationRequest))
            if (data.errorMessage.isNullOrEmpty()) Success(data) else failure(data.errorMessage)
        } catch (ex: Exception) {
            failure(ex.message)
        }
    }

    private fun failure(message: String?): Failure {
        // A null message, as from an exception without one, falls back to the common "something
        // went wrong" string, so every Failure carries text.
        return Failure(Exception(message ?: context.getString(R.string.common_something_went_wrong)))
    }
}
