package com.garlero.riseliving.ui.common.events.list.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository
import com.garlero.riseliving.ui.common.events.repository.EventRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Event lists (all, mine, attending, featured) from the server, with the cached feeds shown while
 * they load.
 */
@HiltViewModel
class EventListViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val eventDBRepository: EventDBRepository
) : ViewModel() {

    fun getEventList(eventsListRequest: GetEventsListRequest): MutableLiveData<EventsListResponse>? {
        return eventRepository.getEventList(eventsListRequest)
    }

    fun getEventListCache(eventType: Int): MutableLiveData<List<EventItem>>? {
        return eventDBRepository.getEventListCache(eventType)
    }

    val featuredEventListCache: MutableLiveData<List<EventItem>>
        get() = eventDBRepository.getFeaturedEventListCache()

    /**
     * tag is the list type as a string, the key under which the repository keeps its call.
     */
    fun cancelRequest(tag: String) {
        eventRepository.cancelOngoingRequest(tag)
    }
}
