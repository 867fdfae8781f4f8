/*
 * Gives the event detail screen access to event data by passing each request straight to
 * EventRepository, or to EventDBRepository for the cached copy, and handing back the
 * MutableLiveData those calls return. Call init(eventId) before getEventResponse(), which returns
 * null until then. The attending-user, occurrence and occurrence-attendance calls also keep their
 * latest result in public fields, while the other calls return their result without keeping it.
 */
package com.garlero.riseliving.ui.common.events.detail.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository
import com.garlero.riseliving.ui.common.events.repository.EventRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * EventDetailViewModel to display event detail screen
 */
@HiltViewModel
class EventDetailViewModel @Inject constructor(private val eventRepository: EventRepository,
                                               private val eventDBRepository: EventDBRepository) : ViewModel() {

    /**
     * Assigned only in init, so it stays null until init has run for an event id.
     */
    private var mutableEventResponseLiveData: MutableLiveData<EventDetailResponse>? = null

    /**
     * Points to the LiveData from the latest getEventAttendingUserList call; each call replaces
     * the reference, so observers added to an earlier instance stay on that older object.
     */
    var mutableEventAttendingUserResponseLiveData: MutableLiveData<EventAttendingUserResponse>? = null

    /**
     * Set by updateEventOccurrenceAttendanceStatus and replaced on every call, like the other
     * public LiveData fields.
     */
    var mutableEventOccurrenceAttendanceUpdateLiveData: MutableLiveData<EventActionUpdateResponse>? = null

    /**
     * Set by getEventOccurrences and replaced on every call, for example once per page requested.
     */
    var mutableEventOccurrenceLiveData: MutableLiveData<EventOccurrenceResponse>? = null

    fun init(eventId: String) {
        mutableEventResponseLiveData = eventRepository.getEventDetail(eventId)
    }

    /**
     * This is the only read that goes to the local database repository instead of EventRepository,
     * and the result is not stored.
     */
    fun getEventCache(eventId: String): MutableLiveData<EventItem>? {
        return eventDBRepository.getEventCache(eventId)
    }

    fun getEventResponse(): MutableLiveData<EventDetailResponse>? {
        return mutableEventResponseLiveData
    }

    /**
     * The whole-event attendance result is returned without being kept, unlike the occurrence
     * variant below, so callers must observe the returned value directly.
     */
    fun updateEventAttendanceStatus(
        attendEventRequest: EventAttendanceUpdateStatusRequest,
    ): MutableLiveData<EventActionUpdateResponse>? {
        return eventRepository.updateEventAttendanceStatus(attendEventRequest)
    }

    /**
     * The occurrence id may be null and is passed through unchanged together with the page number,
     * leaving paging to the repository.
     */
    fun getEventAttendingUserList(
        eventId: String,
        occurrenceId: String?,
        numberOfPage: Int,
    ): MutableLiveData<EventAttendingUserResponse>? {
        mutableEventAttendingUserResponseLiveData =
            eventRepository.getEventAttendingUsers(eventId, occurrenceId, numberOfPage)
        return mutableEventAttendingUserResponseLiveData
    }

    fun getEventOccurrences(
        eventId: String,
        pastOccurrenceDate: String,
        isAllDayEvent: Boolean,
        numberOfPage: Int,
    ): MutableLiveData<EventOccurrenceResponse>? {
        mutableEventOccurrenceLiveData =
            eventRepository.getEventOccurrences(eventId, pastOccurrenceDate, isAllDayEvent, numberOfPage)
        return mutableEventOccurrenceLiveData
    }

    fun updateEventOccurrenceAttendanceStatus(
        attendEventRequest: EventOccurrenceAttendanceUpdateStatusRequest,
    ): MutableLiveData<EventActionUpdateResponse>? {
        mutableEventOccurrenceAttendanceUpdateLiveData =
            eventRepository.updateEventOccurrenceAttendanceStatus(attendEventRequest)
        return mutableEventOccurrenceAttendanceUpdateLiveData
    }

    /**
     * The delete result is returned only to the caller and is not kept in any field.
     */
    fun deleteEvent(eventId: String): MutableLiveData<EventDeleteResponse>? {
        return eventRepository.deleteEvent(eventId)
    }
}
