package com.sollarix.core.repository.eventtype

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.eventtype.EventType

/**
 * Callers get event types only by observing the returned LiveData, never as a direct return value.
 */
interface EventTypeRepository {
    /**
     * Used to sync the base event types local data entries.
     */
    fun getAllEventTypes(): LiveData<Resource<List<EventType>>>
}
