/*
 * Serves the event type list through a NetworkBoundResource, so the caller observes the database
 * query while the service result is mapped and stored. Because shouldFetch is fixed to true, every
 * call to getAllEventTypes requests the list from the service, and the saved rows then reach
 * observers through the same Room LiveData.
 */
package app.eventtype

import androidx.lifecycle.LiveData
import api.EventTypeService
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.eventtype.EventType
import com.sollarix.core.repository.eventtype.EventTypeRepository
import com.sollarix.core.service.response.EventTypeResponse
import javax.inject.Inject

class EventTypeRepositoryImpl @Inject constructor(
    private val eventTypeDao: EventTypeDao,
    private val eventTypeService: EventTypeService,
    private val executorProvider: DispatcherProvider
) : EventTypeRepository {


    override fun getAllEventTypes(): LiveData<Resource<List<EventType>>> {

        return object: NetworkBoundResource<List<EventType>, List<EventTypeResponse>>( executorProvider) {

            override fun createCall(): LiveData<ApiResponse<List<EventTypeResponse>>> =
                eventTypeService.observeEventTypes()

            override fun saveCallResult(item: List<EventTypeResponse>) {

                // Each response becomes exactly one EventType.
                val eventTypes = item.map { EventType(it) }
                // Upsert adds new ids and overwrites existing ones; rows missing from the response
                // are not deleted, so stale event types stay stored.
                eventTypeDao.upsert(eventTypes)
            }

            /**
             * Ignores any cached data, so every call fetches from the network even when rows are
             * already present.
             */
            override fun shouldFetch(data: List<EventType>?) = true

            override fun loadFromDb() = eventTypeDao.observeAllEventTypes()

        }.asLiveData()
    }

}
