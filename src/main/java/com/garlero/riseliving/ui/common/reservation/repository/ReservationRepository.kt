/*
 * Wraps the reservation REST calls (booking, pricing, date and slot availability, ledger balance,
 * cost and rejection) so each one hands the caller a LiveData that is filled in asynchronously.
 * Each public fetch method builds a Retrofit call, passes it to ApiHelper.enqueueWithRetry and
 * returns a fresh MutableLiveData at once; the callback later stores either the server response or
 * a blank response object carrying an error text. The error helpers at the bottom all go through
 * getErrorMessage, so an empty or missing server message becomes the generic localized error. Some
 * calls are kept in a shared list so cancelOngoingRequest can stop them together. A rejection also
 * updates the matching staff notification in the local Realm database.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import java.io.File
import javax.inject.Inject

class ReservationRepository @Inject constructor(
    private val serverResidentAPI: ServerResidentAPI,
    private val serverAPI: ServerAPI,
    private val dataManager: DataManager,
    private val dbHelper: DBHelper
) {

    /**
     * Holds the calls started by getBookingPrice, getDatesAvailability, getLedgerBalance and
     * getSlotAvailability; the add, cost and reject calls are not added. Entries are removed only
     * by cancelOngoingRequest, so finished calls stay listed until then.
     */
    private val onGoingApiCallList = ArrayList<Call<*>>()



    /**
     * The returned LiveData is set exactly once per completed request. If the request is null,
     * nothing is sent and the LiveData is never set.
     */
    fun addReservationBooking(addReservationsRequest: AddReservationsRequest?): MutableLiveData<AddReservationsResponse> {
        val data = MutableLiveData<AddReservationsResponse>()
        addReservationsRequest?.let {
            // The body is sent as multipart: one "data" part with the whole request as JSON,
            // followed by one file part per answered document question.
            val multipartList:  ArrayList<MultipartBody.Part> = arrayListOf()
            multipartList.add(
                MultipartBody.Part.createFormData("data",
                    BaseUtil.toJson(addReservationsRequest))
            )

            val customQuestions = addReservationsRequest.customBookingQuestions
            customQuestions?.let {questions ->
                for (index in questions.indices) {
                    val question = questions[index]
                    // Only questions with this fixed type id carry a file path, held in the value
                    // of their first option; all other questions travel only inside the JSON part.
                    if (question.type == "5f96afe5ae495c694ba440e7") {
                        // Document File Type
                        if (question.options?.get(0)?.value.isNullOrEmpty()) {
                            continue
                        }
                        val currentDocument = question.options?.get(0)?.value
                        var document: File? = null
                        var docBody: RequestBody? = null
                        var fileToUpload: MultipartBody.Part? = null

                        val mime = MimeTypeMap.getSingleton()
                        // The extension is the text after the last dot, so "scan.pdf" gives "pdf"
                        // and maps to "application/pdf". A path with no dot gives lastIndexOf of
                        // -1, and substring(0) then passes the whole path as the extension.
                        var mimetype: String? = mime.getMimeTypeFromExtension(
                            currentDocument?.substring(
                                currentDocument.lastIndexOf(".") + 1
                            )
                        )

                        if (currentDocument != null) document = File(currentDocument)
                        // Any extension the platform map does not know, or a path with no usable
                        // extension, is uploaded as "image/jpeg".
                        if (mimetype == null) mimetype = "image/jpeg"
                        if (document != null) docBody = document.asRequestBody(
                            mimetype.toMediaTypeOrNull()
                        )
                        if (document != null && docBody != null) {
                            // For question index 2 with id "q7", the part is named "2q7-file-" and
                            // carries the file's own name as its filename.
                            fileToUpload = MultipartBody.Part.createFormData(
                                "$index${question.id}-file-",
                                document.name,
                                docBody
                            )
                        }
                        fileToUpload?.let { multipartList.add(it) }
                    }
                }
            }


            val call = serverResidentAPI.addReservations(multipartList)

            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddReservationsResponse> {
                override fun onFailure(
                    call: Call<AddReservationsResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // Failures of a cancelled call are ignored, so an observer sees nothing after
                    // cancellation.
                    call?.let {
                        if (!it.isCanceled) {
                            val errorMessage = errorModel?.msg
                            setAddReservationBookingErrorDataValue(data, errorMessage)
                        }
                    }
                }

                override fun onResponse(response: AddReservationsResponse?) {
                    response?.let {
                        // Only code 200 counts as success; any other code, even with a body, is
                        // reported through the error helper using the response's own message.
                        if (it.code != null && it.code == 200) {
                            // On success, the shared request kept by ReservationsAPIHelper is
                            // replaced with an empty one before observers are notified.
                            ReservationsAPIHelper.setReservationRequest(AddReservationsRequest())
                            data.value = response
                        } else {
                            setAddReservationBookingErrorDataValue(data, it.message)
                        }
                    }
                }
            })



        }

        return data
    }

    /**
     * Cancels every tracked call and empties the list. A cancelled call's onFailure sees
     * isCanceled and posts nothing, so the returned LiveData objects keep their last value.
     */
    fun cancelOngoingRequest() {
        for (call in onGoingApiCallList) {
            call.cancel()
        }
        onGoingApiCallList.clear()
    }

    /**
     * Looks up the staff notification with this id and stores isApproved in its isBooked field. A
     * missing or invalid record is skipped without error.
     */
    fun changeStatusInDB(id: String?, isApproved: Int) {
        val result: NotificationsStaffItem? = dbHelper.mRealm.where(NotificationsStaffItem::class.java).equalTo("id", id).findFirst()
        result?.let {
            if (it.isValid) {
                // The managed Realm object is copied to a detached instance, so the field can be
                // changed outside a write transaction; saveObjectToDB then persists the copy.
                val notificationsItem = dbHelper.mRealm.copyFromRealm(it)
                notificationsItem.isBooked = isApproved
                dbHelper.saveObjectToDB(notificationsItem)
            }

        }
    }

    fun getBookingPrice(bookingCostPriceRequest: GetBookingCostPriceRequest): MutableLiveData<BookingCostPriceResponse> {
        val data = MutableLiveData<BookingCostPriceResponse>()
        // A null amenity id is sent as an empty string. The property timezone comes from
        // DataManager rather than from the request.
        val call = serverAPI.getBookingCostPrice(bookingCostPriceRequest.amenityId ?: "", bookingCostPriceRequest.timeFrom, bookingCostPriceRequest.timeTo, dataManager.propertyTimezone, bookingCostPriceRequest.slotId, bookingCostPriceRequest.isStartingOnNextDay, bookingCostPriceRequest.isEndingOnNextDay)
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<BookingCostPriceResponse> {
            override fun onFailure(
                call: Call<BookingCostPriceResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                call?.let {
                    if (!it.isCanceled) {
                        val errorMessage = errorModel?.msg
                        setBookingPriceErrorDataValue(data, errorMessage)
                    }
                }
            }

            override fun onResponse(response: BookingCostPriceResponse?) {
                val costData = response?.costData
                val totalCost = costData?.totalCost
                // A response counts as success only when it contains costData with a non-null
                // totalCost; otherwise observers get a default error response.
                if (totalCost != null) {
                    data.value = response
                } else {
                    setBookingPriceErrorDataValue(data)
                }
            }
        })
        return data
    }

    fun getDatesAvailability(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<AmenityDateAvailabilityResponse> {
        val data = MutableLiveData<AmenityDateAvailabilityResponse>()
        // A null amenity id is sent as an empty string; the start and end dates are passed through
        // unchanged.
        val call = serverAPI.getAmenityDateAvailability(availabilityRequest.amenityId ?: "", availabilityRequest.startDate, availabilityRequest.endDate)
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AmenityDateAvailabilityResponse> {
            override fun onFailure(
                call: Call<AmenityDateAvailabilityResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                call?.let {
                    if (!it.isCanceled) {
                        val errorMessage = errorModel?.msg
                        setDatesAvailabilityErrorDataValue(data, errorMessage)
                    }
                }
            }

            override fun onResponse(response: AmenityDateAvailabilityResponse?) {
                val dateAvailabilityList = response?.dateAvailabilityList
                if (response != null && dateAvailabilityList != null) {
                    // The request's month label is copied onto the response, so an observer can
                    // tell which loaded month the dates belong to.
                    response.loadedMonthYearString = availabilityRequest.loadedMonthYearString

                    data.value = response
                } else {
                    setDatesAvailabilityErrorDataValue(data)
                }
            }
        })

        return data
    }

    fun getLedgerBalance(): MutableLiveData<GetLedgerBalanceResponse> {
        val data = MutableLiveData<GetLedgerBalanceResponse>()
        // The user, unit and property ids are read from DataManager when the call is built, and
        // the third argument is always the string "false".
        val call = serverResidentAPI.getLedgerBalance(dataManager.userId, dataManager.unitsId, "false", dataManager.propertyId)
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetLedgerBalanceResponse> {
            override fun onFailure(
                call: Call<GetLedgerBalanceResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // A call stopped by cancelOngoingRequest posts nothing here.
                call?.let {
                    if (!it.isCanceled) {
                        val errorMessage = errorModel?.msg
                        setLedgerBalanceErrorDataValue(data, errorMessage)
                    }
                }
            }

            override fun onResponse(response: GetLedgerBalanceResponse?) {
                // Data is posted whenever the code is 200, even when the body has no ledger
                // section; the cached balance is updated only when a balance value is present.
                if (response != null && response.code != null && response.code == 200) {
                    response.data?.let {
                        val convertedData: Double? = it.ledgerBalance?.toDouble()
                        convertedData?.let { ledgerBalance ->
                            ReservationsAPIHelper.setLedgerBalanceFetched(true)
                            // The balance is cached as the string form of a Double, so a balance
                            // of 150 is stored as "150.0".
                            dataManager.ladgerBalance = ledgerBalance.toString()
                        }
                    }
                    data.value = response
                } else {
                    setLedgerBalanceErrorDataValue(data)
                }
            }
        })
        return data
    }

    fun getSlotAvailability(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<ListSlotAvailabilityResponse> {
        val data = MutableLiveData<ListSlotAvailabilityResponse>()
        // Takes the same request type and argument mapping as getDatesAvailability, but calls the
        // slot endpoint.
        val call = serverAPI.getSlotsAvailability(availabilityRequest.amenityId ?: "", availabilityRequest.startDate, availabilityRequest.endDate)
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ListSlotAvailabilityResponse> {
            override fun onFailure(
                call: Call<ListSlotAvailabilityResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                call?.let {
                    if (!it.isCanceled) {
                        val errorMessage = errorModel?.msg
                        setErrorDataValue(data, errorMessage)
                    }
                }
            }

            override fun onResponse(response: ListSlotAvailabilityResponse?) {
                val list = response?.slotsList
                if (response != null && list != null) {

                    // Hourly slots that run past midnight get a date header placed before the
                    // first slot of the next day.
                    if (availabilityRequest.isHourlyTimeSlotRequest) { // for overnight hourly slot
                        var indexOfDateHeader = -1
                        for ((index, detail) in (response.slotsList?: emptyList()).withIndex()) {
                            // A value of 1440 minutes or more marks a slot on the following day.
                            // For slots at 1380, 1440 and 1500, the header goes in at index 1,
                            // giving 1380, header, 1440, 1500.
                            if (detail.timeInMinutes >= 1440) {
                                indexOfDateHeader = index
                                break
                            }
                        }
                        if (indexOfDateHeader >= 0) {
                            val item = SlotDetail()
                            // The header is a bare SlotDetail flagged isDateHeader, with the
                            // overnight date placed in its timeTo field for the list to display.
                            item.timeTo = availabilityRequest.dateForOvernight
                            item.isDateHeader = true
                            response.slotsList?.add(indexOfDateHeader, item)
                        }
                    }


                    data.value = response
                } else {
                    setErrorDataValue(data)
                }
            }
        })

        return data
    }

    fun getTotalAmountReservation(reservationCostRequest: ReservationCostRequest): MutableLiveData<ReservationCostResponse> {
        val data = MutableLiveData<ReservationCostResponse>()
        // This changes the caller's request object in place, so a null amenity id stays as ""
        // after the call.
        reservationCostRequest.amenityId = reservationCostRequest.amenityId ?: ""
        val call = serverResidentAPI.getReservationCost(reservationCostRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ReservationCostResponse> {
            override fun onFailure(
                call: Call<ReservationCostResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                call?.let {
                    if (!it.isCanceled) {
                        val errorMessage = errorModel?.msg
                        setReservationFinalBookingAmountErrorDataValue(data, errorMessage)
                    }
                }
            }

            override fun onResponse(response: ReservationCostResponse?) {
                // Success requires only a non-null totalCost; the response code is not checked.
                if (response?.totalCost != null) {
                    data.value = response
                } else {
                    setReservationFinalBookingAmountErrorDataValue(data)
                }
            }
        })
        return data
    }

    fun rejectedReservation(rejectReservationRequest: RejectReservationRequest): MutableLiveData<RejectReservationResponse> {
        val data = MutableLiveData<RejectReservationResponse>()
        val call = serverAPI.rejectReservation(rejectReservationRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<RejectReservationResponse> {
            override fun onFailure(
                call: Call<RejectReservationResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // Every failure is reported here, with no isCanceled check.
                val errorMessage = errorModel?.msg
                setRejectReservationError(data, errorMessage)
            }

            override fun onResponse(response: RejectReservationResponse?) {
                if (response != null && response.code != null && response.code == 200 ) {
                    data.value = response
                    // After a successful rejection, the local notification with the request's
                    // serviceId gets isBooked set to 3.
                    changeStatusInDB(rejectReservationRequest.serviceId, 3)
                } else {
                    setRejectReservationError(data, response?.message)
                }
            }
        })
        return data
    }

    /**
     * Each of these helpers posts a newly built response with only its error field set. They
     * assign data.value directly, so they must run on the main thread.
     */
    fun setAddReservationBookingErrorDataValue(data: MutableLiveData<AddReservationsResponse>, msg: String? = null) {
        val response = AddReservationsResponse()
        response.errorMessage = getErrorMessage(msg)
        data.value = response
    }

    fun setBookingPriceErrorDataValue(data: MutableLiveData<BookingCostPriceResponse>, errorMsg: String? = null) {
        val response = BookingCostPriceResponse()
        response.message = getErrorMessage(errorMsg)
        data.value = response
    }

    fun setDatesAvailabilityErrorDataValue(data: MutableLiveData<AmenityDateAvailabilityResponse>, errorMsg: String? = null) {
        val response = AmenityDateAvailabilityResponse()
        response.message = getErrorMessage(errorMsg)
        data.value = response
    }

    fun setErrorDataValue(data: MutableLiveData<ListSlotAvailabilityResponse>, errorMsg: String? = null) {
        val response = ListSlotAvailabilityResponse()
        response.message = getErrorMessage(errorMsg)
        data.value = response
    }

    fun setLedgerBalanceErrorDataValue(data: MutableLiveData<GetLedgerBalanceResponse>, errorMsg: String? = null) {
        val response = GetLedgerBalanceResponse()
        response.errorMessage = getErrorMessage(errorMsg)
        data.value = response
    }

    fun setReservationFinalBookingAmountErrorDataValue(data: MutableLiveData<ReservationCostResponse>, errorMsg: String? = null) {
        val response = ReservationCostResponse()
        response.errorMessage = getErrorMessage(errorMsg)
        data.value = response
    }

    private fun setRejectReservationError(data: MutableLiveData<RejectReservationResponse>, errorMsg: String?) {
        val errorResponse = RejectReservationResponse()
        errorResponse.errorMessage = getErrorMessage(errorMsg)
        data.value = errorResponse
    }

    /**
     * A null or empty message becomes the localized common error string, and orEmpty turns a
     * missing resource into "". Any other text is returned unchanged.
     */
    private fun getErrorMessage(errorMsg: String?): String{
        return if (errorMsg.isNullOrEmpty()) ResourceProvider.getString(R.string.common_unexpected_error).orEmpty() else errorMsg
    }


}
