/*
 * Builds a staff-side reservation booking as a multipart upload, reports the result through a
 * listener and saves the created reservation locally. addReservations fills the request object
 * shared in the companion, sends it as a JSON "data" part plus one part per answered file
 * question, and enqueues the call. When the server returns code 200, the response data becomes a
 * NotificationsStaffItem, saved through the DBHelper given to setDBHelper, and the shared request
 * is replaced with a fresh one. Two helpers decide from an amenity's add-ons and layouts whether
 * any usable ones exist.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationsDetails

import android.content.Context
import android.webkit.MimeTypeMap
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.common.PropertyReservation
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import timber.log.Timber
import java.io.File

class ReservationsAPIHelper(val serviceId: String) {

    /**
     * onProcessFail receives the server or error message, which may be null, and the request URL
     * text. onProcessSuccess receives the message, the new reservation id, and a charge id and
     * amount, which are "" and 0.0 when the response carries no charge.
     */
    interface AddReservationsListener {
        fun onProcessFail(message: String?, apiErrorData: String)
        fun onProcessSuccess(
            message: String?,
            reservationId: String?,
            chargeId: String,
            amountToPay: Double
        )
    }

    companion object {
        /**
         * Shared by every caller. addReservations changes it in place, and it is replaced only
         * after a successful booking. Fields set earlier, such as customBookingQuestions,
         * therefore persist through a failed attempt.
         */
        private var addReservationsRequest: AddReservationsRequest = AddReservationsRequest()
        /**
         * Null until setDBHelper is called. While it is null, createNewItemForList builds the item
         * but saves nothing and resolves none of the referenced objects.
         */
        private var dbHelper: DBHelper? = null
        private var isLedgerBalanceReceived = false

        fun addReservations(
            context: Context, price: Double?, reservationNote: String?,
            timefrom: String?, timeto: String?, residentId: String?,
            unitNumber: String?, unitsId: String?, isChargeRequired: Boolean,
            availableReservationsItem: AvailableReservationsItem?, listener: AddReservationsListener, gatewayCardId: String = ""
        ) {
            // This is the shared object, not a copy. Any field not assigned below keeps whatever
            // value was placed on it before this call.
            val request = getReservationRequest()
            request.amenityId = availableReservationsItem?.id
            request.reservationNote = reservationNote
            request.timezone = App.dataManager?.getPropertyTimezone()
            request.totalPrice = price
            request.timefrom = timefrom
            request.timeto = timeto
            request.userId = App.dataManager?.getUserId()
            request.firstname = App.dataManager?.getFirstName()
            request.lastname = App.dataManager?.getLastName()
            request.propertyId = App.dataManager?.getPropertyId()
            request.propertyName = App.dataManager?.getPropertyName()
            request.servicesCategoryId = "5629c5583949c780667d5c5f"
            request.notifyId = residentId
            request.unitNumber = unitNumber
            request.unitsId = unitsId
            request.bookingType = availableReservationsItem?.bookingType
            request.isFulldayBooking = availableReservationsItem?.isFulldayBooking
            // The stored user type text is parsed as an Int. A non-numeric value throws
            // NumberFormatException here, before any request is built.
            request.userTypeId = App.dataManager?.userType?.toInt()
            request.isAddChargeRequired = isChargeRequired
            request.gatewayCardId = gatewayCardId
            request.slotId = availableReservationsItem?.slotId

            val multipartList: MutableList<MultipartBody.Part> = ArrayList()

            // The request is serialized before the loop below, so file paths held in question
            // options are sent inside the JSON and also as separate file parts.
            multipartList.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(request)))
            request.customBookingQuestions?.let { customBookingQuestions ->
                for (i in customBookingQuestions.indices) {
                    val customQuestion = customBookingQuestions[i]
                    // File questions carry a local file path that is uploaded as its own part
                    if (customQuestion.type == "5f96afe5ae495c694ba440e7" && !customQuestion.options?.get(0)?.value.isNullOrEmpty()) {
                        val filePath = customQuestion.options?.get(0)?.value
                        val mimeTypeMap = MimeTypeMap.getSingleton()
                        val file = filePath?.let { File(it) }
                        // The extension is the text after the last dot, so "/a/scan.pdf" gives
                        // "pdf". A path with no dot makes lastIndexOf return -1, so the whole path
                        // is used as the extension. That finds no MIME type, and the type falls
                        // back to image/jpeg.
                        val extension = filePath?.substring(filePath.lastIndexOf(".") + 1)
                        var mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)
                        if (mimeType == null) {
                            mimeType = "image/jpeg"
                        }
                        val filePart = file?.let { it.asRequestBody(mimeType.toMediaTypeOrNull()) }
                        filePart?.let {
                            // The part name joins the question's index, its id and "-file-". For
                            // index 2 and id "q1" this gives "2q1-file-", which ties each upload
                            // to its question's position.
                            multipartList.add(
                                MultipartBody.Part.createFormData(
                                    i.toString() + customQuestion.id + "-file-",
                                    file!!.name, filePart
                                )
                            )
                        }
                    }
                }
            }

            val call: Call<AddReservationsResponse?> =
                App.serverResidentAPI.addReservations(ArrayList(multipartList)) as Call<AddReservationsResponse?>
            Timber.d("multipartList: $multipartList")

            // The listener is called only from this callback object, so the caller learns the
            // outcome asynchronously and never from a return value.
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddReservationsResponse?> {
                override fun onFailure(call: Call<AddReservationsResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    // Transport and error failures report errorModel's message, or null when there
                    // is no model, plus the URL of the failed call.
                    listener.onProcessFail(errorModel?.msg, "Request Url: " + call?.request()?.url)
                }

                override fun onResponse(response: AddReservationsResponse?) {
                    if (response != null) {
                        // Only a code of exactly 200 counts as success. A null or any other code
                        // reports response.message as a failure and keeps the shared request for
                        // another attempt.
                        if (response.code != null && response.code == 200) {
                            // The local save runs before the request is reset, and it uses the
                            // response data rather than the request fields.
                            createNewItemForList(response.data)
                            setReservationRequest(AddReservationsRequest())
                            var message = response.message
                            // A payment error does not turn the booking into a failure. It still
                            // reaches onProcessSuccess, but the message becomes the formatted
                            // payment-failed text with the server message inserted.
                            if (response.data?.paymentErr != null && response.data?.paymentErr!!.length > 0) {
                                message = String.format(
                                    context.getString(R.string.common_payment_failed_try_again),
                                    response.message
                                )
                            }
                            // The charge is passed on only when both chargeId and amountToPay are
                            // present. If either is missing, the else branch reports "" and 0.0.
                            if (response.data?.chargeId != null && response.data?.amountToPay != null && response.data != null && response.data?.chargeId != null && response.data != null && response.data?.amountToPay != null) {
                                listener.onProcessSuccess(
                                    message,
                                    if (response.data != null) response.data?.id else null,
                                    response.data?.chargeId!!,
                                    response.data?.amountToPay!!.toDouble()
                                )
                            } else {
                                listener.onProcessSuccess(
                                    message,
                                    if (response.data != null) response.data?.id else null, "", 0.0
                                )
                            }
                        } else {
                            listener.onProcessFail(response.message, "Request Url: " + call.request().url)
                        }
                    } else {
                        listener.onProcessFail(null, "Request Url: " + call.request().url)
                    }
                }

            })
        }

        /**
         * Copies the created reservation into a NotificationsStaffItem. Its referenced ids
         * (property reservation, user, unit) are turned into locally stored objects through
         * dbHelper. Null data saves nothing.
         */
        fun createNewItemForList(data: AddReservationsResponse.Data?) {
            val item = NotificationsStaffItem()
            data?.let {
                item.id = it.id
                (dbHelper?.getObjectById(
                    it.propertyReservationId,
                    AvailableReservationsItem()
                ) as? AvailableReservationsItem)?.let { reservationItem ->
                    item.propertyReservationId = PropertyReservation(reservationItem)
                }
                // A lookup that returns nothing, or an object of another type, leaves the field
                // null because of the safe cast.
                item.usersId = dbHelper?.getObjectById(it.usersId, UsersId()) as? UsersId
                item.unitsId =
                    dbHelper?.getObjectById(it.unitsId, UnitsId()) as? UnitsId
                item.servicesCategoryId = it.servicesCategoryId
                item.timefrom = it.timefrom
                item.timeto = it.timeto
                item.isBooked = it.isBooked
                item.totalPrice = it.totalPrice
                item.message = it.message
                item.created = it.created
                if (it.created != null) {
                    // createdMs is filled only when the server sent a creation time. Otherwise it
                    // keeps its default.
                    item.createdMs = TimeUtil.getTimeMsFromServerTime(it.created)
                }
                dbHelper?.saveObjectToDB(item)
            }
        }

        /**
         * Stays false unless the list passes the emptiness guard. After that, each entry without
         * isDeleted true sets true, and the first deleted entry sets false and stops the loop. For
         * example, [kept, deleted] becomes true, then false.
         */
        fun isAddOnAmenityAvailable(availableReservationsItem: AvailableReservationsItem?): Boolean {
            var isAddOnAmenityAvailable = false
            if (!availableReservationsItem?.addonAmenityAvailable.isNullOrEmpty()) {
                availableReservationsItem?.addonAmenityAvailable?.let {
                    if (it.isNotEmpty()) {
                        for (addOn in it) {
                            if (addOn.isDeleted == true) {
                                isAddOnAmenityAvailable = false
                                break
                            }
                            isAddOnAmenityAvailable = true
                        }
                    } else {
                        isAddOnAmenityAvailable = true
                    }
                } ?: kotlin.run {
                    isAddOnAmenityAvailable = true
                }
            }
            return isAddOnAmenityAvailable
        }


        /**
         * Follows the same rule as isAddOnAmenityAvailable, applied to layouts: a single layout
         * marked deleted makes the result false, wherever it sits in the list.
         */
        fun isLayoutsAvailable(availableReservationsItem: AvailableReservationsItem?): Boolean {
            var isLayoutsAvailable = false
            if (!availableReservationsItem?.layouts.isNullOrEmpty()) {
                availableReservationsItem?.layouts?.let {
                    if (it.isNotEmpty()) {
                        for (layout in it) {
                            if (layout.isDeleted == true) {
                                isLayoutsAvailable = false
                                break
                            }
                            isLayoutsAvailable = true
                        }
                    } else {
                        isLayoutsAvailable = true
                    }
                } ?: kotlin.run {
                    isLayoutsAvailable = true
                }
            }
            return isLayoutsAvailable
        }

        /**
         * Lets a screen pre-fill fields such as booking questions before addReservations fills in
         * the rest. addReservations also calls it with a fresh object after a success.
         */
        fun setReservationRequest(addReservationsRequest: AddReservationsRequest) {
            Companion.addReservationsRequest = addReservationsRequest
        }

        /**
         * Returns the live shared instance, so changes made through this reference affect the next
         * booking.
         */
        fun getReservationRequest(): AddReservationsRequest {
            return addReservationsRequest
        }

        /**
         * Must be called before a booking for createNewItemForList to read or save anything.
         */
        fun setDBHelper(dbHelper: DBHelper) {
            Companion.dbHelper = dbHelper
        }

        /**
         * Stores the flag in companion state, which is shared by all instances and callers.
         */
        fun setLedgerBalanceFetched(isLedgerBalanceReceived: Boolean) {
            Companion.isLedgerBalanceReceived = isLedgerBalanceReceived
        }
    }

}
