/*
 * Loads routines for a routine id through NetworkBoundResource, observing the local routine table
 * while fetching from the unit service on every load. Each network result wipes the table and
 * saves every response through the repository, so the cache holds only the latest server list.
 */
package app.routine

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.service.response.RoutineResponse

class RoutinesResource(
    private val repository: RoutineRepositoryImpl,
    private val routineId: Long,
    dispatcherProvider: DispatcherProvider
) : NetworkBoundResource<List<Routine>, List<RoutineResponse>>(dispatcherProvider) {

    /**
     * Always true, so each load queries the server.
     */
    override fun shouldFetch(data: List<Routine>?): Boolean {
        return true
    }

    override fun createCall(): LiveData<ApiResponse<List<RoutineResponse>>> {
        return repository.unitService.observeRoutines(
            routineId
        )
    }

    override fun saveCallResult(item: List<RoutineResponse>) {
        saveRoutines(item)
    }

    override fun loadFromDb(): LiveData<List<Routine>> {
        return repository.routineDao.getAll()
    }

    private fun saveRoutines(data: List<RoutineResponse>) {
        repository.routineDao.deleteAll()
        for (routineResponse in data) {
            repository.saveRoutineResponse(routineResponse)
        }
    }
}
