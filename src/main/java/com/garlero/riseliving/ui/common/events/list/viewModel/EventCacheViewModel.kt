package com.garlero.riseliving.ui.common.events.list.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Activity-scoped link between the event screens: the event that was opened, the events that
 * were deleted and the events that the list saved again after an add or edit.
 */
@HiltViewModel
class EventCacheViewModel @Inject constructor(
    private val eventDBRepository: EventDBRepository
) : ViewModel() {

    /**
     * Id of the event whose detail screen was closed; an empty id means nothing to refresh.
     */
    var mutableEventClick: MutableLiveData<String>? = MutableLiveData()

    var eventDeleted: MutableLiveData<EventItem>? = MutableLiveData()

    var eventDBUpdate: MutableLiveData<EventItem>? = MutableLiveData()

    /**
     * Set while the detail screen's event still has to be written back to the local database.
     */
    var isEventDBUpdate: Boolean = false

    fun getCacheChangeUpdate(eventId: String): MutableLiveData<EventItem>? {
        return eventDBRepository.getEventCache(eventId)
    }

    /**
     * Only an event flagged deleted is passed on; other saved events are left to getCacheChangeUpdate.
     */
    fun setEventDeleted(eventItem: EventItem) {
        if (eventItem.isDeleted == true) {
            eventDeleted?.postValue(eventItem)
        }
    }

    /**
     * Hands each event of the feed the list has just saved to the open detail screens, which keep
     * the one they show. Runs on the main thread, so every item is delivered.
     */
    fun updateEventDB(eventList: List<EventItem>) {
        eventList.forEach { eventDBUpdate?.value = it }
    }
}
