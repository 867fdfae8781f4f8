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
) : NetworkBoundResource<List<RoutineResponse>, List<Routine>>(dispatcherProvider) {

    /**
     * Always refetches, regardless of what is cached.
     */
    override fun shouldFetch(data: List<Routine>?): Boolean {
        return true
    }

    override fun createCall(): LiveData<ApiResponse<List<RoutineResponse>>> {
        return repository.unitService.fetchRoutines(
            routineId
        )
    }

    override fun saveResponse(item: List<RoutineResponse>) {
        saveRoutines(item)
    }

    override fun loadFromDatabase(): LiveData<List<Routine>> {
        return repository.routineDao.getAll()
    }

    private fun saveRoutines(data: List<RoutineResponse>) {
        // All routines are deleted before saving. Routines absent from the response are removed,
        // and an empty response clears the table.
        repository.routineDao.deleteAll()
        for (routineResponse in data) {
            RoutineRepositoryImpl.saveRoutineResponse(repository, routineResponse)
        }
    }
}
