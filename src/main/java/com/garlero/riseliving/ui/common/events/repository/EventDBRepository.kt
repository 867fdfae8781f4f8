package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.util.data.DBHelper
import io.realm.Realm
import javax.inject.Inject

/**
 * Reads the events cached in Realm: the default feed of each list type, the featured events and
 * single events by id.
 */
class EventDBRepository @Inject constructor(
    private val dbHelper: DBHelper,
    private val realm: Realm
) {

    /**
     * Posts the cached copy of the event, or nothing when it is not cached.
     */
    fun getEventCache(eventId: String): MutableLiveData<EventItem> {
        val eventLiveData = MutableLiveData<EventItem>()
        (dbHelper.getObjectById(eventId, EventItem()) as EventItem?)?.let {
            eventLiveData.value = it
        }
        return eventLiveData
    }

    /**
     * The default feed saved for the list type (0 all, 1 mine, 3 attending), in server order.
     */
    fun getEventListCache(eventType: Int): MutableLiveData<List<EventItem>> {
        val eventListLiveData = MutableLiveData<List<EventItem>>()
        val cachedEvents = realm.where(EventItem::class.java)
            .equalTo("eventType", eventType)
            .sort("counter")
            .findAll()
        if (cachedEvents.isNotEmpty()) {
            eventListLiveData.value = realm.copyFromRealm(cachedEvents)
                .filter { it.isDeleted != true }
        }
        return eventListLiveData
    }

    fun getFeaturedEventListCache(): MutableLiveData<List<EventItem>> {
        val eventListLiveData = MutableLiveData<List<EventItem>>()
        val cachedEvents = realm.where(EventItem::class.java)
            .equalTo("isFeatured", true)
            .sort("counter")
            .findAll()
        if (cachedEvents.isNotEmpty()) {
            eventListLiveData.value = realm.copyFromRealm(cachedEvents)
                .filter { it.isDeleted != true }
        }
        return eventListLiveData
    }
}
