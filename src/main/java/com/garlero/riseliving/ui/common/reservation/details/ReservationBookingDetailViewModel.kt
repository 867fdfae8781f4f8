/*
 * Exposes one reservation's details and the staff actions on it (cancel, approver confirmation,
 * confirm, reject, return) to the UI through LiveData. Each public action launches a coroutine in
 * viewModelScope and sets its own LiveData to Result.Loading. It then awaits the matching
 * repository call and posts the Result that call returns. Any exception goes to handleError
 * together with that same LiveData. The convenience overloads fill in fixed values and delegate to
 * the full methods, so they share those methods' LiveData. The actions share no state besides the
 * repository, and no call order is required.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.handleError
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the Application and the repository; the ViewModel holds no data beyond the six
 * LiveData holders below.
 */
@HiltViewModel
class ReservationBookingDetailViewModel @Inject constructor(
    val context: Application,
    val repo: IReservationBookingDetailRepository
) : AndroidViewModel(context) {

    /**
     * Each holder receives Loading first, then either the repository's Result or whatever
     * handleError writes for an exception. A second call made before the first finishes runs
     * alongside it, and whichever finishes last leaves its value.
     */
    var reservationBookingDetailLiveData = MutableLiveData<Result<ReservationsDetailsResponse>>()
    var cancelBookingLiveData = MutableLiveData<Result<CancelReservationsResponse>>()
    /**
     * Written by both confirmReservation overloads and by confirmReservationFromForm, so an
     * observer cannot tell which of them produced a result.
     */
    var confirmReservationReservationLiveData =
        MutableLiveData<Result<ConfirmReservationResponse>>()
    /**
     * Kept apart from the staff confirm holder despite the same type, so approver results never
     * overwrite staff confirm results.
     */
    var confirmByApproverReservationLiveData = MutableLiveData<Result<ConfirmReservationResponse>>()
    var rejectReservationLiveData = MutableLiveData<Result<RejectReservationResponse>>()
    /**
     * Typed with RejectReservationResponse like rejectReservationLiveData, but a separate holder
     * filled only by returnReservation.
     */
    var returnReservationLiveData = MutableLiveData<Result<RejectReservationResponse>>()

    /**
     * reason defaults to null, which removeBooking relies on; all three values reach the
     * repository unchanged.
     */
    fun cancelReservation(id: String, isAddChargeRequired: Boolean, reason: String? = null) {
        viewModelScope.launch {
            // The local alias and the handleError target are the same holder, so loading, success
            // and failure all land on one LiveData.
            val data = cancelBookingLiveData
            try {
                // Trigger the loading state
                data.value = Result.Loading
                (repo.cancelReservation(id, isAddChargeRequired, reason)).also {
                    // Setting value directly works because viewModelScope runs on the main thread;
                    // the repository call suspends here instead of blocking it.
                    data.value = it
                }
            } catch (e: Exception) {
                // Handle unexpected exceptions gracefully
                handleError(e, cancelBookingLiveData)
            }
        }
    }

    /**
     * isStaffApprovalRequired is nullable with a false default, so a caller may also pass null
     * through; status is forwarded as given.
     */
    fun confirmByApprover(status : Int, id: String, isStaffApprovalRequired : Boolean? = false) {
        viewModelScope.launch {
            val data = confirmByApproverReservationLiveData
            try {
                // Trigger the loading state
                data.value = Result.Loading
                (repo.confirmByApproverReservation(status, id, isStaffApprovalRequired)).also {
                    data.value = it
                }
            } catch (e: Exception) {
                // Handle unexpected exceptions gracefully
                handleError(e, confirmByApproverReservationLiveData)
            }
        }
    }

    /**
     * The no-form overload arrives here with due, paid and note all "", isAddChargeRequired false
     * and oldAmountDue null. The three trailing fields take their null defaults. The arguments go
     * to the repository in this same order.
     */
    fun confirmReservation(due: String, paid: String, note: String, isAddChargeRequired: Boolean, oldAmountDue: Double?, id: String,
                           residentNote: String? = null, paymentMethod: String? = null, customBookingFieldsContainer: String? = null) {
        viewModelScope.launch {
            val data = confirmReservationReservationLiveData
            try {
                // Trigger the loading state
                data.value = Result.Loading
                (repo.confirmReservation(due, paid, note, isAddChargeRequired, oldAmountDue, id, residentNote, paymentMethod, customBookingFieldsContainer)).also {
                    data.value = it
                }
            } catch (e: Exception) {
                // Handle unexpected exceptions gracefully
                handleError(e, confirmReservationReservationLiveData)
            }
        }
    }

    /**
     * The staff confirm form: the note from staff goes as the closure note, the note to the
     * resident, payment method and custom fields (JSON text) alongside it.
     */
    fun confirmReservationFromForm(id: String, note: String, confirmNote: String, due: String, paid: String, paymentMethod: String,
                            isCalendar: Boolean?, customBookingFieldsContainer: String?) =
        confirmReservation(due, paid, confirmNote, false, null, id, note, paymentMethod, customBookingFieldsContainer)

    // Confirms with no form (the amenity has no confirmation questions): no amounts and no note.
    fun confirmReservation(id: String, isCalendar: Boolean?, answers: List<Question>) = confirmReservation("", "", "", false, null, id)

    // Rejects with no reason and no extra charge.
    fun rejectReservation(id: String, isCalendar: Boolean?) = rejectReservation("", false, id)

    // Removing a booking cancels it without an extra charge, as RemoveBookingAction does.
    fun removeBooking(id: String) = cancelReservation(id, false)

    /**
     * Each call runs a fresh request and replaces whatever detail value was posted before.
     */
    fun getReservationDetails(id: String) {
        viewModelScope.launch {
            val data = reservationBookingDetailLiveData
            try {
                // Trigger the loading state
                data.value = Result.Loading
                (repo.getReservationDetails(id)).also {
                    data.value = it
                }
            } catch (e: Exception) {
                // Handle unexpected exceptions gracefully
                handleError(e, reservationBookingDetailLiveData)
            }
        }
    }

    /**
     * The short overload reaches here with reason "" and isAddChargeRequired false. Unlike
     * cancelReservation, id comes last.
     */
    fun rejectReservation(reason: String, isAddChargeRequired: Boolean, id: String) {
        viewModelScope.launch {
            val data = rejectReservationLiveData
            try {
                // Trigger the loading state
                data.value = Result.Loading
                (repo.rejectReservation(reason, isAddChargeRequired, id)).also {
                    data.value = it
                }
            } catch (e: Exception) {
                // Handle unexpected exceptions gracefully
                handleError(e, rejectReservationLiveData)
            }
        }
    }

    /**
     * The request object is forwarded exactly as the caller built it; nothing in it is checked
     * here.
     */
    fun returnReservation(returnReservationRequest: ReturnReservationRequest) {
        viewModelScope.launch {
            val data = returnReservationLiveData
            try {
                // Trigger the loading state
                data.value = Result.Loading
                (repo.returnReservation(returnReservationRequest)).also {
                    data.value = it
                }
            } catch (e: Exception) {
                // Handle unexpected exceptions gracefully
                handleError(e, returnReservationLiveData)
            }
        }
    }
}
