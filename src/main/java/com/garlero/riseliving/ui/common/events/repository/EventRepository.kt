/*
 * Wraps the event endpoints of ServerAPI for the UI. Each fetch or update method builds a Retrofit
 * call, hands it to ApiHelper.enqueueWithRetry and returns a new MutableLiveData that the callback
 * later fills with either the decorated server response or a blank response carrying only an error
 * message. List, occurrence and attending-user calls are stored in ongoingApiCalls under a string
 * key so they can be cancelled by tag, and their callbacks drop results for cancelled calls.
 * Create and edit build one multipart body from the event JSON, the image list and the document
 * list.
 */
package com.garlero.riseliving.ui.common.events.repository

import android.content.Context
import android.util.ArrayMap
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.events.AddEventRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.SimpleDateFormat
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/**
 * Open class with injected application context, data manager and API. The context resolves
 * resource strings and formats dates; dataManager supplies propertyId, userId and propertyTimezone
 * for requests and post-processing.
 */
open class EventRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val dataManager: DataManager,
    val serverAPI: ServerAPI
) {
    /**
     * String tags for ongoingApiCalls. The four numeric keys give each event list type its own
     * slot, and the two named tags do the same for occurrence and attending-user paging.
     */
    companion object {
        /**
         * Public so callers outside the class can cancel the general event list by tag.
         */
        const val ALL_EVENT_KEY = "0"
        private const val MY_EVENT_KEY = "1"
        private const val FEATURE_EVENT_KEY = "2"
        private const val SELF_ATTENDING_EVENT_KEY = "3"
        private const val EVENT_OCCURRENCE = "EVENT_OCCURRENCE"
        private const val EVENT_ATTENDING_USERS = "EVENT_ATTENDING_USERS"
    }

    /**
     * Holds at most one call per key because assignment replaces the previous entry. Entries are
     * removed only by cancelOngoingRequest, not when a call completes.
     */
    val ongoingApiCalls = ArrayMap<String, Call<*>>()

    /**
     * Cancels and removes the call stored under tag. A tag with no entry matches nothing, so
     * nothing is cancelled.
     */
    fun cancelOngoingRequest(tag: String) {
        for ((key, value) in ongoingApiCalls) {
            if (key == tag) {
                value.cancel()
                ongoingApiCalls.remove(key)
            }
        }
    }

    /**
     * Fetches one page of events with a fixed page size of 10, filtered by the request flags and
     * the current property. The call is stored under a per-type key so the screen can cancel it
     * later.
     */
    open fun getEventList(eventsListRequest: GetEventsListRequest): MutableLiveData<EventsListResponse> {
        val eventsListLiveData = MutableLiveData<EventsListResponse>()
        val eventsCall = serverAPI.getEventsList(
            eventsListRequest.pageNumber, 10, eventsListRequest.eventStartDate,
            eventsListRequest.eventEndDate, dataManager.propertyId, eventsListRequest.pastEvent,
            eventsListRequest.myEvents, eventsListRequest.isFeatured,
            eventsListRequest.isSelfAttendingEvents, eventsListRequest.searchTitle
        )
        // Each list type keeps its own ongoing call
        val key = when {
            // The first true flag wins: featured, then my events, then self-attending. If
            // isFeatured and myEvents are both true, the key is "2".
            eventsListRequest.isFeatured -> FEATURE_EVENT_KEY
            eventsListRequest.myEvents -> MY_EVENT_KEY
            eventsListRequest.isSelfAttendingEvents -> SELF_ATTENDING_EVENT_KEY
            else -> ALL_EVENT_KEY
        }
        // A new list request of the same type overwrites the stored call without cancelling it.
        ongoingApiCalls[key] = eventsCall
        ApiHelper.enqueueWithRetry(
            eventsCall,
            object : OnCallbackListener<EventsListResponse> {
                override fun onFailure(call: Call<EventsListResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    // A cancelled or null call posts nothing, so the LiveData of a superseded
                    // request stays empty instead of showing an error.
                    if (call?.isCanceled == false) {
                        setErrorDataValue(eventsListLiveData, errorModel?.msg)
                    }
                }

                override fun onResponse(response: EventsListResponse?) {
                    // Success only needs the list to be present. An empty list is still delivered
                    // as a normal response.
                    if (response?.eventData?.eventList != null) {
                        response.eventData?.eventList?.forEachIndexed { index, eventItem ->
                            eventItem.counter = index
                            // These four steps derive display fields on each item: date text, RSVP
                            // state for the current user, profile image, and repeat info.
                            eventItem.setEventDateFormat(context)
                            eventItem.checkRsvpUsersEvent(context, dataManager.userId)
                            eventItem.setEventProfileImage()
                            eventItem.checkEventRepeatInformation(context)
                            // The event type uses a different order than the key: my events gives
                            // 1, self-attending gives 3, anything else gives 0. A featured-only
                            // request gets 0 even though its key is "2".
                            eventItem.eventType = (
                                when {
                                    eventsListRequest.myEvents -> 1
                                    eventsListRequest.isSelfAttendingEvents -> 3
                                    else -> 0
                                }
                            )
                        }
                        eventsListLiveData.value = response
                    } else {
                        setErrorDataValue(eventsListLiveData)
                    }
                }
            }
        )
        return eventsListLiveData
    }

    /**
     * Builds an empty response whose only content is errorMessage, using the common
     * unexpected-error text when msg is null. Observers tell failure from success by that field.
     */
    fun setErrorDataValue(data: MutableLiveData<EventsListResponse>, msg: String? = null) {
        val eventsListResponse = EventsListResponse()
        eventsListResponse.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = eventsListResponse
    }

    /**
     * Loads one event. The call is not stored in ongoingApiCalls, so it cannot be cancelled by
     * tag.
     */
    open fun getEventDetail(eventId: String): MutableLiveData<EventDetailResponse> {
        val eventLiveData: MutableLiveData<EventDetailResponse> = MutableLiveData()
        val eventCall = serverAPI.getEventDetails(eventId)
        ApiHelper.enqueueWithRetry(
            eventCall,
            object : OnCallbackListener<EventDetailResponse> {
                override fun onFailure(call: Call<EventDetailResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    if (call?.isCanceled == false) {
                        setEventDetailErrorDataValue(eventLiveData, errorModel?.msg)
                    }
                }

                override fun onResponse(response: EventDetailResponse?) {
                    // A response counts as success only when eventData exists; the same four
                    // decorations as the list are then applied to that single event.
                    if (response?.eventData != null) {
                        response.eventData?.setEventDateFormat(context)
                        response.eventData?.checkRsvpUsersEvent(context, dataManager.userId)
                        response.eventData?.setEventProfileImage()
                        response.eventData?.checkEventRepeatInformation(context)
                        eventLiveData.value = response
                    } else {
                        setEventDetailErrorDataValue(eventLiveData)
                    }
                }
            }
        )
        return eventLiveData
    }

    /**
     * Detail counterpart of setErrorDataValue, with the same fallback message.
     */
    fun setEventDetailErrorDataValue(
        data: MutableLiveData<EventDetailResponse>,
        msg: String? = null
    ) {
        val eventDetailResponse = EventDetailResponse()
        eventDetailResponse.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = eventDetailResponse
    }

    /**
     * Deletes an event. Unlike the list and detail calls, the failure path does not check for
     * cancellation.
     */
    open fun deleteEvent(eventId: String): MutableLiveData<EventDeleteResponse> {
        val eventLiveData: MutableLiveData<EventDeleteResponse> = MutableLiveData()
        val eventCall = serverAPI.deleteEvent(eventId)
        ApiHelper.enqueueWithRetry(
            eventCall,
            object : OnCallbackListener<EventDeleteResponse> {
                override fun onFailure(call: Call<EventDeleteResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    // The server error message is not passed on, so a failed delete always shows
                    // the generic text.
                    setEventDeleteErrorDataValue(eventLiveData)
                }

                override fun onResponse(response: EventDeleteResponse?) {
                    // Success requires a non-empty message. A response without one is reported as
                    // an error even if the request itself succeeded.
                    if (!response?.message.isNullOrEmpty()) {
                        eventLiveData.postValue(response)
                    } else {
                        setEventDeleteErrorDataValue(eventLiveData)
                    }
                }
            }
        )
        return eventLiveData
    }

    /**
     * Delete counterpart of the error helpers; it sets value directly, while the success path uses
     * postValue.
     */
    fun setEventDeleteErrorDataValue(
        data: MutableLiveData<EventDeleteResponse>,
        msg: String? = null
    ) {
        val eventDeleteResponse = EventDeleteResponse()
        eventDeleteResponse.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = eventDeleteResponse
    }

    /**
     * Creates or updates an event in one multipart request. Parts go in this order: "data" with
     * the JSON of addEventData, then indexed image fields, then indexed document fields.
     * isEventEdit chooses editEvent, keyed by serviceId, or addEvent.
     */
    open fun eventProcessing(
        isEventEdit: Boolean, addEventRequest: AddEventRequest
    ): MutableLiveData<EventDetailResponse> {
        val eventLiveData: MutableLiveData<EventDetailResponse> = MutableLiveData()
        val eventsFileList: ArrayList<MultipartBody.Part> = ArrayList()
        eventsFileList.add(
            MultipartBody.Part.createFormData(
                "data",
                BaseUtil.toJson(addEventRequest.addEventData)
            )
        )
        // The bracket index is the position in eventImageList. A local filePath sends the file
        // plus is_profile; otherwise the image is an existing remote one described by url, _id,
        // is_profile and is_deleted.
        addEventRequest.eventImageList.forEachIndexed { index, image ->
            var file: File?
            var mimeType: String?
            var fileFormat: String?
            val mime = MimeTypeMap.getSingleton()
            if (!image.filePath.isNullOrEmpty()) {
                if (image.filePath != null) {
                    file = File(image.filePath)
                    // The extension is the text after the last dot, so "/x/photo.png" gives "png"
                    // and then "image/png". With no dot, lastIndexOf returns -1 and the whole path
                    // is looked up instead.
                    fileFormat = image.filePath!!.substring(image.filePath!!.lastIndexOf(".") + 1)
                    mimeType = mime.getMimeTypeFromExtension(fileFormat)
                    // If no type matches the extension, the image is sent as image/jpeg.
                    if (mimeType == null) {
                        mimeType = "image/jpeg"
                    }
                    // If mimeType cannot be parsed, toMediaTypeOrNull gives null and the body
                    // carries no content type.
                    val attachedFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
                    eventsFileList.add(
                        MultipartBody.Part.createFormData(
                            "images[$index][file]",
                            file.name,
                            attachedFile
                        )
                    )
                    eventsFileList.add(
                        MultipartBody.Part.createFormData(
                            "images[$index][is_profile]",
                            image.isProfile.toString()
                        )
                    )
                }
            } else {
                // Existing images resend their metadata so the server can keep or delete each one
                // by _id and is_deleted.
                eventsFileList.add(
                    MultipartBody.Part.createFormData(
                        "images[$index][is_profile]",
                        image.isProfile.toString()
                    )
                )
                eventsFileList.add(
                    MultipartBody.Part.createFormData(
                        "images[$index][url]",
                        image.url
                    )
                )
                eventsFileList.add(
                    MultipartBody.Part.createFormData(
                        "images[$index][_id]",
                        image.id
                    )
                )
                eventsFileList.add(
                    MultipartBody.Part.createFormData(
                        "images[$index][is_deleted]",
                        image.isDeleted.toString()
                    )
                )
            }
        }
        // The document list is handled the same way as images. A new document takes its content
        // from pdfUriList at the same index, so pdfUriList must be index-aligned with
        // eventDocumentList; otherwise the get fails or picks the wrong uri.
        addEventRequest.eventDocumentList.forEachIndexed { index, document ->
            val file: File
            var fileFormat: String?
            var mimeType: String?
            val mime = MimeTypeMap.getSingleton()
            if (!document.filePath.isNullOrEmpty()) {
                if (document.filePath != null) {
                    val pdfUri = addEventRequest.pdfUriList[index]
                    // The file comes from createPdfFile on the uri, while the extension is still
                    // read from document.filePath.
                    file = createPdfFile(pdfUri, context)
                    fileFormat = document.filePath!!.substring(document.filePath!!.lastIndexOf(".") + 1)
                    mimeType = mime.getMimeTypeFromExtension(fileFormat)
                    if (mimeType == null) {
                        // If no type matches the extension, the document is sent as
                        // application/pdf.
                        mimeType = "application/pdf"
                    }
                    val attachedFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
                    eventsFileList.add(
                        MultipartBody.Part.createFormData(
                            "documents[$index][file]",
                            file.name,
                            attachedFile
                        )
                    )
                    // pdf_title is added only when the title is non-null.
                    document.pdfTitle?.run {
                        MultipartBody.Part.createFormData("documents[$index][pdf_title]", this)?.run {
                            eventsFileList.add(this)
                        }
                    }
                }
            } else {
                // Existing documents send an empty file field, then title, url and _id only when
                // non-null, and is_deleted always.
                eventsFileList.add(MultipartBody.Part.createFormData("documents[$index][file]", ""))

                document.pdfTitle?.run {
                    MultipartBody.Part.createFormData(
                        "documents[$index][pdf_title]", this
                    )?.run {
                        eventsFileList.add(this)
                    }
                }
                document.url?.let {
                    MultipartBody.Part.createFormData(
                        "documents[$index][url]", it
                    )
                }?.run {
                    eventsFileList.add(this)
                }
                document.id?.let {
                    MultipartBody.Part.createFormData("documents[$index][_id]", it)
                }?.run {
                    eventsFileList.add(this)
                }
                eventsFileList.add(
                    MultipartBody.Part.createFormData(
                        "documents[$index][is_deleted]",
                        document.isDeleted.toString()
                    )
                )
            }
        }
        // Both branches return a call of EventDetailResponse, so one callback serves add and edit.
        val eventCall =
            if (isEventEdit) serverAPI.editEvent(
                addEventRequest.addEventData.serviceId,
                eventsFileList
            ) else serverAPI.addEvent(eventsFileList)
        ApiHelper.enqueueWithRetry(
            eventCall,
            object : OnCallbackListener<EventDetailResponse> {
                override fun onFailure(call: Call<EventDetailResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    // Passes isEventEdit so the observer knows which flow failed.
                    setAddOrEditEventErrorMessageData(eventLiveData, errorModel?.msg, isEventEdit)
                }

                override fun onResponse(response: EventDetailResponse?) {
                    // Copies into a new response only isEventEdit, eventData and, for edits, the
                    // server message. The message of an add response is dropped.
                    if (response != null) {
                        val eventResponse = EventDetailResponse()
                        eventResponse.isEventEdit = isEventEdit
                        if (isEventEdit) response.message?.let {
                            eventResponse.message = it
                        }
                        eventResponse.eventData = response.eventData
                        eventLiveData.postValue(eventResponse)
                    } else {
                        setAddOrEditEventErrorMessageData(eventLiveData, isEventEdit = isEventEdit)
                    }
                }
            }
        )
        return eventLiveData
    }

    /**
     * Open error helper for add or edit; it uses postValue and keeps the isEventEdit flag along
     * with the message.
     */
    open fun setAddOrEditEventErrorMessageData(
        mutableLiveData: MutableLiveData<EventDetailResponse>,
        msg: String? = null,
        isEventEdit: Boolean
    ) {
        val eventDetailResponse = EventDetailResponse()
        eventDetailResponse.errorMessage = msg
            ?: context.resources.getString(R.string.common_unexpected_error)
        eventDetailResponse.isEventEdit = isEventEdit
        mutableLiveData.postValue(eventDetailResponse)
    }

    /**
     * Updates RSVP for a whole event. On success it stamps the requested isAttending onto the
     * response, so the observer sees the status it asked for rather than parsing it from the
     * server.
     */
    open fun updateEventAttendanceStatus(eventRequest: EventAttendanceUpdateStatusRequest): MutableLiveData<EventActionUpdateResponse> {
        val eventsListLiveData = MutableLiveData<EventActionUpdateResponse>()
        val eventsCall = serverAPI.updateEventAttendanceStatus(eventRequest.eventId, eventRequest)
        ApiHelper.enqueueWithRetry(
            eventsCall,
            object : OnCallbackListener<EventActionUpdateResponse> {
                override fun onFailure(call: Call<EventActionUpdateResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    setEventStatusErrorDataValue(eventsListLiveData, errorModel?.msg)
                }

                override fun onResponse(response: EventActionUpdateResponse?) {
                    if (response != null) {
                        response.eventAttendanceStatus = eventRequest.isAttending
                        eventsListLiveData.postValue(response)
                    } else {
                        setEventStatusErrorDataValue(eventsListLiveData)
                    }
                }
            }
        )
        return eventsListLiveData
    }

    /**
     * Shared by both attendance updates. occurrenceId stays null for event-level failures and
     * carries the occurrence for occurrence-level ones, so the UI can match the error to a row.
     */
    fun setEventStatusErrorDataValue(
        data: MutableLiveData<EventActionUpdateResponse>,
        msg: String? = null, occurrenceId: String? = null
    ) {
        val eventsListResponse = EventActionUpdateResponse()
        eventsListResponse.eventOccurrenceId = occurrenceId
        eventsListResponse.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = eventsListResponse
    }

    /**
     * Pages event occurrences 10 at a time. It first cancels the previous occurrence call, whose
     * callback then posts nothing, then stores the new call under the same tag.
     */
    open fun getEventOccurrences(
        eventId: String,
        pastOccurrenceDate: String,
        isAllDayEvent: Boolean,
        numberOfPage: Int
    ): MutableLiveData<EventOccurrenceResponse> {
        cancelOngoingRequest(EVENT_OCCURRENCE)
        val eventLiveData = MutableLiveData<EventOccurrenceResponse>()
        // An empty pastOccurrenceDate means paging starts from the property's current time; a
        // non-empty one is sent as given.
        val currentDate = if (pastOccurrenceDate.isEmpty()) {
            TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(
                dataManager.propertyTimezone
            )
        } else {
            pastOccurrenceDate
        }

        val eventOccurrencesDataCall = serverAPI.getEventOccurrences(
            eventId, currentDate, numberOfPage, 10
        )
        ongoingApiCalls[EVENT_OCCURRENCE] = eventOccurrencesDataCall
        ApiHelper.enqueueWithRetry(
            eventOccurrencesDataCall,
            object : OnCallbackListener<EventOccurrenceResponse> {
                override fun onFailure(call: Call<EventOccurrenceResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    if (call?.isCanceled == false) {
                        setEventOccurrenceErrorDataValue(eventLiveData, errorModel?.msg)
                    }
                }

                override fun onResponse(response: EventOccurrenceResponse?) {
                    // Success requires a non-empty message, as with delete.
                    if (!response?.message.isNullOrEmpty()) {
                        // Only page 1 preselects its first occurrence, so loading more pages does
                        // not move the selection.
                        if (numberOfPage == 1 && !response?.eventOccurrenceData?.eventOccurrenceList.isNullOrEmpty()) {
                            response?.eventOccurrenceData?.eventOccurrenceList?.get(0)?.isOccurrenceSelected = true
                        }
                        // Past flags are computed only when a pastOccurrenceDate was given.
                        // Otherwise isPastOccurrence keeps whatever the parsed response holds.
                        if (pastOccurrenceDate.isNotEmpty()) {
                            val dateFormat = "yyyyMMdd"
                            // Today's property date as yyyyMMdd. It is null when no timezone is
                            // known, which makes every all-day item not past.
                            val currentDateTime =
                                dataManager.propertyTimezone?.let {
                                    TimeUtil.getCurrentDateWithFormat(
                                        dateFormat, it
                                    )
                                }
                            response?.eventOccurrenceData?.eventOccurrenceList?.forEach { item ->
                                when {
                                    // All-day occurrences on the current property day are not treated as past
                                    isAllDayEvent -> {
                                        // An all-day occurrence is past only when its start day
                                        // differs from today's property date and
                                        // secondsDifferenceFromCurrentDate on startTime is
                                        // positive.
                                        val date = TimeUtil.getDateFromServerTypeWithTimezone(
                                            item.startTime, context
                                        )
                                        val simpleDateFormat =
                                            SimpleDateFormat(dateFormat, LocaleHelper.appLocale)
                                        item.isPastOccurrence = currentDateTime != null && date != null &&
                                                currentDateTime != simpleDateFormat.format(date) &&
                                                BaseUtil.secondsDifferenceFromCurrentDate(
                                                    item.startTime ?: "",
                                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                                ) > 0
                                    }
                                    else -> item.isPastOccurrence = BaseUtil.secondsDifferenceFromCurrentDate(
                                        item.endTime ?: "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    ) > 0
                                }
                            }
                        }
                        eventLiveData.postValue(response)
                    } else {
                        setEventOccurrenceErrorDataValue(eventLiveData)
                    }
                }
            }
        )
        return eventLiveData
    }

    /**
     * Occurrence counterpart of the error helpers, with the same fallback text.
     */
    fun setEventOccurrenceErrorDataValue(
        data: MutableLiveData<EventOccurrenceResponse>,
        msg: String? = null
    ) {
        val eventOccurrenceResponse = EventOccurrenceResponse()
        eventOccurrenceResponse.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = eventOccurrenceResponse
    }

    /**
     * Occurrence-level RSVP. Both the success and error paths carry occurrenceId, and success also
     * stamps the requested isAttending.
     */
    open fun updateEventOccurrenceAttendanceStatus(eventRequest: EventOccurrenceAttendanceUpdateStatusRequest): MutableLiveData<EventActionUpdateResponse> {
        val eventsListLiveData = MutableLiveData<EventActionUpdateResponse>()
        val eventsCall = serverAPI.updateEventOccurrenceAttendanceStatus(
            eventRequest.eventId, eventRequest.occurrenceId, eventRequest
        )
        ApiHelper.enqueueWithRetry(
            eventsCall,
            object : OnCallbackListener<EventActionUpdateResponse> {
                override fun onFailure(call: Call<EventActionUpdateResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    setEventStatusErrorDataValue(
                        eventsListLiveData, errorModel?.msg, eventRequest.occurrenceId
                    )
                }

                override fun onResponse(response: EventActionUpdateResponse?) {
                    if (response != null) {
                        response.eventAttendanceStatus = eventRequest.isAttending
                        response.eventOccurrenceId = eventRequest.occurrenceId
                        eventsListLiveData.postValue(response)
                    } else {
                        setEventStatusErrorDataValue(eventsListLiveData, occurrenceId = eventRequest.occurrenceId)
                    }
                }
            }
        )
        return eventsListLiveData
    }

    /**
     * Pages the users attending an event, 20 per page. occurrenceId may be null and is passed to
     * the API unchanged. The previous attending-user call is cancelled first, so only the latest
     * page request can post.
     */
    open fun getEventAttendingUsers(
        eventId: String,
        occurrenceId: String?,
        numberOfPage: Int
    ): MutableLiveData<EventAttendingUserResponse> {
        cancelOngoingRequest(EVENT_ATTENDING_USERS)

        val eventLiveData: MutableLiveData<EventAttendingUserResponse> = MutableLiveData()
        val eventOccurrencesDataCall = serverAPI.getEventAttendingUserList(
            eventId, occurrenceId, numberOfPage, 20
        )
        ongoingApiCalls[EVENT_ATTENDING_USERS] = eventOccurrencesDataCall
        ApiHelper.enqueueWithRetry(
            eventOccurrencesDataCall,
            object : OnCallbackListener<EventAttendingUserResponse> {
                override fun onFailure(call: Call<EventAttendingUserResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    if (call?.isCanceled == false) {
                        setEventAttendingUserListErrorDataValue(eventLiveData, errorModel?.msg)
                    }
                }

                override fun onResponse(response: EventAttendingUserResponse?) {
                    // Success requires a non-empty message; otherwise the generic error is posted.
                    if (!response?.message.isNullOrEmpty()) {
                        eventLiveData.postValue(response)
                    } else {
                        setEventAttendingUserListErrorDataValue(eventLiveData)
                    }
                }
            }
        )
        return eventLiveData
    }

    /**
     * Attending-user counterpart of the error helpers, with the same fallback text.
     */
    fun setEventAttendingUserListErrorDataValue(
        data: MutableLiveData<EventAttendingUserResponse>,
        msg: String? = null
    ) {
        val eventAttendingUserResponse = EventAttendingUserResponse()
        eventAttendingUserResponse.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = eventAttendingUserResponse
    }

}
