/*
 * Declares the suspending calls behind the reservation details screen: loading one reservation by
 * id, then cancelling, rejecting, confirming, confirming as approver or returning it. Each call
 * wraps its response in Result, so callers handle success and failure through one type.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest

interface IReservationBookingDetailRepository {

    suspend fun getReservationDetails(id: String): Result<ReservationsDetailsResponse>

    /**
     * reason defaults to null, so a cancellation can be sent without one.
     */
    suspend fun cancelReservation(id: String, isAddChargeRequired: Boolean, reason: String? = null): Result<CancelReservationsResponse>

    suspend fun rejectReservation(
        reason: String,
        isAddChargeRequired: Boolean,
        id: String,
    ): Result<RejectReservationResponse>

    /**
     * Amounts due and paid are passed as strings, while oldAmountDue is a nullable Double; the
     * trailing optional fields default to null.
     */
    suspend fun confirmReservation(
        due: String,
        paid: String,
        note: String,
        isAddChargeRequired: Boolean,
        oldAmountDue: Double?,
        id: String,
        residentNote: String? = null,
        paymentMethod: String? = null,
        customBookingFieldsContainer: String? = null,
    ): Result<ConfirmReservationResponse>

    /**
     * status is an Int code; isStaffApprovalRequired defaults to false when it is omitted.
     */
    suspend fun confirmByApproverReservation(
        status: Int,
        id: String,
        isStaffApprovalRequired: Boolean? = false,
    ): Result<ConfirmReservationResponse>

    /**
     * Returns the same RejectReservationResponse type as rejectReservation.
     */
    suspend fun returnReservation(
        returnReservationRequest: ReturnReservationRequest,
    ): Result<RejectReservationResponse>
}
